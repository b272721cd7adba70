/*
 * Reports clicks arriving within 300 ms of the last accepted click, using one static timestamp.
 */
package com.ixvera.shop.util;

public class DoubleUtils {

    //两次点击间隔不能少于300ms
    private static final long TIME = 300;
    private static long lastClickTime = 0;

    /**
     * 判断是否快速双击
     *
     * @return true快速双击
     */
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // Last accepted 1000, now 1250: 950 < 1000 returns true without updating.
        if (currentTime - TIME < lastClickTime) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 不做任何处理
     *
     * @param time
     */
    public static void setLastClickTime(long time) {
    }
}
