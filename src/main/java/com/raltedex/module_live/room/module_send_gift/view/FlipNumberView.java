/*
 * Shows a non-negative integer as a row of scrolling digit columns, one FlipNumberChildView per
 * decimal digit of the target value. setNumber builds, for each digit position, a list of digit
 * strings that the child scrolls through, from the start value's digit to the target's digit. It
 * derives the list from the two-digit window ending at that position, so a digit wraps past 9 once
 * for each time the window crosses a multiple of ten. Style setters store their value for children
 * built later and push it to the current children. setFlipNumber chains calls, animating from the
 * previously shown value.
 */
package com.raltedex.module_live.room.module_send_gift.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

public class FlipNumberView extends LinearLayout {
    private List<Integer> mTargetNumbers;
    private List<Integer> mPrimaryNumbers;
    /**
     * Children in left-to-right digit order; a child's index is its digit position and selects its
     * colour.
     */
    private List<FlipNumberChildView> mFlipNumberChildViews;
    private int mTextSize;
    private String mFontFileName;
    private Context mContext;
    private FlipNumberChildView.Callback mCallback;
    /**
     * Colour resource ids, resolved with ContextCompat.getColor and cycled by child index.
     */
    private int[] mTextColors;
    private Interpolator mInterpolator;
    private int mVelocity;
    /**
     * Last value given to setFlipNumber, used as the start of the next flip.
     */
    private int mFromNumber;

    public FlipNumberView(Context context) {
        this(context, null);
    }

