/*
 * Win pop-up that shows the amount won and a row of gifts, one of which can be sent to the anchor.
 * setGameIncomeModel rebuilds the gift views from the income response and preselects the first
 * gift. Tapping a gift moves the selection, which is held in mSelectedGift and marked on its view.
 * Tapping send hands the selected gift to the listener, and either button closes the dialog.
 */
package com.raltedex.module_live_game.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.DialogGameWinnerBinding;
import com.raltedex.live.databinding.ItemGameGiftBinding;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_game.model.App_requestGameIncomeActModel;
import com.sd.lib.dialoger.impl.FDialoger;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏赢了的提示，可以选一个礼物送给主播
 */
public class GameWinnerDialog extends FDialoger implements View.OnClickListener
{
    private final DialogGameWinnerBinding mBinding;
    /**
     * Gift views in the order they were added, kept so the selected state can be cleared on all
     * the others.
     */
    private final List<View> mListGiftView = new ArrayList<>();
    private LiveGiftModel mSelectedGift;
    private OnSendGiftClickListener mSendGiftClickListener;

    public GameWinnerDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_game_winner);
        mBinding = DialogGameWinnerBinding.bind(getContentView());
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvSendGift.setOnClickListener(this);
    }

    public void setSendGiftClickListener(OnSendGiftClickListener listener)
    {
        mSendGiftClickListener = listener;
    }

    public void setGameIncomeModel(App_requestGameIncomeActModel model)
    {
        mBinding.tvGain.setText(String.valueOf(model.getGain()));
        // Old views and the list are cleared first, so calling this again replaces the gifts
        // rather than appending to them.
        mBinding.gllGift.removeAllViews();
        mListGiftView.clear();
        final List<LiveGiftModel> listGift = model.getGift_list();
        if (listGift == null || listGift.isEmpty())
        {
            // Without gifts the whole gift section is hidden.
            mBinding.llGift.setVisibility(View.GONE);
            return;
        }
        mBinding.llGift.setVisibility(View.VISIBLE);
        for (final LiveGiftModel gift : listGift)
        {
            final ItemGameGiftBinding item = ItemGameGiftBinding.inflate(LayoutInflater.from(getContext()), mBinding.gllGift, false);
            GlideUtil.load(gift.getIcon()).into(item.ivGiftImg);
            item.tvGiftPrice.setText(String.valueOf(gift.getDiamonds()));
            item.getRoot().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    selectGift(gift, v);
                }
            });
            mBinding.gllGift.addView(item.getRoot());
            mListGiftView.add(item.getRoot());
        }
        // The first gift is selected by default, so send works without a tap. Index 0 exists
        // because the empty case returned above.
        selectGift(listGift.get(0), mListGiftView.get(0));
    }

    private void selectGift(LiveGiftModel gift, View view)
    {
        mSelectedGift = gift;
        // Views are compared by reference, so only the tapped view ends up selected.
        for (View item : mListGiftView)
        {
            item.setSelected(item == view);
        }
    }

    /**
     * 居中显示
     */
    public void showDialog()
    {
        setGravity(Gravity.CENTER);
        show();
    }

    @Override
    public void onClick(View v)
    {
        if (v == mBinding.tvSendGift)
        {
            // With no gift selected or no listener set, send only closes the dialog.
            if (mSelectedGift != null && mSendGiftClickListener != null)
            {
                mSendGiftClickListener.onClickSendGift(mSelectedGift);
            }
        }
        // Runs for both the close icon and send.
        dismiss();
    }

    public interface OnSendGiftClickListener
    {
        void onClickSendGift(LiveGiftModel sendGiftModel);
    }
}
