/*
 * Wraps three CountDownTimers: a 60-second verification-code countdown on one view, an hh:mm:ss
 * countdown on that view with an optional prefix and finish callback, and a millisecond countdown
 * split over four views. The last two take their length from the static millisInFuture, read while
 * the instance's fields initialize, so it must be set before constructing. Each start method
 * starts one timer, and onDestroy cancels all three, drops view references and zeroes the shared
 * length. Static helpers also make six-digit codes and format second-based timestamps.
 */
package com.ixvera.shop.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.framwork.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 倒计时工具类
 */
public class TimerUtil {

    /**
     * Optional prefix shown before the hh:mm:ss text; when empty a fixed label is used instead.
     */
    private String mContent;
    private TextView tv,tvHour,tvMinute,tvSecond,tvMillisecond;
    private OnTimeFinishCallback onTimeFinishCallback;

    public TimerUtil(TextView tv) {
        this.tv = tv;
    }

    public TimerUtil(TextView tv, String mContent) {
        this.tv = tv;
        this.mContent = mContent;
    }

    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }

    /**
     * Shared by all instances and read only at construction, so changing it later leaves existing
     * timers unchanged.
     */
    public static long millisInFuture;//总时间


    /**
     * 60 s total with 1 s ticks; tv stays disabled while counting and gets the request label back
     * when done.
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tv.setEnabled(false);
            // With 59,000 ms left the text becomes "59秒".
            tv.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv.setEnabled(true);
            tv.setText("获取验证码");
        }

    };

    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 3,725,000 ms left gives hour 1, min 62 - 60 = 2, s 3725 - 3600 - 120 = 5,
            // shown as "01:02:05".
            long hour = millisUntilFinished / (60 * 60 * 1000);
            long min = ((millisUntilFinished / (60 * 1000)) - hour * 60);
            long s = (millisUntilFinished / 1000 - hour * 60 * 60 - min * 60);
            if (s >= 60) {
                min += (s / 60);
                s %= 60;
            }
            if (min >= 60) {
                hour += (min / 60);
                min %= 60;
            }
            // Values below 10 get a leading zero; hours above 99 print all their digits.
            String hourS = hour < 10 ? ("0" + String.valueOf(hour)) : String.valueOf(hour);
            String minS = min < 10 ? ("0" + String.valueOf(min)) : String.valueOf(min);
            String sS = s < 10 ? ("0" + String.valueOf(s)) : String.valueOf(s);
            String time = hourS + ":" + minS + ":" + sS;
            if (!StringUtils.isEmpty(mContent)) {
                tv.setText(mContent + time);
            } else {
                tv.setText("重新获取" + "(" + time + ")");
            }

        }

        @Override
        public void onFinish() {
            tv.setEnabled(true);
            // The callback is optional, and only this timer calls it.
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }

    };

    /**
     * A 1 ms interval asks for ticks as often as the framework delivers them, refreshing all four
     * views each time.
     */
    public CountDownTimer halfMillsecondTimer = new CountDownTimer(millisInFuture, 1) {

        @Override
        public void onTick(long millisUntilFinished) {
            long hour = millisUntilFinished / (60 * 60 * 1000);
            long min = ((millisUntilFinished / (60 * 1000)) - hour * 60);
            long s = (millisUntilFinished / 1000 - hour * 60 * 60 - min * 60);
            // Example: 3,725,250 ms leaves 250 after removing 1 h, 2 min and 5 s; it is not
            // padded, so 5 ms shows "5".
            long ms = (millisUntilFinished - hour * 60 * 60 * 1000 - min * 60 * 1000 - s * 1000); // 毫秒
            if (s >= 60) {
                min += (s / 60);
                s %= 60;
            }
            if (min >= 60) {
                hour += (min / 60);
                min %= 60;
            }
            String hourS = hour < 10 ? ("0" + String.valueOf(hour)) : String.valueOf(hour);
            String minS = min < 10 ? ("0" + String.valueOf(min)) : String.valueOf(min);
            String sS = s < 10 ? ("0" + String.valueOf(s)) : String.valueOf(s);
            // Each view is skipped when null, so a caller can show only some units.
            if (tvHour != null) tvHour.setText(hourS);
            if (tvMinute != null) tvMinute.setText(minS);
            if (tvSecond != null) tvSecond.setText(sS);
            if (tvMillisecond != null) tvMillisecond.setText(String.valueOf(ms));
        }

        @Override
        public void onFinish() {
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
            tvSecond.setEnabled(true);
            tvMillisecond.setEnabled(true);
        }

    };

    /**
     * 倒计时
     */
    public void timers() {
        timer.start();
    }

    /**
     * 倒计时（小时、分、秒）
     */
    public void halfHourTimers() {
        halfHourTimer.start();
    }

    /**
     * 倒计时（小时、分、秒、毫秒）
     */
    public void halfMillSecondTimers() {
        halfMillsecondTimer.start();
    }

    /**
     * 设置监听对象
     */
    public void setOnTimeFinishCallback(OnTimeFinishCallback onTimeFinishCallback) {
        // Replaces any earlier callback; passing null turns notification off.
        this.onTimeFinishCallback = onTimeFinishCallback;
    }

    public interface OnTimeFinishCallback {
        void onFinish();
    }

    // 生成6位随机数
    public static String getNum() {
        StringBuilder stringBuilder = new StringBuilder();
        Random random = new Random();
        // Six independent digits 0 to 9, so leading zeros are kept, e.g. "042917".
        for (int i = 0; i < 6; i++) {
            stringBuilder.append(random.nextInt(10));
        }
        return stringBuilder.toString();
    }


    public static String times(String pTime) {
        // The pattern puts two spaces between date and time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // pTime is whole seconds as text; multiplying by 1000L makes the product a long, so
        // milliseconds do not overflow int.
        return format.format(new Date(Integer.parseInt(pTime) * 1000L));
    }

    /**
     * 退出后（退出activity）取消Timer
     */
    public void onDestroy() {
        // Resets the shared length, so instances built afterwards count zero unless it is set
        // again.
        millisInFuture = 0;
        if (timer != null) {
            // Cancelling removes pending ticks so no callback writes to a view after the screen is
            // gone; references are dropped afterwards.
            timer.cancel();
            timer = null;
            tv = null;
        }
        if (halfHourTimer != null) {
            halfHourTimer.cancel();
            halfHourTimer = null;
            tvHour = null;
            tvMinute = null;
            tvSecond = null;
            tvMillisecond = null;
        }
        if (halfMillsecondTimer != null) {
            halfMillsecondTimer.cancel();
            halfMillsecondTimer = null;
        }
    }

}
