// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the picker's custom layout (set by TimePickerBuilder.setLayoutRes) once it is inflated,
 * so the app can wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
