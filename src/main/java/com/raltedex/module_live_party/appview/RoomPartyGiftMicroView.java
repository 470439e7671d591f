/*
 * Holds the horizontal row of occupied party seats that a gift can be sent to, plus an "all seats"
 * toggle. updateMicroSeatList rebuilds the rows from live seat data and re-applies earlier choices
 * by user id. hashSelectedUserId is that set of ids, kept current by the select manager's
 * callback, so choices survive a data reset. The adapter is built lazily in getAdapter with an
 * interceptor, a selection callback and an item-click callback, so every selection path shares the
 * same rules. Callers read the choice through getSelectedMicro or getSelectedUserIds, and the
 * selection is cleared when the view leaves the window.
 */
package com.raltedex.module_live_party.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live_party.adapter.LivePartyGiftMicroAdapter;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.json.FJson;
import com.sd.lib.viewlistener.ext.booleans.FViewSelectListener;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 语聊-礼物列表麦位
 */
public class RoomPartyGiftMicroView extends FViewGroup {
    private TextView tv_micro_all;//全麦
    private FRecyclerView rv_content;
    private LivePartyGiftMicroAdapter mAdapter;
    /**
     * User ids of the selected seats, kept in step by the onSelectedChanged callback in
     * getAdapter.
     */
    private HashSet<String> hashSelectedUserId = new HashSet<>();

