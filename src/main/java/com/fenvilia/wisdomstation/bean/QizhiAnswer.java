/*
 * Response extending Base whose data holds a type string, a list of answers and a list of content
 * rows. getState and getMsg return the inherited state and msg.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class QizhiAnswer extends Base {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public String type;
        public List<AnswersBean> answers;
        public List<ListBean> list;

        public String getType() {
            return type;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each answer pairs a respond string with a list of suggestion strings.
         */
        public static class AnswersBean {
            public String respond;
            public List<String> suggestions;

            public String getRespond() {
                return respond;
            }

            public List<String> getSuggestions() {
                return suggestions;
            }
        }

        /**
         * Each row carries only a content string.
         */
        public static class ListBean {
            public String content;

            public String getContent() {
                return content;
            }
        }
    }
}
