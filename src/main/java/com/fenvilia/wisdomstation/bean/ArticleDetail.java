/*
 * Serializable article record with title, digest, picture, author, origin and station fields;
 * updateTime is a long while createTime is a string.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class ArticleDetail implements Serializable {
    public String picture;
    public String digest;
    public String title;
    public String clickNum;
    public int stationId;
    public String author;
    public long updateTime;
    public String id;
    public String origin;
    public String createTime;
    public String stationName;

}
