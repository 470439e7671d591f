/*
 * Abstract base for shop goods views that provides three shared pieces. The first is a title bar
 * whose left and right items call abstract hooks. The second is a reusable confirm dialog whose
 * confirm button calls clickDialogConfirm. The third is a pair of helpers that read trimmed
 * EditText text. While the view is attached to a window, it watches the activity's key events, so
 * the back key runs clickTitleLeft just like the left title item. Subclasses call initTitle with
 * their FTitle id before using mTitle, and initTitle then calls initTitleText.
 */
package com.raltedex.module_shop.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.extend.FCancelableViewDetector;

public abstract class ShopGoodsBaseView extends BaseAppView {
    /**
     * Returning true marks the back press as handled, so the activity does not also process it
     * after clickTitleLeft.
     */
    private final FCancelableViewDetector mCancelableViewDetector = new FCancelableViewDetector(this) {
        @Override
        protected boolean onBackPressed() {
            clickTitleLeft();
            return true;
        }
    };
    /**
     * Passes every activity key event to the detector and returns the detector's result as whether
     * the event was consumed.
     */
    private final ActivityKeyEventObserver mActivityKeyEventObserver = new ActivityKeyEventObserver() {
        @Override
        public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event) {
            return mCancelableViewDetector.dispatchKeyEvent(event);
        }
    };

    protected FTitle mTitle;

    protected FDialogConfirmView mConfirmView;

    public ShopGoodsBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout must contain an FTitle with this id, otherwise the cast or the following calls
     * fail.
     */
    protected void initTitle(int resId) {
        this.mTitle = (FTitle) findViewById(resId);
        this.mTitle.getItemLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTitleLeft();
            }
        });

        // The right item's text is tinted with the main color, and its click is routed to
        // clickTitleRight.
        this.mTitle.getItemRight().textBottom().setTextColor(getResources().getColor(R.color.res_main_color)).item().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTitleRight();
            }
        });
        // Called last so the subclass can set texts on title items that are already configured.
        initTitleText();
    }

    protected abstract void initTitleText();

    protected abstract void clickTitleLeft();

    protected abstract void clickTitleRight();

    protected abstract void clickDialogConfirm();

    protected abstract boolean isParamsComplete();

    /**
     * The dialog is built lazily on the first call and then reused. The callback and the
     * non-cancelable flag are set only once, and each later call only replaces the three texts
     * before showing the dialog.
     */
    protected void showDialog(final String content, final String confirm, final String cancel) {
        if (mConfirmView == null) {
            mConfirmView = new FDialogConfirmView(getActivity());
            mConfirmView.setCallback(new DialogConfirmView.Callback() {
                @Override
                public void onClickConfirm(View v, DialogConfirmView view) {
                    // The base callback's handling runs first, then the subclass hook.
                    super.onClickConfirm(v, view);
                    clickDialogConfirm();
                }
            });
            // Because it is not cancelable, the back key and outside touches do not close the
            // dialog.
            mConfirmView.getDialoger().setCancelable(false);
        }
        mConfirmView.setTextContent(content);
        mConfirmView.setTextConfirm(confirm);
        mConfirmView.setTextCancel(cancel);
        mConfirmView.getDialoger().show();
    }

    /**
     * Whitespace-only input counts as empty, since "   " trims to "".
     */
    protected boolean isEtEmpty(EditText editText) {
        String str = editText.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return true;
        } else {
            return false;
        }
    }

    protected String getEtContent(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is registered on attach and unregistered on detach, so back presses are
        // only redirected while this view is on screen.
        mActivityKeyEventObserver.register(getActivity());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActivityKeyEventObserver.unregister();
    }
}
