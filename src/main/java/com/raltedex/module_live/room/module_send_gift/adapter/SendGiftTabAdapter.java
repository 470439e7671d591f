/*
 * Binds gift items for a send-gift grid. The single selected gift gets a bordered background and a
 * pulsing icon, and repeated taps on it cycle through its burst (combo) counts. The selected
 * gift's burst index lives in mSelectBurstIndex, and mBurstIndexOwner names the model it belongs
 * to. When selection moves, that index is written into the previous model's burstIndex so it can
 * be restored when the gift is selected again. Taps on an unselected gift, or on a selected gift
 * without bursts, go to the item click callback. onBindData also changes each model's burst list
 * and burst id.
 */
package com.raltedex.module_live.room.module_send_gift.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemSendGiftTabBinding;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.context.FContext;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class SendGiftTabAdapter extends FSimpleAdapter<LiveGiftModel>
{
    /**
     * SINGLE mode, set in the constructor, keeps at most one gift selected at a time.
     */
    private final SelectManager<LiveGiftModel> mSelectManager = new FAdapterSelectManager<>(this);
    /**
     * Position in the owner's burst list that is currently shown; -1 until first set, and reset to
     * 0 whenever ownership moves or the owner is reset.
     */
    private int mSelectBurstIndex = -1;
    /**
     * The model whose burst position mSelectBurstIndex holds; null before any selection and after
     * the owner is reset.
     */
    private LiveGiftModel mBurstIndexOwner;
    private GradientDrawable mSelectedDrawable;
    private GradientDrawable mNormalDrawable;

    public SendGiftTabAdapter()
    {
        getSelectManager().setMode(SelectManager.Mode.SINGLE);
    }

    public SelectManager<LiveGiftModel> getSelectManager()
    {
        return mSelectManager;
    }

    private Drawable getSelectedDrawable()
    {
        // Created lazily and cached, so every item shares one drawable; it differs from the normal
        // drawable only by the 1dp main-color stroke.
        if (mSelectedDrawable == null)
        {
            mSelectedDrawable = new GradientDrawable();
            mSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
            mSelectedDrawable.setCornerRadius(FResUtil.dp2px(2));
            mSelectedDrawable.setColor(Color.parseColor("#46000000"));
            mSelectedDrawable.setStroke(FResUtil.dp2px(1), FResUtil.getResources().getColor(R.color.res_main_color));
        }
        return mSelectedDrawable;
    }

    private Drawable getNormalDrawable()
    {
        if (mNormalDrawable == null)
        {
            mNormalDrawable = new GradientDrawable();
            mNormalDrawable.setShape(GradientDrawable.RECTANGLE);
            mNormalDrawable.setCornerRadius(FResUtil.dp2px(2));
            mNormalDrawable.setColor(Color.parseColor("#46000000"));
        }
        return mNormalDrawable;
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final LiveGiftModel model)
    {
        final ItemSendGiftTabBinding binding = ItemSendGiftTabBinding.bind(convertView);

        // Only flags equal to 1 count: they show the multi badge and the award badge, while a
        // red-envelope flag of 1 hides the price.
        binding.tvIsMuch.setVisibility(model.getIs_much() == 1 ? View.VISIBLE : View.GONE);

        binding.tvPrice.setVisibility(model.getIs_red_envelope() == 1 ? View.GONE : View.VISIBLE);
        binding.tvPrice.setText(String.valueOf(model.getDiamonds()));

        binding.tvGiftName.setText(model.getName());

        Glide.with(FContext.get())
                .load(model.getIcon())
                .apply(new RequestOptionsDefault())
                .into(binding.ivGift);

        binding.tvIsAward.setVisibility(model.getIs_award() == 1 ? View.VISIBLE : View.GONE);

        // A marker type of 0 or below hides the marker. For positive types FViewBinder decides
        // visibility from the marker content, and types 1 and 2 each pick a gradient background.
        if (model.getMarker_type() <= 0)
        {
            binding.tvMarker.setVisibility(View.GONE);
        } else
        {
            FViewBinder.setTextViewVisibleOrGone(binding.tvMarker, model.getMarker_content());
            if (model.getMarker_type() == 1)
            {
                binding.tvMarker.setBackgroundResource(R.drawable.bg_gift_hot_gradient);
            } else if (model.getMarker_type() == 2)
            {
                binding.tvMarker.setBackgroundResource(R.drawable.bg_gift_fans_gradient);
            }
        }

        //首位连击项有burst_id时，在集合首位插入一个数量为1、没有burst_id的连击项
        if (!FCollectionUtil.isEmpty(model.getBurst()))
        {
            // The inserted bean is given no burst id. Once it sits at index 0, this check finds no
            // id there, so later binds of the same model do not insert again; the model's own list
            // is changed.
            if (!TextUtils.isEmpty(model.getBurst().get(0).getBurst_id()))
            {
                LiveGiftModel.BurstBean burstZero = new LiveGiftModel.BurstBean();
                burstZero.setNum(1);
                model.getBurst().add(0, burstZero);
            }
        }

        /**
         * 检查当前礼物是否选中
         */
        if (getSelectManager().isSelected(model))
        {
            // Claiming first makes a previously selected gift save its index and restarts the
            // shared index at 0 before the branches below read it.
            claimBurstIndex(model);
            FViewUtil.setBackgroundDrawable(convertView, getSelectedDrawable());
            //设置礼物图标动画
            setGiftAnimation(binding.ivGift);
            //如果选中礼物没有连击
            if (FCollectionUtil.isEmpty(model.getBurst()))
            {
                resetBurst(model, binding.tvNum);
            }
            //有连击，BurstId为空，并且记录的连击index有效且不为0
            else if (TextUtils.isEmpty(model.getBurstId()) && model.getBurstIndex() != 0 && FCollectionUtil.isIndexLegal(model.getBurst(), model.getBurstIndex()))
            {
                // Restores the index saved when this gift lost selection. For example, with burst
                // nums 1, 10, 66 and a saved index 2, the label becomes x66 and the burst id comes
                // from that bean.
                mSelectBurstIndex = model.getBurstIndex();
                LiveGiftModel.BurstBean burstBean = model.getBurst().get(mSelectBurstIndex);
                model.setBurstId(burstBean.getBurst_id());
                binding.tvNum.setText("x" + burstBean.getNum());
                binding.tvNum.setVisibility(View.VISIBLE);
            }
            //其他情况沿用当前的连击index
            else
            {
                binding.tvNum.setVisibility(View.VISIBLE);
                // An index past the end, including the initial -1, falls back to 0, the first
                // burst entry.
                if (!FCollectionUtil.isIndexLegal(model.getBurst(), mSelectBurstIndex))
                {
                    mSelectBurstIndex = 0;
                }
                LiveGiftModel.BurstBean burstBean = model.getBurst().get(mSelectBurstIndex);
                binding.tvNum.setText("x" + burstBean.getNum());
            }
        }
        /**
         * 未选中的礼物
         */
        else
        {
            FViewUtil.setBackgroundDrawable(convertView, getNormalDrawable());
            // Item views are reused, so a pulse started for a selected gift must be stopped when
            // the view shows an unselected one.
            binding.ivGift.clearAnimation();
            //重置连击,将连击数字隐藏
            resetBurst(model, binding.tvNum);
        }

        // The listener is replaced on every bind so it captures this position's model and binding.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //再次点击已选中的礼物时切换连击
                if (getSelectManager().isSelected(model))
                {
                    // With bursts, a repeat tap only cycles the count and does not notify the
                    // callback.
                    if (!FCollectionUtil.isEmpty(model.getBurst()))
                    {
                        selectBurstGift(model, binding.tvNum);
                    } else
                    {
                        getCallbackHolder().notifyItemClickCallback(model, v);
                    }
                }
                /**
                 * 选中其他礼物,通知之前先重置BurstId
                 */
                else
                {
                    // Clearing the id before notifying means the newly tapped gift starts with no
                    // burst id until a burst is chosen.
                    model.setBurstId(null);
                    getCallbackHolder().notifyItemClickCallback(model, v);
                }
            }
        });
    }

    private void selectBurstGift(LiveGiftModel model, TextView tvBurst)
    {
        // Steps to the next burst and wraps around: with three bursts, index 2 becomes 3, which is
        // out of range, so it returns to 0.
        mSelectBurstIndex++;
        if (!FCollectionUtil.isIndexLegal(model.getBurst(), mSelectBurstIndex))
        {
            //超出返回第一个
            mSelectBurstIndex = 0;
        }
        if (FCollectionUtil.isIndexLegal(model.getBurst(), mSelectBurstIndex))
        {
            //选中礼物连击index有效
            LiveGiftModel.BurstBean bean = model.getBurst().get(mSelectBurstIndex);
            // The chosen bean's burst id is stored on the model, so the selected combo travels
            // with the gift itself.
            model.setBurstId(bean.getBurst_id());
            tvBurst.setText("x" + bean.getNum());
        } else
        {
            //第一个礼物连击赋值
            mSelectBurstIndex = 0;
            LiveGiftModel.BurstBean bean = model.getBurst().get(mSelectBurstIndex);
            model.setBurstId(bean.getBurst_id());
            tvBurst.setText("x" + bean.getNum());
        }
    }

    private void setGiftAnimation(ImageView ivGift)
    {
        // Clearing first stops any running pulse, so rebinding the same view does not stack
        // animations.
        ivGift.clearAnimation();
        // Scales between 90% and 110% around a pivot at 60% of the icon's width and height; each
        // leg takes 750 ms and reverses forever, so one full pulse lasts 1.5 s.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.6f, Animation.RELATIVE_TO_SELF, 0.6f);
        scaleAnimation.setDuration(750);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        ivGift.setAnimation(scaleAnimation);
        ivGift.startAnimation(ivGift.getAnimation());
    }

    private void claimBurstIndex(LiveGiftModel model)
    {
        // When ownership moves from another model, that model saves the current index into its own
        // burstIndex and the shared index restarts at 0; a repeat claim by the same model changes
        // nothing.
        if (mBurstIndexOwner != null && mBurstIndexOwner != model)
        {
            mBurstIndexOwner.setBurstIndex(mSelectBurstIndex);
            mSelectBurstIndex = 0;
        }
        mBurstIndexOwner = model;
    }

    private void resetBurst(LiveGiftModel liveGiftModel, TextView tvNum)
    {
        //记录当前的连击index后重置连击
        if (liveGiftModel == mBurstIndexOwner)
        {
            // Only the owner writes its index back, so resetting a non-owner leaves the selected
            // gift's burst position alone.
            liveGiftModel.setBurstIndex(mSelectBurstIndex);
            mSelectBurstIndex = 0;
            mBurstIndexOwner = null;
        }
        // Every reset clears the burst id and hides the count, whether or not the model was the
        // owner.
        liveGiftModel.setBurstId(null);
        tvNum.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        // Every position uses the same item layout, which onBindData binds through
        // ItemSendGiftTabBinding.
        return R.layout.item_send_gift_tab;
    }
}
