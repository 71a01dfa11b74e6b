/*
 * Pairs a photo of any type with a boolean flag, both set in the constructor.
 */
package com.fenvilia.wisdomstation.bean.comment;

/**
 * 评价照片数据类
 */
public class PhotoBean {

    public Object photo;
    public boolean isHinde;

    public PhotoBean(Object photo, boolean hinde) {
        this.photo = photo;
        isHinde = hinde;
    }

}
