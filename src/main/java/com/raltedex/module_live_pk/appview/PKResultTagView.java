/*
 * Shows static result tags for both sides of a PK. Result 0 puts failure on the left and victory
 * on the right, 1 is the reverse, 2 shows draw on both, and any other value clears both. reset,
 * also run in the constructor, clears them.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.PkViewPkResultTagBinding;
import com.sd.libcore.view.FViewGroup;

public class PKResultTagView extends FViewGroup implements IPKView
{
    private final PkViewPkResultTagBinding mBinding;

    public PKResultTagView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.setContentView(R.layout.pk_view_pk_result_tag);
        mBinding = PkViewPkResultTagBinding.bind(getContentView());
        this.reset();
    }

    public void setData(int result)
    {
        switch (result)
        {
            case 0:
                mBinding.ivPkResultLeft.setImageResource(R.drawable.pk_ic_pk_result_failure);
                mBinding.ivPkResultRight.setImageResource(R.drawable.pk_ic_pk_result_victory);
                break;
            case 1:
                mBinding.ivPkResultLeft.setImageResource(R.drawable.pk_ic_pk_result_victory);
                mBinding.ivPkResultRight.setImageResource(R.drawable.pk_ic_pk_result_failure);
                break;
            case 2:
                mBinding.ivPkResultLeft.setImageResource(R.drawable.pk_ic_pk_result_draw);
                mBinding.ivPkResultRight.setImageResource(R.drawable.pk_ic_pk_result_draw);
                break;
            default:
                // Resource id 0 clears the image instead of setting a drawable.
                mBinding.ivPkResultLeft.setImageResource(0);
                mBinding.ivPkResultRight.setImageResource(0);
                break;
        }
    }

    @Override
    public void reset()
    {
        // -1 falls to the default branch, so both tags are cleared.
        setData(-1);
    }
}
