/*
 * Holds the user returned by the user-info call, nested one level under member to mirror the JSON
 * shape; field names equal the JSON keys, so a parser that maps by name fills them.
 */
package com.ixvera.shop.model;

import java.io.Serializable;

/**
 * 用户信息：get_user_info 的返回 {"code":0,"msg":"...","member":{...}}
 */
public class UserInfo implements Serializable {
    /**
     * Null when the response has no member object, so callers must check it before reading any
     * profile field.
     */
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * All fields are Strings except mer_sex. It is an int that stays 0 when the key is missing,
     * which is the same value its comment gives for 女.
     */
    public static class MemberBean implements Serializable {
        private String phone;
        private String mer_nickname;
        /**
         * 性别：0 女，1 男
         */
        private int mer_sex;
        private String birthday;
        /**
         * 头像地址
         */
        private String mer_port;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMer_nickname() {
            return mer_nickname;
        }

        public void setMer_nickname(String mer_nickname) {
            this.mer_nickname = mer_nickname;
        }

        public int getMer_sex() {
            return mer_sex;
        }

        public void setMer_sex(int mer_sex) {
            this.mer_sex = mer_sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMer_port() {
            return mer_port;
        }

        public void setMer_port(String mer_port) {
            this.mer_port = mer_port;
        }
    }
}
