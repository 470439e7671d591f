/*
 * Shows the conditions for a store application from one StatusArrayBean: a title, a list of
 * conditions, and two description texts. The submit button is drawn at full opacity only when
 * every condition's statusX is non-zero, and at 0.4 otherwise. Condition rows of type 1 open video
 * publishing, and type 2 opens real-name authentication. Submit checks the conditions again and
 * sends the store application request, swapping in StoreApplyingView on an OK response. A separate
 * secondary store button only forwards the click to the callback passed in by the host.
 */
package com.raltedex.module_shop.appview.store;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveUserCenterAuthentActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.smv.stream.SMVStreamPageLauncher;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_shop.adapter.store.StoreConditionAdapter;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.StoreStatusModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class StoreApplyView extends BaseAppView {

    private TextView tvTitle;
    private FRecyclerView frv;
    private TextView tvAdditionalDesc;
    private TextView tvPrivilegeDesc;
    private TextView tvSubmit;

    /**
     * May be null; the secondary store button then does nothing.
     */
    private ApplySecondaryStoreCallback mCallback;

    private StoreConditionAdapter mAdapter;
    /**
     * Holds a single bean; its getList supplies the rows of the condition list.
     */
    private StoreStatusModel.StatusArrayBean list;

    private TextView tvApplySecondaryStore;

    /**
     * The bean and callback are stored first, and initView runs before initData, because initData
     * fills the views that initView looks up.
     */
    public StoreApplyView(Context context, AttributeSet attrs, StoreStatusModel.StatusArrayBean list, ApplySecondaryStoreCallback callback) {
        super(context, attrs);

        this.list = list;
        this.mCallback = callback;

        setContentView(R.layout.store_apply);
        initView();
        initData();
    }

    private void initData() {
        // A null bean leaves every view as the layout defines it.
        if (list != null) {


            tvTitle.setText(list.getTitle());

            List<StoreStatusModel.StatusArrayBean.ListBean> datas = list.getList();
            // A null or empty condition list keeps the adapter's previous rows and the submit
            // opacity, even on a later setData call.
            if (datas != null && !datas.isEmpty()) {
                mAdapter.getDataHolder().setData(datas);
                if (judge(datas)) {
                    tvSubmit.setAlpha(1f);
                } else {
                    tvSubmit.setAlpha(0.4f);
                }
            }

            tvAdditionalDesc.setText(list.getAdditional_desc());
            tvPrivilegeDesc.setText(list.getPrivilege_desc());
        }
    }

    /**
     * 判断申请条件
     */
    private boolean judge(List<StoreStatusModel.StatusArrayBean.ListBean> datas) {

        // An empty list counts as not met, so apply refuses with a toast.
        if (datas == null || datas.isEmpty()) return false;

        for (StoreStatusModel.StatusArrayBean.ListBean listBean : datas) {
            // Any non-zero status counts as met. For example, statuses [2, 1] return true, while
            // [1, 0] return false at the second item.
            if (listBean.getStatusX() == 0) {
                return false;
            }
        }

        return true;
    }

    public void setData(StoreStatusModel.StatusArrayBean list) {
        // A null argument is ignored, and the previously shown bean stays.
        if (list == null) return;
        this.list = list;

        initData();
    }

    private void initView() {
        frv = (FRecyclerView) findViewById(R.id.frv);
        mAdapter = new StoreConditionAdapter(getActivity());
        frv.setLinearLayoutManager(RecyclerView.VERTICAL);
        frv.setAdapter(mAdapter);

        mAdapter.setItemClickCallback(new ItemClickCallback<StoreStatusModel.StatusArrayBean.ListBean>() {
            @Override
            public void onItemClick(int position, StoreStatusModel.StatusArrayBean.ListBean item, View view) {

                int type = item.getType();
                // Row types other than 1 and 2 are ignored.
                if (type == 1) {
                    goPostVideo();
                } else if (type == 2) {
                    goAuth();
                }
            }
        });

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvAdditionalDesc = (TextView) findViewById(R.id.tv_additional_desc);
        tvPrivilegeDesc = (TextView) findViewById(R.id.tv_privilege_desc);
        tvApplySecondaryStore = (TextView) findViewById(R.id.tv_apply_secondary_store);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvApplySecondaryStore.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewId = v.getId();
        // The secondary store button works whether or not the conditions are met; what happens
        // next is decided entirely by the callback.
        if (viewId == R.id.tv_apply_secondary_store) {//申请二级店铺
            onClickApplySecondaryStore();
        } else if (viewId == R.id.tv_submit) {//确认申请
            apply();
        }
    }


    /**
     * 进入实名认证页面
     */
    private void goAuth() {
        getActivity().startActivity(new Intent(getActivity(), LiveUserCenterAuthentActivity.class));
    }


    /**
     * 进入发布短视频页面
     */
    private void goPostVideo() {
        SMVStreamPageLauncher.DEFAULT.smvOpenPublishVideo(getActivity());
    }

    /**
     * 二级店铺申请
     */
    private void onClickApplySecondaryStore() {
        if (mCallback != null) {
            mCallback.onClickApplySecondaryStore();
        }
    }

    /**
     * 申请
     */
    private void apply() {
        // The check is repeated at click time because the 0.4 opacity does not disable the button.
        if (list != null && judge(list.getList())) {//全部通过
            //申请


            StoreCommonInterface.requestStoreApply(new AppRequestCallback<BaseResponse>() {
                @Override
                public void onSuccess() {
                    // Only an OK response replaces this view with the applying view in the same
                    // parent.
                    if (getActModel().isOk()) {

                        // 申请提交成功
                        ViewGroup parent = (ViewGroup) getParent();
                        StoreApplyingView applyingView = new StoreApplyingView(getActivity(), null);
                        FViewUtil.toggleView(parent, applyingView);
                    }
                }
            });
        } else {
            FToast.show("请先完成对应的申请条件");
        }
    }

    /**
     * Implemented by the host, which alone decides how to react to the secondary store button.
     */
    public interface ApplySecondaryStoreCallback {
        void onClickApplySecondaryStore();
    }
}