    public FlipNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTargetNumbers = new ArrayList<>();
        mPrimaryNumbers = new ArrayList<>();
        mFlipNumberChildViews = new ArrayList<>();
        mTextSize = sp2px(13);
        mTextColors = new int[]{R.color.res_main_color};
        mInterpolator = new AccelerateDecelerateInterpolator();
        mVelocity = 15;
        mContext = context;
        // The child list must already exist here, because setTextSize iterates it; it is still
        // empty, so only mTextSize is set.
        setTextSize(mTextSize);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        mFromNumber = 0;
    }

    private void resetView() {
        mTargetNumbers.clear();
        mFlipNumberChildViews.clear();
        removeAllViews();
    }

    /**
     * Flips up from the last value shown. If the new value is not larger, the flip restarts from
     * 0. For example, 5 then 12 flips 5 to 12, but 12 again flips 0 to 12.
     */
    public void setFlipNumber(int number) {
        if (mFromNumber >= number) {
            mFromNumber = 0;
        }
        setNumber(mFromNumber, number);
        mFromNumber = number;
    }

    /**
     * Throws when to is below from, then discards all current children and builds new ones. For
     * example, 7 to 12 gives a column 0,1 and a column 7,8,9,0,1,2.
     */
    public void setNumber(int from, int to) {
        if (to < from) {
            throw new UnsupportedOperationException("'to' value must > 'from' value");
        }
        resetView();
        String originStr = String.valueOf(to);
        String primayStr = String.valueOf(from);
        if (originStr.length() >= 2) {
            // Each entry i is the prefix window ending at digit i. For example, 345 gives 3, 34,
            // 45. The list has one entry per digit, so i indexes both lists once from is padded.
            List<String> targetNumbers = getSubArray(to);
            List<String> primaryNumbers = getSubArray(from);
            int primaryLen = primaryNumbers.size();
            int originLen = targetNumbers.size();
            // pad the shorter start value with leading zeros so both lists line up
            if (primaryLen < originLen) {
                for (int i = 0; i < originLen - primaryLen; i++) {
                    primaryNumbers.add(0, "0");
                }
            }
            for (int i = 0; i < originStr.length(); i++) {
                FlipNumberChildView view = new FlipNumberChildView(mContext);
                int childTo = Integer.parseInt(targetNumbers.get(i));
                int childFrom = Integer.parseInt(primaryNumbers.get(i));
                // Parsing drops leading zeros, so a window 03 becomes 3. getSingleNumber then
                // treats a to below from as a wrap past 99.
                List<String> list = getSingleNumber(childFrom, childTo);

                // Middle columns get an extra full 0 to 9 turn in front of their own run.
                fillDefault(originStr, i, list);
                // The stored style comes first: setNumbers starts the scroll with the child's
                // interpolator and velocity.
                applyStoredStyle(view, i);
                view.setNumbers(list, i * 10);
                view.setTextSize(mTextSize);
                // Only the rightmost column gets the callback.
                if (i == originStr.length() - 1) {
                    view.setCallback(mCallback);
                }
                addView(view);
                mFlipNumberChildViews.add(view);
            }
        } else {
            // A one-digit to allows one column only, and the list runs straight from from to to.
            List<String> list = getSingleNumber(from, to);
            FlipNumberChildView view = new FlipNumberChildView(mContext);
            applyStoredStyle(view, 0);
            view.setNumbers(list, 10);
            view.setTextSize(mTextSize);
            view.setCallback(mCallback);
            addView(view);
            mFlipNumberChildViews.add(view);
        }

    }


    private void applyStoredStyle(FlipNumberChildView view, int index) {
        // The modulo repeats the colours when there are fewer colours than digits. With two
        // colours, columns 0 and 2 share the first.
        view.setTextColor(ContextCompat.getColor(mContext, mTextColors[index % (mTextColors.length)]));
        if (!TextUtils.isEmpty(mFontFileName)) {
            view.setTextFont(mFontFileName);
        }
        view.setInterpolator(mInterpolator);
        view.setVelocity(mVelocity);
    }

    private void fillDefault(String originStr, int index, List<String> list) {
        // The first and last columns are left as built. Every column between them is prepended
        // with 0 to 9.
        if (index == 0 || index == originStr.length() - 1) {
            return;
        } else {
            List<String> defList = new ArrayList<>();
            defList.add("0");
            defList.add("1");
            defList.add("2");
            defList.add("3");
            defList.add("4");
            defList.add("5");
            defList.add("6");
            defList.add("7");
            defList.add("8");
            defList.add("9");
            list.addAll(0, defList);
        }
    }

    /**
     * A value under 10 yields just itself. Otherwise the list starts with the first digit, then
     * every two-digit window. For example, 1207 gives 1, 12, 20, 07.
     */
    private List<String> getSubArray(int primary) {
        List<String> list = new ArrayList<>();
        int len = String.valueOf(primary).length();
        if (len < 2) {
            list.add(String.valueOf(primary));
            return list;
        }
        for (int i = 0; i < len - 1; i++) {
            if (i == 0) {
                list.add(String.valueOf(primary).substring(0, 1));
            }
            list.add(String.valueOf(primary).substring(i, i + 2));
        }
        return list;
    }

    /**
     * Lists to - from + 1 digits, starting at from's last digit and wrapping after 9. For example,
     * 7 to 12 gives 7, 8, 9, 0, 1, 2. A two-digit window to below from is taken as wrapped past 99.
     */
    private List<String> getSingleNumber(int from, int to) {
        List<String> list = new ArrayList<>();
        String[] array = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        // The count includes both ends. For 34 to 45 it is 12, giving 4..9 then 0..5. For the
        // wrapped window 95 to 3 it is 3 + 100 - 95 + 1 = 9, giving 5..9 then 0..3.
        int limit = (to < from ? to + 100 - from : to - from) + 1;
        // Only the last digit of from picks the first entry; limit above already used the full
        // value.
        if (from >= 10) {
            from = from % 10;
        }
        for (int i = from; i < limit + from; i++) {
            if (i >= 10) {
                list.add(array[i % 10]);
            } else {
                list.add(array[i]);
            }
        }
        return list;
    }

    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    public void setCallback(FlipNumberChildView.Callback callback) {
        mCallback = callback;
    }

    public void setTextColors(int[] textColors) {
        // An empty array would make the index modulo divide by zero.
        if (textColors == null || textColors.length == 0) {
            throw new IllegalArgumentException("color array couldn't be empty!");
        }
        mTextColors = textColors;

        int len = mFlipNumberChildViews.size();
        for (int i = len - 1; i >= 0; i--) {
            FlipNumberChildView view = mFlipNumberChildViews.get(i);
            // Uses the same index-to-colour rule as applyStoredStyle, so existing and later
            // columns agree.
            view.setTextColor(ContextCompat.getColor(mContext, mTextColors[i % (mTextColors.length)]));
        }
    }
    public void setTextSize(int textSizeDp) {
        // The value is kept in mTextSize for columns built by later setNumber calls.
        if (textSizeDp <= 0) {
            throw new IllegalArgumentException("text size must > 0!");
        }
        mTextSize = textSizeDp;
        for (FlipNumberChildView view : mFlipNumberChildViews) {
            view.setTextSize(textSizeDp);
        }
    }
    public void setInterpolator(Interpolator interpolator) {
        if (interpolator == null) {
            throw new IllegalArgumentException("interpolator couldn't be null");
        }
        mInterpolator = interpolator;
        for (FlipNumberChildView view : mFlipNumberChildViews) {
            view.setInterpolator(interpolator);
        }
    }
    public void setTextFont(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is null");
        }
        mFontFileName = fileName;
        for (FlipNumberChildView view : mFlipNumberChildViews) {
            view.setTextFont(fileName);
        }
    }
    public void setScrollVelocity(int velocity) {
        // No range check is made; the value is passed unchanged to each child and to later
        // columns.
        mVelocity = velocity;
        for (FlipNumberChildView view : mFlipNumberChildViews) {
            view.setVelocity(velocity);
        }
    }
}
