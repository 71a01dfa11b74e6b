package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * Does not extend UserCenterBase, so msg and state are declared here. state is text, so compare it
 * with "0" rather than 0.
 */
public class UserMessage {

    /**
     * msg : 第一次获取数据未显示7天只显示3条信息
     * state : 0  正常，3 错误
     */

    public String msg;
    public String state;
    public List<MessageBean> message;

    public static class MessageBean {
        /**
         * 日期如：2019-06-21
         */
        public String date;
        public List<MsgListBean> msgList;

        public static class MsgListBean {
            /**
             * msgId : 18
             * msgTitle : 客户端服务器测试
             * msgContent : 服务器良好状态
             * mesType : 1
             * msgCreateTime : 1560415988790
             */

            public int msgId;
            public String msgTitle;
            public String msgContent;
            //消息类型 1文字 2网页 3通知跳图文行程 4通知跳视频行程 5通知跳车票查询 6周年庆活动界面
            public int mesType;
            /**
             * 13-digit values such as 1560415988790 exceed the int maximum of 2147483647, so this
             * must stay long.
             */
            public long msgCreateTime;
            /**
             * 出行ID
             */
            public int scheduleId;
            /**
             * 有url配置时，打开配置url，否则打开消息详情
             */
            public String acturl;
            /**
             * 所属日期, copied from MessageBean.date when the list is built
             */
            public String date;
        }
    }
}
