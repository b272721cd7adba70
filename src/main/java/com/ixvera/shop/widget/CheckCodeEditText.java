/*
 * An AppCompatEditText that adds no behaviour. Both constructors pass straight to the parent, and
 * the one taking attrs lets XML inflate it.
 */
package com.ixvera.shop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field for an SMS verification code.
 */
public class CheckCodeEditText extends AppCompatEditText {

    public CheckCodeEditText(Context context) {
        super(context);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
