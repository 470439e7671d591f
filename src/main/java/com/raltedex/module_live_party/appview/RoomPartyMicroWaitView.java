package com.raltedex.module_live_party.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live_party.adapter.LivePartyWaitUserAdapter;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.constant.OperateType;
import com.raltedex.module_live_party.dialog.RoomPartyMicroOperateDialog;
import com.raltedex.module_live_party.model.LiveJoinPartyListActModel;
import com.raltedex.module_live_party.model.LiveJoinPartyModel;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主播端 等待上麦用户View
 */
public class RoomPartyMicroWaitView extends FControlView
{

    private Button btn_disable;
    private ImageView iv_close;
    private TextView tv_wait_total;
    private TextView tv_title;
    private FRecyclerView rv_content;

    private LivePartyWaitUserAdapter mUserAdapter;

    /**
     * Set only by setSelectedMicro and null until then; btn_disable does nothing while it is null.
     */
    private LivePartyMicroSeatModel mMicSeatModel;
    /**
     * Micro position of the selected seat, used in the button text and in the ban/unban requests.
     */
    private int location_id;

    /**
     * Maps each listed user to the id of their apply record, which is needed for the agree/refuse
     * request. Entries are added or overwritten on each successful list load and are never removed
     * here.
     */
    private Map<UserModel, Integer> mApplyIdMap = new HashMap<UserModel, Integer>();

    public RoomPartyMicroWaitView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // initView must run first, because the two init calls after it use the views it looks up.
        setContentView(R.layout.party_view_micro_wait);

