/*
 * Item view that stacks a room image layer, a room content layer and a close button. bindData
 * fills the image layer from a JoinRoomModel, attachRoomView swaps in the room view, and clicks on
 * the close button go to the Callback. An image view can be passed in through bindData and handed
 * back out through takeRoomImageView, so the same ImageView instance can move between items
 * without being rebuilt.
 */
package com.raltedex.module_live.module_room_scroll.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomPageScrollItemBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FViewGroup;

public class RoomPageScrollItemView extends FViewGroup {

    private final ViewRoomPageScrollItemBinding mBinding;

    private Callback mCallback;
    private JoinRoomModel mRoomModel;
    /**
     * Image view currently placed in flContainerImage; null when the room has no image or after
     * the view was taken.
     */
    private ImageView mRoomImageView;

    public RoomPageScrollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.view_room_page_scroll_item);
        mBinding = ViewRoomPageScrollItemBinding.bind(getContentView());

        // The view itself is the click listener; onClick filters for the close button.
        mBinding.viewCloseRoom.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        /**
         * 点击关闭控件
         */
        void onClickClose();
    }

    public JoinRoomModel getRoomModel() {
        return mRoomModel;
    }

    /**
     * 返回创建的房间图片控件
     *
     * @return
     */
    public ImageView takeRoomImageView() {
        // Clears the field and detaches the view from its parent before returning it, so the
        // caller owns it and can add it elsewhere; a second call returns null.
        final ImageView view = mRoomImageView;
        if (view == null) {
            return null;
        }

        mRoomImageView = null;
        FViewUtil.removeView(view);
        return view;
    }

    /**
     * 绑定数据
     */
    public void bindData(JoinRoomModel model, ImageView view) {
        // A null model leaves the previous binding untouched.
        if (model == null) return;

        LogUtil.i("bindData tag:" + getTag() + " roomImageView:" + view);
        mRoomModel = model;

        mBinding.flContainerImage.removeAllViews();

        final String image = mRoomModel.roomImage;
        if (TextUtils.isEmpty(image)) {
            mRoomImageView = null;
            showRoomImage(false);
        } else {
            // A new blurred image view is built and loaded only when none was passed in; a passed
            // view is used as is, without reloading the image.
            if (view == null) {
                view = new FBlurImageView(getContext(), null);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.load(image).into(view);
            }
            mRoomImageView = view;
            FViewUtil.replaceView(mBinding.flContainerImage, mRoomImageView);
            showRoomImage(true);
        }
    }

    /**
     * 添加房间界面
     *
     * @param roomView
     */
    public void attachRoomView(View roomView) {
        mBinding.flContainerRoomView.removeAllViews();
        mBinding.flContainerRoomView.addView(roomView);
    }

    /**
     * 是否显示房间图片
     *
     * @param show
     */
    public void showRoomImage(boolean show) {
        mBinding.flContainerImage.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 是否显示房间关闭按钮
     *
     * @param show
     */
    public void showCloseView(boolean show) {
        mBinding.viewCloseRoom.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtil.i("onLayout tag:" + getTag());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == mBinding.viewCloseRoom) {
            if (mCallback != null) {
                mCallback.onClickClose();
            }
        }
    }
}
