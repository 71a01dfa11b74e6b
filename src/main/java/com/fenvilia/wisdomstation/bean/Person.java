/*
 * Extends Base with a phone string and a Serializable User. getState and getMsg return the state
 * and msg fields inherited from Base.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class Person extends Base {
    /**
     * This phone is separate from user.phone, and nothing here keeps the two in step.
     */
    public String phone;
    public User user;

    public User getUser() {
        return user;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Carries id, headImg, phone, password, username and name; only username and name have
     * setters.
     */
    public static class User implements Serializable {
        public String id;
        public String headImg;
        public String phone;
        public String password;
        public String username;
        public String name;

        public String getId() {
            return id;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
