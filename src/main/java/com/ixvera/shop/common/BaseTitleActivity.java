/*
 * Wraps whatever layout a subclass sets in a vertical column whose first child is a title bar
 * built in code, so subclass layouts need no bar of their own. setContentView builds the bar and
 * places the inflated content under it to fill the rest of the screen. It then sets the title from
 * getActionBarTitle. Subclasses reach the bar through the actionBar field to change the back
 * action, restyle it or show the right text.
 */
package com.ixvera.shop.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.ixvera.shop.R;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtils;

/**
 * 带标题栏的 Activity：标题栏在布局上方，标题取 getActionBarTitle()。
 * 左侧返回（图标和文字）默认关闭界面，右侧文字默认隐藏。
 */
public abstract class BaseTitleActivity extends BaseActivity {
    /**
     * Null until setContentView(int) runs; each call creates a new one.
     */
    protected ActionBarView actionBar;

    /**
     * 标题栏文字
     */
    protected String getActionBarTitle() {
        // Read only once, inside setContentView, so an override must return the final title by
        // then; later changes go through actionBar.setCenterText.
        return "";
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new ActionBarView(this);
        // With a transparent status bar, the bar grows by the status bar height and pads its
        // content down by the same amount. For example, 48 dp at density 2 is 96 px, and adding a
        // 50 px status bar gives a 146 px bar.
        int top = setStatusBarTrans() ? StatusBarUtils.getStatusBarHeight(this) : 0;
        actionBar.getView().setPadding(0, top, 0, 0);
        root.addView(actionBar.getView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 48) + top));
        // Root is passed only so the layout's own params can be parsed; addView then replaces them
        // with height 0 and weight 1, so the content fills all the space below the bar.
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        actionBar.setCenterText(getActionBarTitle());
    }

    /**
     * 标题栏：左侧返回图标和文字、中间标题、右侧文字
     */
    public class ActionBarView {
        private final FrameLayout view;
        private final ImageView leftRes;
        private final TextView leftText;
        private final TextView centerText;
        private final TextView rightTxt;

        ActionBarView(Context context) {
            view = new FrameLayout(context);
            // Background, icon tint and text colors are fixed here; subclasses change them through
            // the getters.
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EE4545));
            int pad = DensityUtil.dip2px(context, 12);

            LinearLayout left = new LinearLayout(context);
            left.setGravity(Gravity.CENTER_VERTICAL);
            leftRes = new ImageView(context);
            leftRes.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
            leftRes.setColorFilter(Color.WHITE);
            // The right padding is half the others, which keeps the arrow close to the left text.
            leftRes.setPadding(pad, pad, pad / 2, pad);
            leftText = newText(context, 15);
            left.addView(leftRes, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            left.addView(leftText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.addView(left, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

            centerText = newText(context, 17);
            centerText.setTypeface(Typeface.DEFAULT_BOLD);
            centerText.setSingleLine(true);
            // Gravity CENTER in the FrameLayout centers the title on the full bar width, whatever
            // the widths of the left and right parts.
            view.addView(centerText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            rightTxt = newText(context, 15);
            rightTxt.setPadding(pad, 0, pad, 0);
            rightTxt.setVisibility(View.GONE);
            view.addView(rightTxt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

            // 返回图标的点击交给左侧文字，改写左侧文字的点击即可改变返回
            leftText.setOnClickListener(v -> finish());
            leftRes.setOnClickListener(v -> leftText.performClick());
        }

        /**
         * Shared style for the three texts: white, vertically centered, with the size in sp so it
         * follows the user's font scale.
         */
        private TextView newText(Context context, int sp) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return text;
        }

        /**
         * 整个标题栏
         */
        public View getView() {
            return view;
        }

        /**
         * 左侧返回图标
         */
        public ImageView getLeftRes() {
            return leftRes;
        }

        /**
         * 左侧文字
         */
        public TextView getLeftText() {
            return leftText;
        }

        /**
         * 右侧文字（默认隐藏）
         */
        public TextView getRightTxt() {
            return rightTxt;
        }

        public void setCenterText(String text) {
            centerText.setText(text);
        }
    }
}
