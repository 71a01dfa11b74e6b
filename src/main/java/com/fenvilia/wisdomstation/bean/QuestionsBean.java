/*
 * Holds a list of question strings; getQuestions returns the field itself, not a copy.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class QuestionsBean {
    public List<String> questions;

    public List<String> getQuestions() {
        return questions;
    }
}
