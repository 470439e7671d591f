/*
 * Bottom-anchored dialog where an anchor picks a PK length in minutes on a wheel, then chooses
 * random matching or inviting a specific anchor. The wheel adapter reads mListTime directly, so
 * setData has to fill that list before either invite button does anything. Both invite buttons
 * pass the raw selected string, without the display suffix, to the Callback, and the dialog stays
 * open. The close button only dismisses.
 */
package com.raltedex.module_live_pk.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.raltedex.live.R;
import com.raltedex.live.databinding.PkDialogPreparePkBinding;
import com.sd.lib.dialoger.impl.FDialoger;

import java.util.ArrayList;
import java.util.List;

/**
 * 准备PK：选择PK时长(分钟)，然后随机匹配或者邀请指定主播
 */
public class PreparePKDialog extends FDialoger implements View.OnClickListener
{
    private final PkDialogPreparePkBinding mBinding;
    /**
     * Raw duration strings exactly as given to setData. The wheel shows them with a suffix, but
     * callbacks receive these unchanged.
     */
    private final List<String> mListTime = new ArrayList<>();
    private Callback mCallback;

    public PreparePKDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.pk_dialog_prepare_pk);
        mBinding = PkDialogPreparePkBinding.bind(getContentView());
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);

        mBinding.viewClose.setOnClickListener(this);
        mBinding.ivInviteRandom.setOnClickListener(this);
        mBinding.ivInviteUser.setOnClickListener(this);
        mBinding.viewTime.setCyclic(false);
        mBinding.viewTime.setAdapter(new WheelAdapter<String>()
        {
            @Override
            public int getItemsCount()
            {
                return mListTime.size();
            }

            @Override
            public String getItem(int index)
            {
                // Display only: a stored "10" is shown as "10分钟".
                return mListTime.get(index) + "分钟";
            }

            @Override
            public int indexOf(String o)
            {
                // Looks up the raw stored value, not the suffixed label that getItem returns.
                return mListTime.indexOf(o);
            }
        });
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * 可选的PK时长
     */
    public void setData(List<String> listTime)
    {
        mListTime.clear();
        if (listTime != null)
        {
            mListTime.addAll(listTime);
        }
        // Resets to the first entry so an index from an earlier, longer list is not kept.
        mBinding.viewTime.setCurrentItem(0);
    }

    private String getSelectedTime()
    {
        final int index = mBinding.viewTime.getCurrentItem();
        // Returns null for an empty list or an out-of-range wheel index, which makes onClick do
        // nothing.
        return index >= 0 && index < mListTime.size() ? mListTime.get(index) : null;
    }

    @Override
    public void onClick(View v)
    {
        if (v == mBinding.viewClose)
        {
            dismiss();
            return;
        }

        // Close is handled before this check, so it still works when no durations are loaded or no
        // callback is set. In either of those cases the invite taps are silently ignored.
        final String pkTime = getSelectedTime();
        if (pkTime == null || mCallback == null)
        {
            return;
        }
        if (v == mBinding.ivInviteRandom)
        {
            mCallback.onClickRandom(pkTime);
        } else if (v == mBinding.ivInviteUser)
        {
            mCallback.onClickUser(pkTime);
        }
    }

    public interface Callback
    {
        void onClickRandom(String pkTime);

        void onClickUser(String pkTime);
    }
}
