package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tappable entry row of text (title, icons and arrow set in the layout with the TextView
 * attributes).
 */
public class CustomSelectTextView extends AppCompatTextView {

    public CustomSelectTextView(Context context) {
        super(context);
    }

    public CustomSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
