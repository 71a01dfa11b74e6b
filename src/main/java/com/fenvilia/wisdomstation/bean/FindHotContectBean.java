/*
 * Holds the hot-keyword reply: msg, state and a list of ListBeanXX entries, each with hotId, id
 * and content text.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class FindHotContectBean {

    /**
     * msg : success
     * state : 200
     * List : [{"hotId":null,"id":1,"content":"食品"},{"hotId":null,"id":2,"content":"服饰"},{"hotId":null,"id":3,"content":"鞋类"},{"hotId":null,"id":4,"content":"家居"},{"hotId":null,"id":5,"content":"美妆"},{"hotId":null,"id":6,"content":"教育"},{"hotId":null,"id":7,"content":"医疗"},{"hotId":null,"id":8,"content":"出行"}]
     */

    public String msg;
    public String state;
    /**
     * The field is named List after the List key in the sample; Java keeps field and type names
     * apart, so this compiles.
     */
    public List<ListBeanXX> List;

    public class ListBeanXX {
        /**
         * hotId : null
         * id : 1
         * content : 食品
         */

        public int hotId;
        public int id;
        public String content;
    }
}
