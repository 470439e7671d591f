/*
 * Supplies the shared binding logic for a contribution-list entry that shows a tip and up to three
 * head images. Subclasses inflate their own layouts and pass the views to initViews. bindData then
 * sets the tip, or a default title when the tip is empty, and fills one avatar per list index from
 * 0 to 2. Avatars with no matching user are hidden.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.libcore.view.CircleImageView;
import com.sd.libcore.view.FAppView;

import java.util.List;

/**
 * 用户主页的贡献榜入口：提示文字和前三名的头像
 */
public abstract class UserHomeContributionListView extends FAppView
{
    /**
     * These stay null until a subclass calls initViews, so bindData depends on that call having
     * happened first.
     */
    private TextView mTvTip;
    private CircleImageView mIvFirst;
    private CircleImageView mIvSecond;
    private CircleImageView mIvThird;

    public UserHomeContributionListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 加载布局后调用
     */
    protected void initViews(TextView tvTip, CircleImageView ivFirst, CircleImageView ivSecond, CircleImageView ivThird)
    {
        mTvTip = tvTip;
        mIvFirst = ivFirst;
        mIvSecond = ivSecond;
        mIvThird = ivThird;
    }

    /**
     * @param tip  贡献榜提示文字
     * @param list 贡献最多的用户，最多显示三个
     */
    public void bindData(String tip, List<UserModel> list)
    {
        // A null or empty tip falls back to the default title rather than leaving the text blank.
        mTvTip.setText(TextUtils.isEmpty(tip) ? "贡献榜" : tip);
        bindHead(mIvFirst, list, 0);
        bindHead(mIvSecond, list, 1);
        bindHead(mIvThird, list, 2);
    }

    /**
     * For example, with a list of 2 users, indexes 0 and 1 load head images and index 2 is set to
     * GONE. A null list hides all three.
     */
    private static void bindHead(CircleImageView imageView, List<UserModel> list, int index)
    {
        if (list != null && list.size() > index)
        {
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadHeadImage(list.get(index).getHead_image()).into(imageView);
        } else
        {
            imageView.setVisibility(View.GONE);
        }
    }
}
