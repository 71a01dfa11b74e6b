/*
 * Response with a state, a message and a list of ArticleDetail records.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class Hot {
    public String state;
    public String msg;
    public List<ArticleDetail> list;
}
