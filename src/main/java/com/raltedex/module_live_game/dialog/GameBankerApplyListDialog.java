/*
 * Shows a confirm dialog that lists banker applicants so one can be picked. The constructor
 * inflates the custom layout, attaches a lazily created adapter and sets the title. Item clicks
 * are routed to the adapter's select manager. bindData fills the list from a response and
 * preselects the first applicant. getSelectedItem then reads the current choice back from the same
 * select manager.
 */
package com.raltedex.module_live_game.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.module_live_game.adapter.GameBankerApplyListAdapter;
import com.raltedex.module_live_game.model.BankerApplyListResponse;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;

import java.util.List;

/*
 * 选择庄家弹窗
 */
public class GameBankerApplyListDialog extends FDialogConfirmView {
    private GameBankerApplyListAdapter mAdapter;
    private ListView lv_banker_list;
    private TextView tv_empty_text;

    public GameBankerApplyListDialog(Activity ownerActivity) {
        super(ownerActivity);
        setCustomView(R.layout.dialog_game_banker_apply_list);

        lv_banker_list = (ListView) findViewById(R.id.lv_banker_list);
        tv_empty_text = (TextView) findViewById(R.id.tv_empty_text);
        // Calling getAdapter in the constructor guarantees mAdapter exists, which getSelectedItem
        // relies on by reading the field directly.
        lv_banker_list.setAdapter(getAdapter());

        setTextTitle("选择庄家");
        setTextColorTitle(FResUtil.getResources().getColor(R.color.res_main_color));
    }
    private GameBankerApplyListAdapter getAdapter() {
        if (mAdapter == null) {
            // The currency unit is read once, when the adapter is first created.
            mAdapter = new GameBankerApplyListAdapter(AppRuntimeWorker.getGameCurrencyUnit());
            mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<GameBankerModel>() {
                @Override
                public void onItemClick(GameBankerModel item, View view) {
                    // Clicks only change the selection; confirming is left to the dialog's
                    // buttons.
                    mAdapter.getSelectManager().performClick(item);
                }
            });
        }
        return mAdapter;
    }

    public void bindData(BankerApplyListResponse data) {
        // A null or failed response shows the empty text but leaves any earlier list data in the
        // adapter.
        if (data != null && data.isOk()) {
            List<GameBankerModel> banker_list = data.getBanker_list();
            getAdapter().getDataHolder().setData(banker_list);

            boolean isEmpty = FCollectionUtil.isEmpty(banker_list);
            tv_empty_text.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty == false) {
                // Index 0 is selected automatically, so a non-empty list always offers a choice
                // without a tap.
                getAdapter().getSelectManager().performClick(0);
            }
        } else {
            tv_empty_text.setVisibility(View.VISIBLE);
        }
    }

    public GameBankerModel getSelectedItem() {
        return mAdapter.getSelectManager().getSelectedItem();
    }
}
