/*
 * Shows the opponent's nickname and head image during a PK. A click opens that user's home page.
 * setData keeps the data and fills the views, and null clears them. reset, called from the
 * constructor, starts the view empty.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.PkViewPkOtherInfoBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.sd.libcore.view.FViewGroup;

public class PKOtherInfoView extends FViewGroup implements IPKView
{
    private final PkViewPkOtherInfoBinding mBinding;
    /**
     * Kept so the click listener can read the user id. It is null after reset.
     */
    private PKDuringUserData mPKDuringUserData;

    public PKOtherInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.setContentView(R.layout.pk_view_pk_other_info);
        mBinding = PkViewPkOtherInfoBinding.bind(getContentView());
        this.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clicks do nothing until data has been set.
                if (mPKDuringUserData != null)
                {
                    String userId = mPKDuringUserData.getUser_id();
                    AppRuntimeWorker.openUserHomeActivity(getActivity(), userId);
                }
            }
        });
        this.reset();
    }

    public void setData(PKDuringUserData data)
    {
        mPKDuringUserData = data;
        if (data != null)
        {
            mBinding.tvOtherNickname.setText(data.getNick_name());
            GlideUtil.loadHeadImage(data.getHead_image()).into(mBinding.ivOtherHeadImage);
        } else
        {
            // Passing null clears both the nickname and the image, so nothing from an earlier
            // opponent stays on screen.
            mBinding.tvOtherNickname.setText(null);
            mBinding.ivOtherHeadImage.setImageDrawable(null);
        }
    }

    @Override
    public void reset()
    {
        setData(null);
    }

}
