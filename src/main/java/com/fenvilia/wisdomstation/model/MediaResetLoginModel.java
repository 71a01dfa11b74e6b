/*
 * Holds a third-party login reply: status, message, a string flag for whether the user is
 * registered, and the user record. Details in UserBean such as phone, password and idCard arrive
 * as plain strings.
 */
package com.fenvilia.wisdomstation.model;

public class MediaResetLoginModel
{
    /**
     * state : 100
     * msg : 请求成功
     * userIsRegister : 0
     */

    public String state;
    public String msg;
    /**
     * Absent from the sample reply, so it can be null when only userIsRegister comes back.
     */
    public UserBean user;
    public String userIsRegister;
    public class UserBean
    {
        /**
         * id : 1
         * score : 0
         * birthday : 1
         * sex : 1
         * phoneModel : 1
         * equipment : 1
         * userType : 2
         * idCard : 1
         * isDeleted : 0
         * createTime : 1525755752000
         * updateTime : 1526343106000
         */

        public int id;
        public String username;
        public String phone;
        public String password;
        public int score;
        public String name;
        public String birthday;
        public int sex;
        public String phoneModel;
        public String equipment;
        public int userType;
        public String headImg;
        public String idCard;
        public int isDeleted;
        /**
         * createTime and updateTime are epoch milliseconds.
         */
        public long createTime;
        public long updateTime;
    }
}
