/*
 * Shows the seat-request panel, with the number of users waiting, their list, and a button that
 * either applies for a seat or cancels the user's request. requestWaitUserData loads the wait list
 * for the current room and sets the count and the button text. The button text then acts as the
 * apply-or-cancel state read by onClickApply. Apply, cancel and close taps go to the owner's
 * ApplyCallback. Two stream callbacks, bound to the activity in the constructor, reload the list
 * after the business layer reports that an apply or cancel succeeded.
 */
package com.raltedex.module_live_party.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live_party.adapter.LivePartyApplyUserAdapter;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.model.LiveJoinPartyListActModel;
import com.raltedex.module_live_party.model.LiveJoinPartyModel;
import com.raltedex.module_live_party.module_party.bvc_business.RoomViewerPartyBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class RoomPartyMicroApplyView extends FControlView {

    private TextView tv_title;
    private View iv_close;
    private TextView tv_wait_total;
    private FRecyclerView rv_content;
    private Button btn_apply;
    private LivePartyApplyUserAdapter mAdapter;
    private int location_id;//麦位位置
    private ApplyCallback mCallback;


    public RoomPartyMicroApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.party_view_micro_apply);
        initView();
        initListener();
        // Binding to the activity ties these stream callbacks to the activity's lifetime, so they
        // can receive apply and cancel results from the business layer.
        FStreamManager.getInstance().bindStream(mApplyCallback, getActivity());
        FStreamManager.getInstance().bindStream(mCancelCallback, getActivity());
    }

    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        tv_wait_total = (TextView) findViewById(R.id.tv_wait_total);
        rv_content = findViewById(R.id.rv_content);
        btn_apply = findViewById(R.id.btn_apply);

        // The count starts at 0 until the first response arrives.
        tv_wait_total.setText(getResources().getString(R.string.party_micro_wait_total, 0));
        rv_content.setLinearLayoutManager(LinearLayout.VERTICAL);
        mAdapter = new LivePartyApplyUserAdapter();
        rv_content.setAdapter(mAdapter);
    }


    private void initListener() {
        iv_close.setOnClickListener(this);
        btn_apply.setOnClickListener(this);
    }

    /**
     * Stores the seat position, sets the title and loads the wait list again.
     */
    public void setMicroPosition(int index) {
        tv_title.setText(getResources().getString(R.string.party_micro_apply_tip));
        this.location_id = index;
        requestWaitUserData();
    }

    public void requestWaitUserData() {
        final int roomId = LiveInfo.get(getActivity()).getRoomId();
        PartyCommonInterface.requestJoinPartyList(roomId, new AppRequestCallback<LiveJoinPartyListActModel>() {
            @Override
            public void onSuccess() {
                LiveJoinPartyListActModel model = getActModel();
                // Views change only when the response reports ok; on failure the old list, count
                // and button text stay.
                if (model.isOk()) {
                    List<UserModel> list = new ArrayList<>();
                    for (int i = 0; i < model.getParty_list().size(); i++) {
                        LiveJoinPartyModel joinPartyModel = model.getParty_list().get(i);
                        list.add(joinPartyModel.getUser_info());
                    }
                    mAdapter.getDataHolder().setData(list);
                    tv_wait_total.setText(getResources().getString(R.string.party_micro_wait_total, list.size()));
                    // is_on equal to 1 is taken to mean the current user is already waiting, so
                    // the button offers cancel. Any other value offers apply.
                    if (model.getIs_on() == 1) {
                        btn_apply.setText(getResources().getString(R.string.party_micro_cancel));
                    } else {
                        btn_apply.setText(getResources().getString(R.string.party_micro_apply));
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == iv_close) {
            if (mCallback != null) {
                mCallback.onClose();
            }
        } else if (v == btn_apply) {
            onClickApply();
        }
    }

    private void onClickApply() {
        // The decision rests on the button's text. Before the first successful load, the text
        // comes from the layout, and any text other than the apply string leads to a cancel
        // request.
        if (TextUtils.equals(btn_apply.getText(), getResources().getString(R.string.party_micro_apply))) {
            if (mCallback != null) {
                mCallback.onJoinApply();
            }
        } else {
            if (mCallback != null) {
                mCallback.onCancelApply();
            }
        }
    }

    // --------------------------------------------------------------
    // region 定义事件
    // --------------------------------------------------------------
    private RoomViewerPartyBusiness.ApplyLinkMicCallback mApplyCallback = new RoomViewerPartyBusiness.ApplyLinkMicCallback() {
        @Override
        public void bsApplyLinkMicSuccess() {
            requestWaitUserData();
        }

        @Override
        public void bsApplyLinkMicError(String error) {
            FToast.show(error);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass) {
            // Tags this callback with the activity's stream tag, the same one used for
            // mCancelCallback.
            return getStreamTagActivity();
        }
    };

    private RoomViewerPartyBusiness.CancelApplyLinkMicCallback mCancelCallback = new RoomViewerPartyBusiness.CancelApplyLinkMicCallback() {
        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass) {
            return getStreamTagActivity();
        }

        @Override
        public void bsCancelApplyLinkMicSuccess() {
            // Reloading after cancel sets the button back to the apply text when the server no
            // longer lists the user.
            requestWaitUserData();
        }

        @Override
        public void bsCancelApplyLinkMicError(String error) {
            FToast.show(error);
        }
    };

    public interface ApplyCallback {
        void onClose();

        void onJoinApply();

        void onCancelApply();
    }

    public void setApplyCallback(ApplyCallback callback) {
        mCallback = callback;
    }
}
