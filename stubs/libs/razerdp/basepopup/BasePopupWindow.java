// Stand-in for razerdp BasePopup 2.x (razerdp.basepopup.BasePopupWindow), only the members the
// app calls, built on android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content the subclass builds in onCreateContentView(). The content is ready
 * (getContentView()) as soon as the super constructor returns. showPopupWindow(anchor) drops it
 * below the anchor over a dimmed mask; tapping the mask or back closes it.
 */
public abstract class BasePopupWindow {

    private static final int DEFAULT_MASK = 0x88000000;

    private final Context mContext;
    private final Activity mActivity;
    private final View mContentView;
    private final FrameLayout mMask;
    private final PopupWindow mPopupWindow;
    private int mMaxHeight;
    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        mActivity = base instanceof Activity ? (Activity) base : null;
        mContentView = onCreateContentView();
        // The mask fills the screen below the anchor; the content sits at its top, capped at
        // mMaxHeight when one is set.
        mMask = new FrameLayout(context);
        mMask.setBackgroundColor(DEFAULT_MASK);
        mMask.setOnClickListener(v -> dismiss());
        FrameLayout holder = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (mMaxHeight > 0) {
                    int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? mMaxHeight : Math.min(mMaxHeight, MeasureSpec.getSize(heightMeasureSpec));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        holder.setClickable(true);
        holder.addView(mContentView);
        mMask.addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mPopupWindow = new PopupWindow(mMask, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    /** Builds the popup's content, usually with createPopupById. */
    public abstract View onCreateContentView();

    /** Inflates a layout as the popup's content. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View getContentView() {
        return mContentView;
    }

    /** The activity the popup was made for. */
    public Activity getContext() {
        return mActivity;
    }

    public void setShowAnimation(Animation animation) {
        mShowAnimation = animation;
    }

    public void setDismissAnimation(Animation animation) {
        mDismissAnimation = animation;
    }

    /** Caps the content height in pixels. */
    public BasePopupWindow setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    /** Sets the mask colour; 0 leaves no mask. */
    public BasePopupWindow setBackground(int color) {
        mMask.setBackgroundColor(color);
        return this;
    }

    /** Shows the popup right below the anchor. */
    public void showPopupWindow(View anchor) {
        mDismissing = false;
        // The mask reaches from the anchor's bottom to the bottom of the visible window.
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int height = frame.bottom - location[1] - anchor.getHeight();
        mPopupWindow.setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.showAsDropDown(anchor);
        if (mShowAnimation != null) {
            mContentView.startAnimation(mShowAnimation);
        }
    }

    /** Closes the popup, after the dismiss animation when one is set. */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        if (mDismissAnimation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        mContentView.startAnimation(mDismissAnimation);
        mContentView.postDelayed(() -> {
            mDismissing = false;
            mPopupWindow.dismiss();
        }, mDismissAnimation.getDuration());
    }
}
