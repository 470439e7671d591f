/*
 * Inflates its contribution-list layout and passes the tip text and the three avatar views to the
 * base class, which fills them in bindData.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.databinding.ViewLiveUserHomeContributionListBinding;

/**
 * 用户主页的贡献榜入口：提示文字和前三名的头像
 */
public class LiveUserHomeContributionListView extends UserHomeContributionListView
{
    private final ViewLiveUserHomeContributionListBinding mBinding;

    public LiveUserHomeContributionListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewLiveUserHomeContributionListBinding.inflate(getActivity().getLayoutInflater(), this, true);
        // initViews must run before bindData, because bindData uses these views without checking
        // them.
        initViews(mBinding.tvTip, mBinding.ivFirst, mBinding.ivSecond, mBinding.ivThird);
    }
}
