/*
 * Pairs an int res with a url, both set by its constructor.
 */
package com.fenvilia.wisdomstation.bean;

public class HomeBanner {
    public int res;
    public String url;

    public HomeBanner(int res, String url) {
        this.res = res;
        this.url = url;
    }
}
