// Stand-in for FloatWindow (com.yhao.floatwindow.FloatWindow), only the members the app calls.
// The view floats as an application window (TYPE_APPLICATION) on the resumed activity's window
// manager, so it needs no overlay permission and is not shown on the desktop.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One app-wide float window. with(context)...build() creates it; from then on it follows the
 * resumed activity and sits on it when the filters allow: activities of a class given with
 * setFilter(false, ...) never show it; when classes were given with setFilter(true, ...), only
 * their activities (subclasses included) show it.
 */
public class FloatWindow implements Application.ActivityLifecycleCallbacks {

    private static FloatWindow sWindow;

    private final Application mApplication;
    private final View mView;
    private final WindowManager.LayoutParams mParams;
    private final List<Class<?>> mShowOn;
    private final List<Class<?>> mHideOn;
    private Activity mResumed;
    /** The activity whose window holds the view, or null. */
    private Activity mHost;

    private FloatWindow(B builder) {
        mApplication = (Application) builder.mContext.getApplicationContext();
        mView = builder.mView;
        mShowOn = builder.mShowOn;
        mHideOn = builder.mHideOn;
        mParams = new WindowManager.LayoutParams(builder.mWidth, builder.mHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.x = builder.mX;
        mParams.y = builder.mY;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    public static B with(Context context) {
        return new B(context);
    }

    /** The float window, or null when none has been built. */
    public static FloatWindow get() {
        return sWindow;
    }

    /** Takes the float window off the screen and forgets it. */
    public static void destroy() {
        if (sWindow != null) {
            sWindow.detach();
            sWindow.mApplication.unregisterActivityLifecycleCallbacks(sWindow);
            sWindow = null;
        }
    }

    /** Puts the window on the resumed activity when the filters allow it there. */
    public void show() {
        update();
    }

    private boolean allows(Activity activity) {
        for (Class<?> c : mHideOn) {
            if (c.isInstance(activity)) {
                return false;
            }
        }
        if (mShowOn.isEmpty()) {
            return true;
        }
        for (Class<?> c : mShowOn) {
            if (c.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    /** Moves the view to the resumed activity if it may show there, or takes it off. */
    private void update() {
        Activity target = mResumed != null && allows(mResumed) ? mResumed : null;
        if (target == mHost) {
            return;
        }
        detach();
        if (target != null) {
            target.getWindowManager().addView(mView, mParams);
            mHost = target;
        }
    }

    private void detach() {
        if (mHost != null) {
            mHost.getWindowManager().removeViewImmediate(mView);
            mHost = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumed = activity;
        update();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mResumed == activity) {
            mResumed = null;
        }
        update();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Collects the window's settings; build() makes it the app's float window. */
    public static class B {
        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mX;
        private int mY;
        private PermissionListener mPermissionListener;
        private final List<Class<?>> mShowOn = new ArrayList<>();
        private final List<Class<?>> mHideOn = new ArrayList<>();

        B(Context context) {
            mContext = context;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return this;
        }

        /** Pixels from the left edge of the activity window. */
        public B setX(int x) {
            mX = x;
            return this;
        }

        /** Pixels from the top edge of the activity window. */
        public B setY(int y) {
            mY = y;
            return this;
        }

        /** An application window cannot show on the desktop; accepted and left out. */
        public B setDesktopShow(boolean show) {
            return this;
        }

        /** The window stays where setX/setY put it; dragging is left out. */
        public B setMoveType(int moveType) {
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        /** show true: activities to show on; show false: activities to hide on. */
        public B setFilter(boolean show, Class<?>... activities) {
            (show ? mShowOn : mHideOn).addAll(Arrays.asList(activities));
            return this;
        }

        public void build() {
            sWindow = new FloatWindow(this);
            // An application window needs no overlay permission.
            if (mPermissionListener != null) {
                mPermissionListener.onSuccess();
            }
        }
    }
}
