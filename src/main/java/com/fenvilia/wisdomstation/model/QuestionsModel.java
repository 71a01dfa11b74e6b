/*
 * Holds a title, a status and a list of question entries, each with an id, a short title, answer
 * content and an int serial number.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

public class QuestionsModel implements Serializable {

    //        问题标题
    public String TitleName;
    //    状态
    public String state;

    //    返回集合
    public List<QuestionsList> list;


     /**
      * Non-static and Serializable, so serializing an entry also writes its enclosing
      * QuestionsModel, which is Serializable too.
      */
     public class QuestionsList implements Serializable {
        //     问题id
         public String id;
        //     问题简介
         public String title;
        //     答案
         public String content;
        //     序号
         public int serialNumber;
    }


}
