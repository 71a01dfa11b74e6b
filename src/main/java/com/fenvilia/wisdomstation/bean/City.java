/*
 * Serializable city record with name, pinyin, py, url and text2. Only url and text2 have setters,
 * while the constructors set name and, optionally, pinyin.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class City implements Serializable {
    public String name;
    public String pinyin;
    public String py;
    public String url;
    public String text2;

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPy() {
        return py;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    /**
     * Leaves pinyin and py null.
     */
    public City(String name) {
        this.name = name;
    }

    /**
     * Copies pinyin into py as well, so new City("X", "abc") has both pinyin and py set to "abc".
     */
    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
        this.py = pinyin;
    }
}
