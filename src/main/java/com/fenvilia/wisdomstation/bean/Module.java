/*
 * Serializable entry with a name, a code, link strings and the int flags isOpen, isType and
 * jumpType. isLocalImg tells which image field applies: the linkPic string or the localImg int.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class Module implements Serializable {
    public String name;
    public String code;
    public String linkPic;
    public String h5Url;
    public String serviceUrl;
    public int isOpen;
    public int isType;
    public int jumpType;
    public boolean isLocalImg;
    public int localImg;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLinkPic() {
        return linkPic;
    }

    /**
     * Sets linkPic and leaves localImg at 0, whatever isLocalImg is passed.
     */
    public Module(String name, boolean isLocalImg, String linkPic) {
        this.name = name;
        this.isLocalImg = isLocalImg;
        this.linkPic = linkPic;
    }

    /**
     * Sets localImg and leaves linkPic null. Nothing ties isLocalImg to the constructor that was
     * used.
     */
    public Module(String name, boolean isLocalImg, int localImg) {
        this.name = name;
        this.isLocalImg = isLocalImg;
        this.localImg = localImg;
    }
}
