/*
 * Holds a list of question-and-answer pairs, each a ListBean with two public String fields and no
 * accessors.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class RandomQuestionsBean extends Base {
    public List<ListBean> list;

    public static class ListBean {
        public String question;
        public String answer;
    }
}
