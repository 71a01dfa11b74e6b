/*
 * Pairs a title with a selection flag, both set in the constructor and public for later change.
 */
package com.fenvilia.wisdomstation.bean.comment;

public class ReportBean {
    public String title ;
    public boolean isSelect;

    public ReportBean(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }
}
