/*
 * Shows the party room's main panel: the host card with avatar, name, mic-off icon and a voice
 * wave, above a four-column grid of eight guest seats. The grid starts with eight empty seat
 * models numbered 1 to 8, and later updates write seat info into those same objects in place. Seat
 * and host taps are forwarded to one PartyMainClickCallback set by the owner. An FDelayTask stops
 * the wave two seconds after loud host audio stops arriving, and it is cancelled when the view
 * detaches.
 */
package com.raltedex.module_live_party.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live_party.adapter.LivePartyMicroSeatAdapter;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.raltedex.module_live_party.model.PartySeat;
import com.raltedex.module_live_party.view.WaveView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class RoomPartyMainView extends FControlView {

    private FRecyclerView rv_content;
    private LivePartyMicroSeatAdapter mAdapter;
    private TextView tv_wait_total;
    private CircleImageView iv_anchor_head;
    private TextView tv_anchor_name;
    private View cl_anchor;
    private WaveView view_wave;
    private ImageView iv_micro_state;
    /**
     * Set only by setAnchorInfo. While null, tapping the host card shows a toast instead of
     * calling back.
     */
    private UserModel mAnchorInfo;

    private PartyMainClickCallback mOnClickCallback;

    public interface PartyMainClickCallback {
        void onClickMicro(LivePartyMicroSeatModel itemData);

        void onClickDelete(LivePartyMicroSeatModel itemData);

        void onClickAnchor(UserModel anchorInfo);
    }


    public RoomPartyMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.party_view_main);
        initView();
        initRecyclerView();
    }

    public void showWaitCount() {
        tv_wait_total.setVisibility(VISIBLE);
    }

    private void initView() {
        cl_anchor = findViewById(R.id.cl_anchor);
        tv_wait_total = (TextView) findViewById(R.id.tv_wait_total);
        iv_anchor_head = findViewById(R.id.iv_anchor_head);
        tv_anchor_name = (TextView) findViewById(R.id.tv_anchor_name);
        rv_content = (FRecyclerView) findViewById(R.id.rv_content);
        iv_micro_state = findViewById(R.id.iv_micro_state);
        view_wave = findViewById(R.id.view_wave);
        // The wave radius is given in dp and converted to pixels, so it scales with screen
        // density.
        view_wave.setRadius(FResUtil.dp2px(25));
        cl_anchor.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Four columns with eight seats gives two rows of four.
        rv_content.setGridLayoutManager(RecyclerView.VERTICAL, 4);
        mAdapter = new LivePartyMicroSeatAdapter();
        // Each seat event reaches the owner only if a callback has been set; otherwise it is
        // dropped.
        mAdapter.setCallback(new LivePartyMicroSeatAdapter.MicCallback() {
            @Override
            public void onClickMic(LivePartyMicroSeatModel itemData) {
                if (mOnClickCallback != null) {
                    mOnClickCallback.onClickMicro(itemData);
                }
            }

            @Override
            public void onClickMicDelete(LivePartyMicroSeatModel itemData) {
                if (mOnClickCallback != null) {
                    mOnClickCallback.onClickDelete(itemData);
                }
            }
        });
        rv_content.setAdapter(mAdapter);

        // Placeholder models numbered 1 to 8. updateMicroList and updateMicro fill them later
        // instead of replacing them, so references returned earlier stay valid.
        List<LivePartyMicroSeatModel> list = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            LivePartyMicroSeatModel model = new LivePartyMicroSeatModel(i);
            list.add(model);
        }
        mAdapter.getDataHolder().setData(list);
    }

    public void setPartyMainClickCallback(PartyMainClickCallback callback) {
        mOnClickCallback = callback;
    }

    public void setAnchorInfo(PartySeat anchorInfo) {
        if (anchorInfo == null) {
            return;
        }
        mAnchorInfo = anchorInfo.getUser();
        tv_anchor_name.setText(mAnchorInfo.getNick_name());
        GlideUtil.loadHeadImage(mAnchorInfo.getHead_image()).into(iv_anchor_head);

        // The mic-state icon is visible only while the host's mic is disabled.
        FViewUtil.setVisibleOrGone(iv_micro_state, !anchorInfo.isMicEnable());

        // Volume above 30 with the mic on starts the wave and schedules a pause after 2000 ms.
        // Example: a volume of 45 starts it, and it stops two seconds later unless another loud
        // update arrives first. A volume of 30 or less, or a disabled mic, pauses it at once and
        // cancels the pending stop.
        if (anchorInfo.isMicEnable() && anchorInfo.getVolume() > 30) {//设置动画
            view_wave.startAnim();
            mDelayTask.runDelay(2000);
        } else {
            view_wave.pauseAnim();
            mDelayTask.removeDelay();
        }
    }

    public List<LivePartyMicroSeatModel> updateMicroList(List<PartySeat> dataList) {
        // An empty or null list leaves the seats untouched and returns the current models.
        if (FCollectionUtil.isEmpty(dataList)) {
            return mAdapter.getDataHolder().getData();
        }
        List<LivePartyMicroSeatModel> list = mAdapter.getDataHolder().getData();
        // Copies seat info by position into models 0 to 7. dataList must hold at least eight
        // entries in seat order, or get() throws.
        for (int i = 0; i < 8; i++) {
            PartySeat seatInfo = dataList.get(i);
            LivePartyMicroSeatModel itemData = list.get(i);
            itemData.setSeatInfo(seatInfo);
        }
        mAdapter.notifyDataSetChanged();
        return list;
    }

    /**
     * Finds the model whose current seat info equals the given one by PartySeat.equals, and
     * replaces only the first match. The full list is redrawn either way.
     */
    public List<LivePartyMicroSeatModel> updateMicro(PartySeat seatInfo) {
        List<LivePartyMicroSeatModel> list = mAdapter.getDataHolder().getData();
        for (LivePartyMicroSeatModel item : list) {
            if (item.getSeatInfo().equals(seatInfo)) {
                item.setSeatInfo(seatInfo);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        return list;
    }

    public void updateApplyCount(int count) {
        tv_wait_total.setText(getResources().getString(R.string.party_micro_wait_sum, count));
    }

    public LivePartyMicroSeatModel getMicroSeatByPosition(int seatIndex) {
        // Returns null for any index at or beyond the seat count.
        if (seatIndex >= mAdapter.getItemCount()) {
            return null;
        }
        return mAdapter.getDataHolder().getData().get(seatIndex);
    }

    @Override
    public void onClick(View v) {
        if (v == cl_anchor) {
            if (mAnchorInfo == null) {
                FToast.show("没有主持信息");
                return;
            }
            if (mOnClickCallback != null) {
                mOnClickCallback.onClickAnchor(mAnchorInfo);
            }
        }
    }

    /**
     * Runs once per runDelay and only pauses the wave, which lets the loud-volume check in
     * setAnchorInfo keep the animation alive.
     */
    FDelayTask mDelayTask = new FDelayTask() {
        @Override
        protected void onRun() {
            view_wave.pauseAnim();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending pause so it does not run against a detached view.
        mDelayTask.removeDelay();
    }
}
