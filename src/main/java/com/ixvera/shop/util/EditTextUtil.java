/*
 * Focuses an EditText and asks the input method service to show the soft keyboard for it.
 */
package com.ixvera.shop.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 设置软键盘
 */
public class EditTextUtil {

    /**
     * 设置软件盘自动弹出
     * @param editText
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus must come first, because the keyboard is shown for the focused view.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

}
