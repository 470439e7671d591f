// Stand-in for FDialoger of the unserved com.sd.lib dialoger library: written from the app's calls.
package com.sd.lib.dialoger.impl;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.TargetDialoger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the dialoger library's FDialoger: a full-window Dialog that places its content view
 * at a gravity inside padding, over an optional dimmed background; a touch outside the content
 * cancels it when allowed. Showing dialogers are kept per activity (getAll, dismissAll).
 */
public class FDialoger extends Dialog implements Dialoger
{
    private static final List<FDialoger> SHOWING = new ArrayList<>();

    private final Activity mActivity;
    private final FrameLayout mRootView;
    private View mContentView;

    private int mGravity = Gravity.CENTER;
    private boolean mBackgroundDim = true;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private AnimatorCreator mAnimatorCreator;

    private Dialoger.OnDismissListener mOnDismissListener;
    private Dialoger.OnShowListener mOnShowListener;
    private DialogInterface.OnDismissListener mDialogDismissListener;
    private DialogInterface.OnShowListener mDialogShowListener;

    private FTargetDialoger mTargetDialoger;

    public FDialoger(Activity activity)
    {
        super(activity, 0);
        mActivity = activity;
        setOwnerActivity(activity);
        useActivityAsContext(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mRootView = new FrameLayout(activity);
        mRootView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_DOWN && !isInContent(event))
                {
                    if (mCancelable && mCanceledOnTouchOutside)
                        cancel();
                    return true;
                }
                return false;
            }
        });
        final int padding = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.1f);
        mRootView.setPadding(padding, 0, padding, 0);
        super.setContentView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        updateBackground();

        super.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                SHOWING.remove(FDialoger.this);
                mRootView.removeCallbacks(mDismissRunnable);
                if (mDialogDismissListener != null)
                    mDialogDismissListener.onDismiss(dialog);
                if (mOnDismissListener != null)
                    mOnDismissListener.onDismiss(FDialoger.this);
            }
        });
        super.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                if (mDialogShowListener != null)
                    mDialogShowListener.onShow(dialog);
                if (mOnShowListener != null)
                    mOnShowListener.onShow(FDialoger.this);
            }
        });
    }

    /**
     * All showing dialogers of the activity.
     */
    public static List<FDialoger> getAll(Activity activity)
    {
        final List<FDialoger> list = new ArrayList<>();
        for (FDialoger item : SHOWING)
        {
            if (item.getOwnerActivity() == activity)
                list.add(item);
        }
        return list;
    }

    /**
     * Dismisses every showing dialoger of the activity.
     */
    public static void dismissAll(Activity activity)
    {
        for (FDialoger item : getAll(activity))
        {
            item.dismiss();
        }
    }

    /**
     * The Dialog itself.
     */
    public Dialog dialog()
    {
        return this;
    }

    /**
     * Shows the content next to a target view.
     */
    public TargetDialoger target()
    {
        if (mTargetDialoger == null)
            mTargetDialoger = new FTargetDialoger();
        return mTargetDialoger;
    }

    @Override
    public View getContentView()
    {
        return mContentView;
    }

    @Override
    public void setContentView(int layoutResID)
    {
        setContentView(LayoutInflater.from(mActivity).inflate(layoutResID, mRootView, false));
    }

    @Override
    public void setContentView(View view)
    {
        setContentView(view, view == null ? null : view.getLayoutParams());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        if (mContentView != null)
            mRootView.removeView(mContentView);
        mContentView = view;
        if (view == null)
            return;

        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);

        final FrameLayout.LayoutParams lp = params == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(params);
        if (params instanceof ViewGroup.MarginLayoutParams)
        {
            final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
            lp.setMargins(mp.leftMargin, mp.topMargin, mp.rightMargin, mp.bottomMargin);
        }
        lp.gravity = mGravity;
        mRootView.addView(view, lp);
    }

    @Override
    public void setGravity(int gravity)
    {
        mGravity = gravity;
        if (mContentView != null)
        {
            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
            lp.gravity = gravity;
            mContentView.setLayoutParams(lp);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom)
    {
        mRootView.setPadding(left, top, right, bottom);
    }

    @Override
    public void setBackgroundDim(boolean dim)
    {
        mBackgroundDim = dim;
        updateBackground();
    }

    private void updateBackground()
    {
        mRootView.setBackgroundColor(mBackgroundDim ? 0x66000000 : 0);
    }

    @Override
    public void setAnimatorCreator(AnimatorCreator creator)
    {
        mAnimatorCreator = creator;
    }

    @Override
    public void setCancelable(boolean flag)
    {
        super.setCancelable(flag);
        mCancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel)
    {
        super.setCanceledOnTouchOutside(cancel);
        mCanceledOnTouchOutside = cancel;
    }

    @Override
    public void setOnDismissListener(Dialoger.OnDismissListener listener)
    {
        mOnDismissListener = listener;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener)
    {
        mDialogDismissListener = listener;
    }

    @Override
    public void setOnShowListener(Dialoger.OnShowListener listener)
    {
        mOnShowListener = listener;
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener)
    {
        mDialogShowListener = listener;
    }

    @Override
    public void startDismissRunnable(long delay)
    {
        mRootView.removeCallbacks(mDismissRunnable);
        mRootView.postDelayed(mDismissRunnable, delay);
    }

    private final Runnable mDismissRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            dismiss();
        }
    };

    @Override
    public void show()
    {
        final boolean wasShowing = isShowing();
        super.show();
        if (wasShowing)
            return;
        if (!SHOWING.contains(this))
            SHOWING.add(this);

        // Only the show animation is played in this stub. Because dismiss is not overridden, the
        // creator is never asked for its hide animator (show false), and the dialog closes at
        // once. The library's dialoger plays that hide animator before it dismisses.
        if (mAnimatorCreator != null && mContentView != null)
        {
            mContentView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    final Animator animator = mAnimatorCreator.createAnimator(true, mContentView);
                    if (animator != null)
                    {
                        animator.setDuration(200);
                        animator.start();
                    }
                }
            });
        }
    }

    /**
     * The library's dialoger lives in its activity: callers cast getContext() to Activity, so the
     * theme wrapper Dialog puts around the activity is replaced by the activity itself.
     */
    private void useActivityAsContext(Activity activity)
    {
        try
        {
            final Field field = Dialog.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(this, activity);
        } catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private boolean isInContent(MotionEvent event)
    {
        if (mContentView == null || mContentView.getVisibility() != View.VISIBLE)
            return false;
        final Rect rect = new Rect();
        mContentView.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Places the content by the target's bounds on screen.
     */
    private final class FTargetDialoger implements TargetDialoger
    {
        private int mMarginX;
        private int mMarginY;

        @Override
        public TargetDialoger setMarginX(int margin)
        {
            mMarginX = margin;
            return this;
        }

        @Override
        public TargetDialoger setMarginY(int margin)
        {
            mMarginY = margin;
            return this;
        }

        @Override
        public void show(final View target, final Position position)
        {
            setGravity(Gravity.TOP | Gravity.LEFT);
            setPadding(0, 0, 0, 0);
            FDialoger.this.show();
            if (mContentView == null)
                return;

            mContentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
            {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
                {
                    v.removeOnLayoutChangeListener(this);
                    // the window is laid out again with the new padding once this layout is done
                    v.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            place(target, position);
                        }
                    });
                }
            });
            mContentView.requestLayout();
        }

        /**
         * Pads the window so that the space left for the content lies beside the target, the content at the target's
         * side of it: a MATCH_PARENT content fills the space from the target to the window's edge, and the show
         * animation (a translation) ends where the content is placed.
         */
        private void place(View target, Position position)
        {
            final int[] targetLocation = new int[2];
            target.getLocationOnScreen(targetLocation);
            final int[] rootLocation = new int[2];
            mRootView.getLocationOnScreen(rootLocation);

            final int left = targetLocation[0] - rootLocation[0] + mMarginX;
            final int top = targetLocation[1] - rootLocation[1] + mMarginY;
            final int right = mRootView.getWidth() - left - target.getWidth();
            final int bottom = mRootView.getHeight() - top - target.getHeight();
            switch (position)
            {
                case BottomOutsideRight:
                    setGravity(Gravity.TOP | Gravity.RIGHT);
                    setPadding(0, top + target.getHeight(), right, 0);
                    break;
                case LeftOutsideBottom:
                    setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    setPadding(0, 0, mRootView.getWidth() - left, bottom);
                    break;
                case LeftOutsideCenter:
                    // the space is centred on the target's middle, so is the content in it
                    final int middle = top + target.getHeight() / 2;
                    setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    setPadding(0, Math.max(0, 2 * middle - mRootView.getHeight()), mRootView.getWidth() - left,
                            Math.max(0, mRootView.getHeight() - 2 * middle));
                    break;
                case LeftOutsideTop:
                    setGravity(Gravity.TOP | Gravity.RIGHT);
                    setPadding(0, top, mRootView.getWidth() - left, 0);
                    break;
                case BottomOutside:
                default:
                    setGravity(Gravity.TOP | Gravity.LEFT);
                    setPadding(left, top + target.getHeight(), 0, 0);
                    break;
            }
        }
    }
}
