/*
 * Bottom-anchored dialog that lists daily tasks and lets the user claim a task's award by tapping
 * it. Each time the dialog starts it requests the task list again, and a success with an ok result
 * replaces the adapter's data. Tapping an item sends an award-claim request. On an ok reply the
 * callback copies the returned mission fields into that same list item, redraws its row and starts
 * a user-info refresh. The isCreate flag picks between the creator and the regular endpoints for
 * both requests.
 */
package com.raltedex.module_live_daily_tasks.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.raltedex.module_live_daily_tasks.adapter.DailyTaskAdapter;
import com.raltedex.module_live_daily_tasks.common.DailyTaskCommonInterface;
import com.raltedex.module_live_daily_tasks.model.DailyTaskResponseModel;
import com.raltedex.module_live_daily_tasks.model.DailyTasksAwardAcceptResponseModel;
import com.raltedex.module_live_daily_tasks.model.DailyTasksListModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.statelayout.FStateLayout;

public class DailyTaskDialog extends FDialoger implements View.OnClickListener, ItemClickCallback<DailyTasksListModel>
{

    private ImageView mIvClose;
    private ListView mLvTaskList;
    private FStateLayout mSlTaskState;
    private DailyTaskAdapter mTaskAdapter;
    private boolean isCreate;

    public DailyTaskDialog(Activity activity, boolean isCreate)
    {
        super(activity);
        this.isCreate = isCreate;
        init();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The fetch happens in onStart rather than in the constructor, so the list is fetched
        // again each time the dialog starts, including when a cached instance is shown again.
        requestDailyTasks();
    }

    private void init()
    {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_daily_task);

        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mSlTaskState = (FStateLayout) findViewById(R.id.sl_task_state);
        mLvTaskList = (ListView) findViewById(R.id.lv_task_list);

        mIvClose.setOnClickListener(this);

        mTaskAdapter = new DailyTaskAdapter();
        mTaskAdapter.setItemClickCallback(this);

        mLvTaskList.setAdapter(mTaskAdapter);
        mSlTaskState.setAdapter(mTaskAdapter);
    }

    private void requestDailyTasks()
    {
        TasksCallback callback = new TasksCallback();
        if (isCreate)
        {
            DailyTaskCommonInterface.requestDailyTasksCreate(callback);
        } else
        {
            DailyTaskCommonInterface.requestDailyTasks(callback);
        }
    }


    @Override
    public void onClick(View v)
    {
        if (v.getId() == mIvClose.getId())
        {
            dismiss();
        }
    }

    @Override
    public void onItemClick(int position, DailyTasksListModel item, View view)
    {
        requestAcceptTaskAward(item);
    }

    private void requestAcceptTaskAward(DailyTasksListModel model)
    {
        AcceptCallback acceptCallback = new AcceptCallback(model);
        if (isCreate)
        {
            // A creator claim sends the mission id as well as the type, while a regular claim
            // sends only the type.
            DailyTaskCommonInterface.requestDailyTasksAwardCreateAccept(model.getType(), model.getMission_id(), acceptCallback);
        } else
        {
            DailyTaskCommonInterface.requestDailyTasksAwardAccept(model.getType(), acceptCallback);
        }
    }

    private class AcceptCallback extends AppRequestCallback<DailyTasksAwardAcceptResponseModel>
    {
        /**
         * The tapped list item itself, updated in place so that the adapter's data holder still
         * holds the same object when the row is looked up.
         */
        private DailyTasksListModel model;

        private AcceptCallback(DailyTasksListModel model)
        {
            this.model = model;
        }

        @Override
        public void onSuccess()
        {
            if (getActModel().isOk())
            {
                DailyTasksAwardAcceptResponseModel.MissionBean mission = getActModel().getMission();
                // When no claims remain, the other fields keep their old values and only
                // left_times changes. For example, a reply with left_times 0 leaves the title and
                // money as they were.
                if (mission.getLeft_times() > 0)
                {
                    model.setCurrent(mission.getCurrent());
                    model.setMax_times(mission.getMax_times());
                    model.setMoney(mission.getMoney());
                    model.setProgress(mission.getProgress());
                    model.setTarget(mission.getTarget());
                    model.setTime(mission.getTime());
                    model.setTitle(mission.getTitle());
                    model.setDesc(mission.getDesc());
                }
                model.setLeft_times(mission.getLeft_times());

                // The row is located with indexOf on the data holder, which finds it only while
                // this item is still in the current list when the reply arrives.
                mTaskAdapter.notifyItemViewChanged(mTaskAdapter.getDataHolder().indexOf(model));
                //领取奖励后刷新用户信息
                UserInfoUpdater.getInstance().start();
            }
        }
    }

    private class TasksCallback extends AppRequestCallback<DailyTaskResponseModel>
    {

        @Override
        public void onSuccess()
        {
            if (getActModel().isOk())
            {
                // Replaces the whole list with the returned one, so items changed by earlier
                // claims give way to the fresh server data.
                mTaskAdapter.getDataHolder().setData(getActModel().getList());
            }
        }

        @Override
        public void onFinish()
        {
            super.onFinish();
        }
    }
}
