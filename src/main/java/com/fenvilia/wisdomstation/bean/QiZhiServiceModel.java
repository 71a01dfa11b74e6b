/*
 * Holds a question and its answers, each pairing a respond string with suggestion strings.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 奇志服务返回json字段
 */
public class QiZhiServiceModel {

    public String question;
    public List<Answers> answers;

    public class Answers {
        public String respond;
        public ArrayList<String> suggestions;

    }
}
