// Stand-in for FTitleItem of the unserved com.sd.lib title library: written from the app's calls.
package com.sd.lib.title;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the title library's FTitleItem: one item of an FTitle, an optional image left of
 * two lines of text (top and bottom); each part is shown once it is given content.
 */
public class FTitleItem extends LinearLayout
{
    private final ImageView mImageLeft;
    private final TextView mTextTop;
    private final TextView mTextBottom;

    private ItemImageViewConfig mImageLeftConfig;
    private ItemTextViewConfig mTextTopConfig;
    private ItemTextViewConfig mTextBottomConfig;

    public FTitleItem(Context context)
    {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        final int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);

        mImageLeft = new ImageView(context);
        mImageLeft.setVisibility(View.GONE);
        addView(mImageLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        textLayout.setGravity(Gravity.CENTER);
        addView(textLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextTop = newTextView(context, 16);
        textLayout.addView(mTextTop);
        mTextBottom = newTextView(context, 12);
        textLayout.addView(mTextBottom);
    }

    private static TextView newTextView(Context context, int sp)
    {
        final TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(0xff333333);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setVisibility(View.GONE);
        return textView;
    }

    public ItemImageViewConfig imageLeft()
    {
        if (mImageLeftConfig == null)
            mImageLeftConfig = new ItemImageViewConfig(mImageLeft);
        return mImageLeftConfig;
    }

    public ItemTextViewConfig textTop()
    {
        if (mTextTopConfig == null)
            mTextTopConfig = new ItemTextViewConfig(mTextTop);
        return mTextTopConfig;
    }

    public ItemTextViewConfig textBottom()
    {
        if (mTextBottomConfig == null)
            mTextBottomConfig = new ItemTextViewConfig(mTextBottom);
        return mTextBottomConfig;
    }

    /**
     * Shared part of the item configs.
     */
    public abstract class ItemViewConfig<V extends View>
    {
        protected final V mView;

        ItemViewConfig(V view)
        {
            mView = view;
        }

        /**
         * The item this config belongs to.
         */
        public FTitleItem item()
        {
            return FTitleItem.this;
        }
    }

    public class ItemImageViewConfig extends ItemViewConfig<ImageView>
    {
        ItemImageViewConfig(ImageView view)
        {
            super(view);
        }

        /**
         * Shows the drawable; null hides it.
         */
        public ItemImageViewConfig setImageDrawable(Drawable drawable)
        {
            mView.setImageDrawable(drawable);
            mView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * Shows the image; 0 hides it.
         */
        public ItemImageViewConfig setImageResource(int resId)
        {
            mView.setImageResource(resId);
            mView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        public ItemImageViewConfig setWidth(int width)
        {
            final LayoutParams params = (LayoutParams) mView.getLayoutParams();
            params.width = width;
            mView.setLayoutParams(params);
            return this;
        }

        public ItemImageViewConfig setHeight(int height)
        {
            final LayoutParams params = (LayoutParams) mView.getLayoutParams();
            params.height = height;
            mView.setLayoutParams(params);
            return this;
        }

        public ItemImageViewConfig setMinimumWidth(int width)
        {
            item().setMinimumWidth(width);
            return this;
        }
    }

    public class ItemTextViewConfig extends ItemViewConfig<TextView>
    {
        ItemTextViewConfig(TextView view)
        {
            super(view);
        }

        /**
         * Shows the text; empty text hides it.
         */
        public ItemTextViewConfig setText(CharSequence text)
        {
            mView.setText(text);
            mView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        public ItemTextViewConfig setTextColor(int color)
        {
            mView.setTextColor(color);
            return this;
        }

        /**
         * Size in sp.
         */
        public ItemTextViewConfig setTextSize(float size)
        {
            mView.setTextSize(size);
            return this;
        }

        public ItemTextViewConfig setTextSize(int unit, float size)
        {
            mView.setTextSize(unit, size);
            return this;
        }

        public ItemTextViewConfig setTypeface(Typeface typeface)
        {
            mView.setTypeface(typeface);
            return this;
        }

        public ItemTextViewConfig setMinimumWidth(int width)
        {
            mView.setMinimumWidth(width);
            return this;
        }

        public ItemTextViewConfig setPaddingRight(int padding)
        {
            mView.setPadding(mView.getPaddingLeft(), mView.getPaddingTop(), padding, mView.getPaddingBottom());
            return this;
        }
    }
}
