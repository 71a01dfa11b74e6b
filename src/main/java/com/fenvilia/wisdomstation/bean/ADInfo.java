package com.fenvilia.wisdomstation.bean;

public class ADInfo {
    public String url;
    public String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
