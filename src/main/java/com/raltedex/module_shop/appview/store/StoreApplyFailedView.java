/*
 * Shows why a store application was rejected, along with a resubmit button. Clicking that button
 * sends the store application request again. When the response is OK, this view's parent container
 * is handed to FViewUtil.toggleView with a new StoreApplyingView.
 */
package com.raltedex.module_shop.appview.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.sd.lib.utils.FViewUtil;

public class StoreApplyFailedView extends BaseAppView {

    private TextView mReason;

    private TextView mSubmit;

    private String reason;

    /**
     * The reason must be stored before initView runs, because initView reads it.
     */
    public StoreApplyFailedView(Context context, AttributeSet attrs, String reason) {
        super(context, attrs);

        this.reason = reason;

        setContentView(R.layout.store_apply_failed);
        initView();
    }

    private void initView() {

        mReason = (TextView) findViewById(R.id.tv_reason);
        // A null or empty reason leaves the text already defined in the layout.
        if (!TextUtils.isEmpty(reason)) {
            mReason.setText(reason);
        }

        mSubmit = (TextView) findViewById(R.id.tv_submit);
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == mSubmit) {
            //重新申请
            StoreCommonInterface.requestStoreApply(new AppRequestCallback<BaseResponse>() {
                @Override
                public void onSuccess() {
                    // A response that is not OK leaves this view in place, so the user can
                    // resubmit.
                    if (getActModel().isOk()) {

                        // 申请提交成功
                        ViewGroup parent = (ViewGroup) getParent();
                        // The parent is captured before the swap so the applying view goes into
                        // the same container this view sits in.
                        StoreApplyingView applyingView = new StoreApplyingView(getActivity(), null);
                        FViewUtil.toggleView(parent, applyingView);
                    }
                }
            });
        }
    }
}
