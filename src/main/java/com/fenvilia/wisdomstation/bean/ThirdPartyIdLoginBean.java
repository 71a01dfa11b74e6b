package com.fenvilia.wisdomstation.bean;

public class ThirdPartyIdLoginBean {

    /**
     * msg : success
     * user : {"username":null,"name":null,"password":null,"isDeleted":0,"createTime":1548123570000,
     * "birthday":null,"sex":0,"equipment":null,"idCard":null,"userType":0,"id":5,"updateTime":1548218832000,
     * "headImg":null,"score":39,"phoneModel":null}
     * state : 200
     */

    public String msg;
    public UserBean user;
    public String state;

    /**
     * Most String fields are null in the sample, so check each one before use. phone does not
     * appear in the sample at all and stays null when the key is absent.
     */
    public class UserBean {
        /**
         * username : null
         * name : null
         * password : null
         * isDeleted : 0
         * createTime : 1548123570000
         * birthday : null
         * sex : 0
         * equipment : null
         * idCard : null
         * userType : 0
         * id : 5
         * updateTime : 1548218832000
         * headImg : null
         * score : 39
         * phoneModel : null
         */

        public String username;
        public String name;
        public String password;
        public String phone;
        public int isDeleted;
        /**
         * createTime and updateTime are epoch milliseconds and need long.
         */
        public long createTime;
        public String birthday;
        public int sex;
        public String equipment;
        public String idCard;
        public int userType;
        public int id;
        public long updateTime;
        public String headImg;
        public int score;
        public String phoneModel;

    }
}
