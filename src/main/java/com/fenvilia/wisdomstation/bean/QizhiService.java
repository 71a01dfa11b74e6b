/*
 * Response extending Base with a title, a conent string and a list of entries. Each entry has an
 * integer id and level plus icon, name and content strings. getState and getMsg return the
 * inherited state and msg.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class QizhiService extends Base {
    public List<ListBean> list;
    public String title;
    public String conent;

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title is the only field here with a setter.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getConent() {
        return conent;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListBean {
        public int id;
        public int level;
        public String icon;
        public String name;
        public String content;

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
