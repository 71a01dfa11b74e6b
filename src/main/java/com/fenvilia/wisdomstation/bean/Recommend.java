/*
 * Holds a state, a message and a list of ArticleDetail items, each null until set.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class Recommend {

    public String state;
    public List<ArticleDetail> list;
    public String msg;

}
