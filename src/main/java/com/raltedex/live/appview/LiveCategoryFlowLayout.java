/*
 * Shows live categories as colored rounded tags in a flow layout, capped at a maximum number of
 * lines. setData installs a CategoryTagAdapter over the list, and getIndexData reads the same list
 * by index. onMeasure first hides TagView wrappers whose inner view is gone. It then lays children
 * out line by line and removes any child that would open a line beyond mMaxLine, so dropped tags
 * leave the view tree instead of being hidden.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

public class LiveCategoryFlowLayout extends TagFlowLayout
{
    private List<HomeTabTitleModel> mDataList;
    private CategoryTagAdapter mAdapter;
    /**
     * Line count found by the last measure pass; reset to 1 at the start of each pass.
     */
    private int mLine; //实际行数.
    /**
     * Left at 0 until setMaxLine is called; since counting starts at 1, any child that would wrap
     * is then removed and only one line shows.
     */
    private int mMaxLine; //最大行数

    public LiveCategoryFlowLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public LiveCategoryFlowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveCategoryFlowLayout(Context context)
    {
        super(context);
    }

    public void setMaxLine(int maxLine)
    {
        mMaxLine = maxLine;
    }

    public void setData(List<HomeTabTitleModel> dataModel)
    {
        // A new list gets a new adapter, so the adapter and getIndexData read the same list.
        // Passing the same list again only notifies.
        if (mAdapter == null || mDataList != dataModel)
        {
            mDataList = dataModel;
            mAdapter = new CategoryTagAdapter(dataModel);
            setAdapter(mAdapter);
        } else
        {
            mAdapter.notifyDataChanged();
        }
    }

    public HomeTabTitleModel getIndexData(int index)
    {
        return FCollectionUtil.get(mDataList, index);
    }

    public void notifyDataChanged()
    {
        if (mAdapter != null)
        {
            mAdapter.notifyDataChanged();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        //----------hid子控件逻辑----------
        int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            // Every child must be a TagView or this cast fails. A wrapper whose inner view is GONE
            // is made GONE too, so the pass below skips it.
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.getVisibility() != View.GONE && tagView.getTagView().getVisibility() == View.GONE)
            {
                tagView.setVisibility(GONE);
            }
        }
        //----------end----------

        //----------最大行显示逻辑----------
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;//wrap时记录宽度
        int height = 0;//wrap时记录高度

        int lineWidth = 0;
        int lineHeight = 0;

        mLine = 1;

        for (int i = 0; i < count; i++)
        {
            View child = getChildAt(i);
            // Gone children take no space, but if the last child is gone the current line's width
            // and height still have to be added before the loop ends.
            if (child.getVisibility() == View.GONE)
            {
                if (i == count - 1)
                {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // A child that does not fit in the width left after padding starts a new line.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight())
            {
                // Over the cap: undo the count, remove this child, and step i and count back so
                // the next child, now at this index, is tested against the same line; a later,
                // narrower tag can still fit. Example with 300px of room, mMaxLine 1 and three
                // 120px tags: the third needs 360px and is removed, count drops to 2 and i to 1,
                // and the 240px line is closed here.
                if (++mLine > mMaxLine)
                {
                    mLine--;
                    removeViewAt(i);
                    i--;
                    count--;
                    if (i == count - 1)
                    {
                        width = Math.max(lineWidth, width);
                        height += lineHeight;
                    }
                    continue;
                }

                // Close the finished line by keeping the widest width and adding its height, then
                // start the new line with this child.
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;

                height += lineHeight;
                lineHeight = childHeight;
            } else
            {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The loop has no step after the last child, so the final line is added here.
            if (i == count - 1)
            {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // An exact spec keeps its size; otherwise the measured content plus padding is used.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
        //----------end----------
    }

    private static class CategoryTagAdapter extends TagAdapter<HomeTabTitleModel>
    {
        private CategoryTagAdapter(List<HomeTabTitleModel> datas)
        {
            super(datas);
        }

        /**
         * The trailing more entry is recognised by classified id -1 together with the 更多 title.
         */
        private boolean isMoreItem(HomeTabTitleModel model)
        {
            return model.getClassified_id() == -1 && "更多".equals(model.getTitle());
        }

        @Override
        public View getView(FlowLayout parent, int position, HomeTabTitleModel model)
        {
            View tag = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_category, parent, false);
            // The model is stored on the tag view so it can be read back from the view through
            // getTag.
            tag.setTag(model);

            TextView tvCategory = (TextView) tag.findViewById(R.id.tv_category);

            Resources res = parent.getContext().getResources();

            int bgColor;
            int textColor;

            // Colors cycle through seven styles by position, so position 9 gets style 2. Only the
            // last item, and only if it is the more entry, falls to the default of a transparent
            // background and black text.
            int type = position % 7;
            if (position == getCount() - 1 && isMoreItem(model))
            {
                type = -1;
            }
            switch (type)
            {
                case 0:
                    bgColor = res.getColor(R.color.live_category_bg_0);
                    textColor = res.getColor(R.color.live_category_text_0);
                    break;
                case 1:
                    bgColor = res.getColor(R.color.live_category_bg_1);
                    textColor = res.getColor(R.color.live_category_text_1);
                    break;
                case 2:
                    bgColor = res.getColor(R.color.live_category_bg_2);
                    textColor = res.getColor(R.color.live_category_text_2);
                    break;
                case 3:
                    bgColor = res.getColor(R.color.live_category_bg_3);
                    textColor = res.getColor(R.color.live_category_text_3);
                    break;
                case 4:
                    bgColor = res.getColor(R.color.live_category_bg_4);
                    textColor = res.getColor(R.color.live_category_text_4);
                    break;
                case 5:
                    bgColor = res.getColor(R.color.live_category_bg_5);
                    textColor = res.getColor(R.color.live_category_text_5);
                    break;
                case 6:
                    bgColor = res.getColor(R.color.live_category_bg_6);
                    textColor = res.getColor(R.color.live_category_text_6);
                    break;
                default:
                    bgColor = res.getColor(R.color.transparent);
                    textColor = res.getColor(R.color.black);
                    break;
            }

            tvCategory.setText(model.getTitle());
            tvCategory.setTextColor(textColor);

            // Each tag gets a new drawable in its color with every corner rounded by 20dp.
            Drawable bg = new FDrawable()
                    .color(bgColor)
                    .cornerAll(FResUtil.dp2px(20.0F));

            tag.setBackgroundDrawable(bg);
            return tag;
        }
    }
}
