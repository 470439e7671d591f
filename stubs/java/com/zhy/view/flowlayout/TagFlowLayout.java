/*
 * Rebuilds its children from a TagAdapter on setAdapter and on each data change, wrapping each tag
 * in a TagView whose click passes the tag's position to the listener. Here a click only calls the
 * listener. zhy's TagFlowLayout also toggles the TagView's checked state and keeps a selection
 * capped by max_select, and this stub has neither.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for zhy's tag flow layout (the library is not served by a registry the build reaches):
 * a flow layout filled from a TagAdapter, each tag wrapped in a TagView that reports its clicks
 * with the tag's position.
 */
public class TagFlowLayout extends FlowLayout
{
    public interface OnTagClickListener
    {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context)
    {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener)
    {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter)
    {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChanged(new Runnable()
        {
            @Override
            public void run()
            {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter()
    {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++)
        {
            final int position = i;
            final View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            final ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            if (tagParams != null)
            {
                tagView.setLayoutParams(generateLayoutParams(tagParams));
            } else
            {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            tagView.addView(tag, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mOnTagClickListener != null)
                    {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
