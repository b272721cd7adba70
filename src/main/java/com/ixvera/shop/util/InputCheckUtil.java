/*
 * Two static regex checks on user input; null fails both.
 */
package com.ixvera.shop.util;

/**
 * 输入校验
 */
public class InputCheckUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean checkPhoneNum(String phone) {
        // matches needs the whole string to fit, so spaces or extra digits fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 密码：6~12 位，只含字母和数字，且两者都有
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,12}");
    }
}
