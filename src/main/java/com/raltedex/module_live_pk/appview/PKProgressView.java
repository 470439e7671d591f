/*
 * Shows a PK score bar, with the left share as progress, plus both scores as text. reset shows 0
 * to 0.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.PkViewPkProgressBinding;
import com.sd.libcore.view.FViewGroup;

public class PKProgressView extends FViewGroup implements IPKView
{
    private final PkViewPkProgressBinding mBinding;

    public PKProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.setContentView(R.layout.pk_view_pk_progress);
        mBinding = PkViewPkProgressBinding.bind(getContentView());
        this.reset();
    }

    public void setPKScore(int leftScore, int rightScore)
    {
        // If either score is negative the call is ignored and the previous display stays.
        if (leftScore >= 0 && rightScore >= 0)
        {
            // With 0 to 0, max 2 and progress 1 draw an even half bar and avoid a max of 0.
            if (leftScore == 0 && rightScore == 0)
            {
                mBinding.pgbScore.setMax(2);
                mBinding.pgbScore.setProgress(1);
            } else
            {
                // For example, 30 to 10 gives max 40 and progress 30, so the left side fills 75%.
                mBinding.pgbScore.setMax(leftScore + rightScore);
                mBinding.pgbScore.setProgress(leftScore);
            }
            mBinding.tvLeftScore.setText(String.valueOf(leftScore));
            mBinding.tvRightScore.setText(String.valueOf(rightScore));
        }
    }


    @Override
    public void reset()
    {
        setPKScore(0, 0);
    }
}