        initView();
        initWaitUserRecyclerView();
        initListener();
    }

    private void initView()
    {
        btn_disable = (Button) findViewById(R.id.btn_disable);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_wait_total = (TextView) findViewById(R.id.tv_wait_total);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_content = (FRecyclerView) findViewById(R.id.rv_content);

        tv_title.setText(getResources().getString(R.string.party_micro_apply_tip));
        // The count shows 0 until the first successful list load.
        tv_wait_total.setText(getResources().getString(R.string.party_micro_wait_total, Integer.valueOf(0)));
    }

    private void initListener()
    {
        iv_close.setOnClickListener(this);
        btn_disable.setOnClickListener(this);
    }

    /**
     * 初始化 等待用户列表
     */
    private void initWaitUserRecyclerView()
    {
        // 1：竖直方向
        rv_content.setLinearLayoutManager(RecyclerView.VERTICAL);

        mUserAdapter = new LivePartyWaitUserAdapter();
        mUserAdapter.getCallbackHolder().setOnItemClickCallback(mUserOnItemClickCallback);
        rv_content.setAdapter(mUserAdapter);
    }

    private OnItemClickCallback<UserModel> mUserOnItemClickCallback = new OnItemClickCallback<UserModel>()
    {
        @Override
        public void onItemClick(final UserModel item, View view)
        {
            Object tag = view.getTag();
            LogUtil.i("view.getTag() = " + tag);
            // Taps on views whose tag is not an OperateType are ignored.
            if (!(tag instanceof OperateType))
            {
                return;
            }

            // Any OperateType other than AGREE takes the refuse branch.
            if (tag == OperateType.AGREE)
            { // 同意上麦
                new RoomPartyMicroOperateDialog(getActivity()).setOperateType(OperateType.AGREE)
                        .setUserName(item.getNick_name())
                        .setConfirmCallback(new RoomPartyMicroOperateDialog.ConfirmCallback()
                        {
                            @Override
                            public void onClickConfirm()
                            {
                                // The apply id is looked up when confirm is tapped, not when the
                                // item was tapped.
                                requestJoinPartyReply(mApplyIdMap.get(item), true);
                            }
                        }).show();
            }
            else
            { // 拒绝上麦
                new RoomPartyMicroOperateDialog(getActivity()).setOperateType(OperateType.REFUSE)
                        .setUserName(item.getNick_name())
                        .setConfirmCallback(new RoomPartyMicroOperateDialog.ConfirmCallback()
                        {
                            @Override
                            public void onClickConfirm()
                            {
                                requestJoinPartyReply(mApplyIdMap.get(item), false);
                            }
                        }).show();
            }

        }
    };

    /**
     * 请求接口 操作申请上麦的会员
     *
     * @param isAgree true:同意上麦， false：拒绝上麦
     */
    private void requestJoinPartyReply(Integer applyId, final boolean isAgree)
    {
        // The server takes 1 to agree and 0 to refuse.
        PartyCommonInterface.requestJoinPartyReply(LiveInfo.get(getActivity()).getRoomId(), applyId, isAgree ? 1 : 0, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Reloads with -1 rather than the selected seat, so location_info is requested
                // without a specific location.
                requestWaitUserData();
                mUserAdapter.notifyDataSetChanged();
            }
        });
    }

    // region 刷新等待用户列表

    /**
     * 请求 等待上麦的用户数据
     */
    private void requestWaitUserData()
    {
        // -1 asks for waiting users without a specific location.
        requestWaitUserData(-1);
    }


    /**
     * 请求 指定麦位的等待用户数据及麦位状态信息
     */
    private void requestWaitUserData(final int locationID)
    {
        PartyCommonInterface.requestJoinPartyListLocation(LiveInfo.get(getActivity()).getRoomId(), locationID, new AppRequestCallback<LiveJoinPartyListActModel>()
        {
            @Override
            public void onSuccess()
            {
                LiveJoinPartyListActModel model = getActModel();
                List<UserModel> userList = new ArrayList<UserModel>();
                // On a non-ok reply the list, the count and the id map keep their previous
                // contents.
                if (model.isOk())
                {
                    List<LiveJoinPartyModel> partyList = getActModel().getParty_list();
                    // Fills the adapter list and the apply-id cache in the same pass, so every
                    // shown user has an id.
                    for (int i = 0; i < partyList.size(); i++)
                    {
                        userList.add(partyList.get(i).getUser_info());
                        // 缓存申请id
                        mApplyIdMap.put(partyList.get(i).getUser_info(), partyList.get(i).getId());
                    }

                    mUserAdapter.getDataHolder().setData(userList);
                    // The count is the number of users just loaded; for example, 3 applicants
                    // gives the formatted string with 3.
                    tv_wait_total.setText(getResources().getString(R.string.party_micro_wait_total, Integer.valueOf(userList.size())));

                    LiveJoinPartyListActModel.LocationInfoBean locationBean = model.getLocation_info();

                    // The server overrides the button text only when location info is present with
                    // a nonzero id. Otherwise the text set in setSelectedMicro stays.
                    if (locationBean != null && locationBean.getLocation_id() != 0)
                    {
                        // Status 1 means the seat is usable; any other value is treated as banned.
                        if (locationBean.getStatus() == 1)
                        { // 麦位可用，显示【封禁】
                            btn_disable.setText(getResources().getString(R.string.party_micro_disable, locationBean.getLocation_id()));
                        }
                        else
                        { // 麦位已封禁，显示【解除封禁】
                            btn_disable.setText(getResources().getString(R.string.party_micro_enable, locationBean.getLocation_id()));
                        }
                    }
                }
            }
        });
    }

    /**
     * 外界接口：刷新
     */
    public void refresh()
    {
        this.requestWaitUserData();
    }

    /**
     * 外界接口：设置选中的麦位信息
     */
    public void setSelectedMicro(LivePartyMicroSeatModel seatModel)
    {
        if (seatModel == null)
        {
            return;
        }

        this.mMicSeatModel = seatModel;
        // A null seat is ignored and the previous seat is kept. The button text is first set from
        // the local seat state, and a later server reply may replace it.
        this.location_id = seatModel.getMicro_position();

        // 根据该麦位的状态，显示【解除封禁】或【封禁】
        if (seatModel.getSeatInfo().isSeatEnable())
        {
            btn_disable.setText(getResources().getString(R.string.party_micro_disable, this.location_id));
        }
        else
        {
            btn_disable.setText(getResources().getString(R.string.party_micro_enable, this.location_id));
        }

        // 请求该麦位的等待用户数据
        this.requestWaitUserData(this.location_id);
    }

    @Override
    public void onClick(View v)
    {
        if (v == iv_close)
        {
            this.detach();
        }
        else if (v == btn_disable)
        {
            // Ban/unban needs a selected seat.
            if (mMicSeatModel == null)
            {
                return;
            }

            // 根据当前的禁用状态，动态获取需要执行的操作
            boolean isOn = mMicSeatModel.getSeatInfo().isSeatEnable();
            // isOn is read when the button is tapped. Confirming sends "off" if the seat was
            // enabled and "on" otherwise.
            String title = isOn ? "封禁麦位" : "解除封禁麦位";
            String content = isOn ? "您确认封禁" + this.location_id + "麦位吗？" : "您确认解除封禁" + this.location_id + "麦位吗？";

            FDialogConfirmView fDialogConfirmView = new FDialogConfirmView(getActivity());
            fDialogConfirmView.setTextTitle(title);
            fDialogConfirmView.setTextContent(content);
            fDialogConfirmView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    // location_id is read from the field when confirm is tapped.
                    super.onClickConfirm(v, dialog);

                    if (isOn)
                    {
                        // request api
                        PartyCommonInterface.requestLocationOff(LiveInfo.get(getActivity()).getRoomId(), location_id, new AppRequestCallback<BaseResponse>()
                        {

                            @Override
                            public void onSuccess()
                            {
                                if (getActModel().isOk())
                                {
                                    // The view closes only when the server reports ok.
                                    // mMicSeatModel is not updated here, so the seat state must
                                    // come from a later setSelectedMicro.
                                    detach();
                                }
                            }
                        });
                    }
                    else
                    {
                        // request api
                        PartyCommonInterface.requestLocationOn(LiveInfo.get(getActivity()).getRoomId(), location_id, new AppRequestCallback<BaseResponse>()
                        {
                            @Override
                            public void onSuccess()
                            {
                                if (getActModel().isOk())
                                {
                                    detach();
                                }
                            }
                        });
                    }
                }
            });

            fDialogConfirmView.getDialoger().show();
        }
    }

    // endregion
}
