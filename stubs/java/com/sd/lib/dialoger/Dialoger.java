// Stand-in for Dialoger of the unserved com.sd.lib dialoger library: written from the app's calls.
package com.sd.lib.dialoger;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for the dialoger library's Dialoger: a dialog that shows a content view at a gravity,
 * with padding, an optional dimmed background and show animations.
 */
public interface Dialoger
{
    void show();

    void dismiss();

    boolean isShowing();

    void setCancelable(boolean cancelable);

    void setCanceledOnTouchOutside(boolean cancel);

    void setGravity(int gravity);

    void setPadding(int left, int top, int right, int bottom);

    void setBackgroundDim(boolean dim);

    void setAnimatorCreator(AnimatorCreator creator);

    void setOnDismissListener(OnDismissListener listener);

    void setOnShowListener(OnShowListener listener);

    /**
     * Dismisses the dialog after delay milliseconds.
     */
    void startDismissRunnable(long delay);

    View getContentView();

    interface OnDismissListener
    {
        void onDismiss(Dialoger dialoger);
    }

    interface OnShowListener
    {
        void onShow(Dialoger dialoger);
    }

    /**
     * Makes the animator that shows (or hides) the content view.
     */
    interface AnimatorCreator
    {
        Animator createAnimator(boolean show, View view);
    }
}
