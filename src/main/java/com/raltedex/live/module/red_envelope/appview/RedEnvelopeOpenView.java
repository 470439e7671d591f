/*
 * Panel for opening an envelope. setParams keeps the envelope id and memo and shows either the
 * open button or, if the envelope was already clicked, the result panel. Tapping the button asks
 * the server to open it. On success the result text is shown, the envelope is marked clicked and
 * OPEN_SUCCESS is posted with the uuid. Tapping the record link posts WATCH_OPEN_RESULT.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.commonm.RedEnvelopeCommonInterface;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.raltedex.live.module.red_envelope.event.ERedEnvelope;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.live.module.red_envelope.model.RedEnvelopeOpenResultModel;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.utils.context.FToast;

public class RedEnvelopeOpenView extends BaseRedEnvelopeView {
    private View cl_open;
    private ImageView iv_open_btn;
    private TextView tv_memo;

    private View cl_open_result;
    private TextView tv_open_result;
    private TextView tv_watch_record;

    /**
     * Cached from the envelope in setParams; requests are refused while it is empty.
     */
    private String mRedId;

    public RedEnvelopeOpenView(Context context, AttributeSet attrs, String uuid) {
        super(context, attrs, uuid);
        // Runs after the base constructor has called initView, so the views it wires already
        // exist.
        initListener();
    }

    @Override
    protected void initView() {
        cl_open = findViewById(R.id.cl_open);
        iv_open_btn = (ImageView) findViewById(R.id.iv_open_btn);
        tv_memo = (TextView) findViewById(R.id.tv_memo);
        cl_open_result = findViewById(R.id.cl_open_result);
        tv_open_result = (TextView) findViewById(R.id.tv_open_result);
        tv_watch_record = (TextView) findViewById(R.id.tv_watch_record);
    }

    private void initListener() {
        // This view is the listener itself; onClick tells the two targets apart by id.
        iv_open_btn.setOnClickListener(this);
        tv_watch_record.setOnClickListener(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_red_envelope_open;
    }

    @Override
    protected RedEnvelopeOperateType initType() {
        return RedEnvelopeOperateType.OPEN;
    }

    @Override
    public void setParams(LiveRoomRedEnvelopeModel info) {
        super.setParams(info);
        mRedId = mInfo.getRed_id();
        tv_memo.setText(mInfo.getRed_memo());

        // The onclicked flag set after a successful open makes a later setParams with the same
        // model go straight to the result panel.
        if (mInfo.isOnclicked()) {
            cl_open_result.setVisibility(View.VISIBLE);
            cl_open.setVisibility(View.GONE);
        } else {
            cl_open_result.setVisibility(View.GONE);
            cl_open.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == iv_open_btn.getId()) {//打开
            requestOpenRedEnvelope();
        } else if (v.getId() == tv_watch_record.getId()) {//查看领取记录
            onClickWatchRecord();
        }
    }

    /**
     * 打开红包
     */
    private void requestOpenRedEnvelope() {
        // Stops with a toast before any request when the envelope carried no id.
        if (TextUtils.isEmpty(mRedId)) {
            FToast.show("没有红包id");
            return;
        }
        RedEnvelopeCommonInterface.requestOpenRedEnvelope(mRedId, new AppRequestCallback<RedEnvelopeOpenResultModel>() {
            @Override
            public void onSuccess() {
                // A response without a body changes nothing, so the open button stays.
                if (getActModel() == null) {
                    return;
                }
                RedEnvelopeOpenResultModel model = getActModel();

                // The server's message field is shown as the open result.
                tv_open_result.setText(model.getError());
                cl_open_result.setVisibility(View.VISIBLE);
                cl_open.setVisibility(View.GONE);

                // Marked before posting, so receivers of the event see the envelope as opened.
                mInfo.setOnclicked(true);
                FEventBus.getDefault().post(new ERedEnvelope(ERedEnvelope.EventType.OPEN_SUCCESS, mInfo, UUID));
            }
        });
    }

    /**
     * 查看领取结果
     */
    private void onClickWatchRecord() {
        // Posts the current envelope with this view's uuid; the view itself does not change.
        FEventBus.getDefault().post(new ERedEnvelope(ERedEnvelope.EventType.WATCH_OPEN_RESULT, mInfo, UUID));
    }
}
