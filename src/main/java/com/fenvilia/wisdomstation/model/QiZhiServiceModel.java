/*
 * Holds one question and its list of answers, where each answer carries response text and an
 * ArrayList of suggested follow-up questions.
 */
package com.fenvilia.wisdomstation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答服务返回
 */

public class QiZhiServiceModel {

    //    咨询问题
    public String question;
    //    回答
    public List<Answers> answers;


    public class Answers {
        //        回答内容
        public String respond;
        //        推荐问题
        public ArrayList<String> suggestions;
    }

}
