/*
 * Shows a fixed helper menu of at most two rows: a system entry built from the latest system
 * message and, when shopping goods are enabled, a transaction entry. onCreate binds the list and
 * installs the adapter, then reports the read state; the home request that fills the list runs
 * only from that report's onSuccess, so nothing is loaded until it succeeds. Tapping a row opens
 * the system or transaction screen according to the row's type.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgHelperAdapter;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.MsgHelperModel;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.raltedex.live.module.msg.stream.MsgStreamPageLauncher;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FDateUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MsgHelperActivity extends BaseActivity {

    /**
     * Row type codes set on each MsgHelperModel and matched in the item click switch.
     */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_TRANSACTION = 2;

    private FRecyclerView view_recycler;

    private MsgHelperAdapter mAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MsgHelperActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);

        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        setAdapter();
        // Starts the request chain: the mark-read call must succeed before requestUserMessageHome
        // runs.
        requestSetMsgRead();
    }

    @Override
    protected View onCreateTitleView() {
        FTitle fTitle = new FTitle(this);
        // The title text is fixed, so no field is kept for it, unlike the name-driven screens.
        fTitle.getItemMiddle().textTop().setText(getResources().getString(R.string.msg_helper));
        return fTitle;
    }

    private void setAdapter() {
        mAdapter = new MsgHelperAdapter(this);
        view_recycler.setAdapter(mAdapter);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MsgHelperModel>() {
            @Override
            public void onItemClick(MsgHelperModel item, View v) {
                // Types other than TYPE_SYSTEM and TYPE_TRANSACTION fall through the switch and do
                // nothing.
                switch (item.getType()) {
                    case TYPE_SYSTEM:
                        MsgSystemActivity.start(getActivity());
                        break;
                    case TYPE_TRANSACTION:
                        MsgTransactionActivity.start(getActivity());
                        break;
                }

            }
        });
    }

    private void requestSetMsgRead() {
        // Code 4 is reported first, and on its success the helper list is requested.
        MsgInterface.requestSetMsgRead(4, new AppRequestCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
                requestUserMessageHome();
            }
        });
    }

    private void requestUserMessageHome() {
        MsgInterface.requestUserMessageHome(new AppRequestCallback<UserMessageHomeResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    SystemMessageBean system_message = getActModel().getSystem_message();
                    // Without a system message the list is never built, so the transaction entry
                    // is also not shown.
                    if (system_message == null) {
                        return;
                    }
                    List<MsgHelperModel> list = new ArrayList<>();
                    MsgHelperModel model = new MsgHelperModel();
                    model.setNick_name(getResources().getString(R.string.msg_system));
                    model.setType(MsgHelperActivity.TYPE_SYSTEM);
                    model.setText(system_message.getContent());
                    // The row time is the system message's create time passed through
                    // FDateUtil.formatDuringFrom.
                    model.setTime(FDateUtil.formatDuringFrom(system_message.getCreate_time()));
                    list.add(model);

                    // The transaction entry is only shown when shopping goods are enabled
                    if (MsgStreamPageLauncher.DEFAULT.getShopping_goods() == 1) {
                        // This row carries only a name and type; no text or time is set for it.
                        MsgHelperModel transaction = new MsgHelperModel();
                        transaction.setNick_name(getResources().getString(R.string.msg_transaction));
                        transaction.setType(MsgHelperActivity.TYPE_TRANSACTION);

                        list.add(transaction);
                    }

                    // setData replaces the adapter contents, so the system row is always first and
                    // the transaction row, if any, second.
                    mAdapter.getDataHolder().setData(list);
                }
            }
        });
    }
}
