package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class TogetherPersonModel implements Serializable {

    /**
     * Pinyin and PY are separate fields; nothing here derives either one from name.
     */
    public String Pinyin; //字母
    public boolean type;
    public String name; //姓名
    public String phone; //电话
    public String PY; //索引字母
}
