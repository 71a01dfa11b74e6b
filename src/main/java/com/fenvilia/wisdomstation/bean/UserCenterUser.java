/*
 * Holds a user reply in the common code/msg shape whose data is a UserBean with userId, level,
 * headImgUrl, mobile and nickName.
 */
package com.fenvilia.wisdomstation.bean;

public class UserCenterUser extends UserCenterBase {
    public UserBean data;

    public UserBean getData() {
        return data;
    }

    /**
     * Only nickName has a setter; the other fields change only by direct assignment, and the two
     * ints read 0 when never assigned.
     */
    public static class UserBean {
        public int userId;
        public int level;
        public String headImgUrl;
        public String mobile;
        public String nickName;

        public int getUserId() {
            return userId;
        }

        public int getLevel() {
            return level;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
