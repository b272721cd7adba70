/*
 * Builds 200 ms slide animations whose offsets are fractions of the view's own size. Four presets
 * use the shared factory to slide a view in from, or out toward, the top or bottom edge.
 */
package com.ixvera.shop.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 */
public class AnimationUtils {

    /**
     * 创建动画
     *
     * @param fromX     Animation在x轴 起始位置
     * @param toX       Animation在x轴 结束位置
     * @param fromY     Animation在y轴 起始位置
     * @param toY       Animation在y轴 结束位置
     */
    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY) {
        // RELATIVE_TO_SELF makes 1 mean one full height of the view, so fromY 1 to toY 0 starts
        // one height below the view and ends in place.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                fromX,
                Animation.RELATIVE_TO_SELF,
                toX,
                Animation.RELATIVE_TO_SELF,
                fromY,
                Animation.RELATIVE_TO_SELF,
                toY);
        animation.setDuration(200);
        return animation;
    }

    /**
     * 底部进入动画
     */
    public static Animation bottomInmAnim() { return createTranslateAnimation(0,0,1,0); }

    /**
     * 头部进入动画
     */
    public static Animation topInAnim() { return createTranslateAnimation(0,0,-1,0); }


    /**
     * 头部向上离开动画
     */
    public static Animation topOutAnim() {return  createTranslateAnimation(0,0,0,-1); }

    /**
     * 头部向下离开动画
     */
    public static Animation bottomOutAnim() {return  createTranslateAnimation(0,0,0,1);}

}
