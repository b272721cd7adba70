package com.ixvera.shop.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.shop.R;

/**
 * Full-screen consent popup for the user agreement and privacy policy, with "同意" and "不同意".
 * Taps outside do not close it.
 */
public class WornPopup extends PopupWindow {
    private TextView tvTitle;

    public WornPopup(Activity activity, final OnWornCallback callback) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_worn, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        tvTitle = view.findViewById(R.id.tv_worn_title);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        view.findViewById(R.id.tv_worn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.submit();
            }
        });
        view.findViewById(R.id.tv_worn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.cancel();
            }
        });
    }

    /**
     * Sets the heading; an empty title keeps the default one.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * The user's answer.
     */
    public interface OnWornCallback {
        /**
         * "同意" was tapped.
         */
        void submit();

        /**
         * "不同意" was tapped.
         */
        void cancel();
    }
}