    public RoomPartyGiftMicroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.party_view_gift_micro);
        rv_content = findViewById(R.id.rv_content);
        tv_micro_all = findViewById(R.id.tv_micro_all);

        initRecyclerView();
        tv_micro_all.setOnClickListener(this);
        // Binds the select listener to the "all" button, so each change of its selected state
        // swaps its background.
        mViewSelectListener.setView(tv_micro_all);
    }

    private void initRecyclerView() {
        rv_content.setLinearLayoutManager(LinearLayout.HORIZONTAL);
        rv_content.setAdapter(getAdapter());
    }

    /**
     * A null model is ignored, so the anchor seat currently held by the adapter stays.
     */
    public void updateAnchorMicroSeat(LivePartyMicroSeatModel anchorModel) {
        if (null == anchorModel) {
            return;
        }
        getAdapter().setAnchorSeat(anchorModel);
    }

    /**
     * Keeps only seats in CONNECTED state whose user is not the current user. Example: seats [A
     * connected, me connected, B idle] give [A]. If nothing is left, the adapter's data and the
     * selection stay unchanged.
     */
    public void updateMicroSeatList(List<LivePartyMicroSeatModel> dataList) {
        String userId = UserModelDao.getUserId();
        List<LivePartyMicroSeatModel> microSeatDataList = new ArrayList<>();
        for (LivePartyMicroSeatModel model : dataList) {
            if (LivePartyMicroSeatModel.MicroState.CONNECTED == model.getMicroState()) {
                if (!model.getUser_id().equals(userId)) {// 过滤自己
                    microSeatDataList.add(model);
                }
            }
        }
        if (FCollectionUtil.isEmpty(microSeatDataList)) {
            LogUtil.w("updateMicroSeatList is empty." );
            return;
        }

        List<LivePartyMicroSeatModel> microSeatDataListAdapter = getAdapter().getDataHolder().getData();
        // On the first fill the list is stored as is, with no anchor row put in front and no
        // selection to restore.
        if (FCollectionUtil.isEmpty(microSeatDataListAdapter)) { //初始化
            getAdapter().getDataHolder().setData(microSeatDataList);
            return;
        }

        //主播麦位数据
        LivePartyMicroSeatModel itemAt = microSeatDataListAdapter.get(0);
        microSeatDataList.add(0, itemAt);//主播麦位数据置顶

        //已经选择的麦位用户id
        HashSet<String> hashSelectedUserIdTemp = new HashSet<>(hashSelectedUserId);
        hashSelectedUserId.clear();//先清除后续添加

        // 设置数据
        getAdapter().getDataHolder().setData(microSeatDataList);
        // Restores selection by user id, not by object, because the seat models in the new list
        // are different instances. Only seats that hold a user are compared.
        for (String _userId : hashSelectedUserIdTemp) {
            for (LivePartyMicroSeatModel item : microSeatDataList) {
                if(item.getSeatInfo().hasUser()){
                    if (item.getUser_id().equals(_userId)) {
                        getAdapter().getSelectManager().setSelected(item, true);
                    }
                }
            }
        }
    }

    private LivePartyGiftMicroAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new LivePartyGiftMicroAdapter();
            mAdapter.getSelectManager().setSelectedInterceptor(new SelectManager.SelectedInterceptor<LivePartyMicroSeatModel>() {
                @Override
                public boolean interceptItem(LivePartyMicroSeatModel item, boolean selected) {
                    // Returns true, blocking the change, only when trying to select the current
                    // user's own seat. Deselecting is never blocked.
                    return selected && UserModelDao.getUserId().equals(item.getUser_id());
                }
            });
            mAdapter.getSelectManager().addCallback(new SelectManager.Callback<LivePartyMicroSeatModel>() {
                @Override
                public void onSelectedChanged(boolean selected, LivePartyMicroSeatModel value) {
                    String user_id = value.getUser_id();
                    if (selected) {
                        hashSelectedUserId.add(user_id);
                    } else {
                        hashSelectedUserId.remove(user_id);
                    }
                    // The "all" button shows selected only while every row is selected. Example: 3
                    // rows with 3 selected turns it on, and 2 of 3 turns it off.
                    int selectedCount = mAdapter.getSelectManager().getSelectedItems().size();
                    tv_micro_all.setSelected(selectedCount == mAdapter.getItemCount());
                }
            });
            // A tap on a row goes through performClick, so the interceptor and the callback above
            // apply to it.
            mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<LivePartyMicroSeatModel>() {
                @Override
                public void onItemClick(LivePartyMicroSeatModel item, View view) {
                    mAdapter.getSelectManager().performClick(item);
                }
            });
        }
        return mAdapter;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing fires the callback for each item, which also empties hashSelectedUserId and
        // unselects the "all" button.
        getAdapter().getSelectManager().clearSelected();
    }

    // --------------------------------------------------------------
    // region 点击事件
    // --------------------------------------------------------------
    @Override
    public void onClick(View v) {
        if (v == tv_micro_all) {
            onClickMicroAll();
        }
    }

    private void onClickMicroAll() {
        // The button's current selected state decides the action: unselected selects every row,
        // selected clears them. The callback then updates the button.
        if (!tv_micro_all.isSelected()) {
            mAdapter.selectAll();
        } else {
            mAdapter.clearSelected();
        }
    }

    // endregion 点击事件


    // --------------------------------------------------------------
    // region 定义事件
    // --------------------------------------------------------------
    private final FViewSelectListener<TextView> mViewSelectListener = new FViewSelectListener<TextView>() {
        @Override
        protected void onPropertyValueChanged(TextView view, Boolean oldValue, Boolean newValue) {
            if (newValue) {
                view.setBackgroundResource(R.drawable.bg_party_gift_micro_all_selected);
            } else {
                view.setBackgroundResource(R.drawable.bg_party_gift_micro_all_normal);
            }
        }
    };


    //面板选定麦位
    public List<LivePartyMicroSeatModel> getSelectedMicro() {
        // Returns the select manager's current list of selected seats, in whatever order it keeps
        // them.
        return getAdapter().getSelectManager().getSelectedItems();
    }

    /**
     * Gives a JSON array of the selected user ids, for example ["12","34"], or [] when nothing is
     * selected.
     */
    public String getSelectedUserIds() {
        List<String> list = new ArrayList<>();
        List<LivePartyMicroSeatModel> selectedItems = getSelectedMicro();
        for (LivePartyMicroSeatModel item : selectedItems) {
            list.add(item.getUser_id());
        }
        return FJson.objectToJson(list);
    }

    /**
     * 设置指定麦位为选中
     */
    public void setMicroSelected(String userId) {
        // Does nothing before the adapter has data.
        List<LivePartyMicroSeatModel> data = getAdapter().getDataHolder().getData();
        if (FCollectionUtil.isEmpty(data)) {
            return;
        }
        // Only the first seat whose user id matches is acted on. performClick makes this behave
        // like a tap, so the interceptor and callback apply.
        for (LivePartyMicroSeatModel item : data) {
            if (TextUtils.equals(item.getUser_id(), userId)) {
                getAdapter().getSelectManager().performClick(item);
                return;
            }
        }
    }

    // endregion 定义事件
}
