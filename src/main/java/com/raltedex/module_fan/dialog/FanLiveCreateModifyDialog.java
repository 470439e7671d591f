/*
 * Centered dialog for renaming the fan group. Cancel closes it; confirm sends the typed name
 * through FanInterface.requestChangeFansName and closes the dialog only when the server reports
 * success, so a failed rename leaves the text in place for another try.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_fan.common.FanInterface;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.context.FToast;

public class FanLiveCreateModifyDialog extends FDialoger implements View.OnClickListener
{
    private TextView tv_cancel;
    private TextView tv_confirm;

    private EditText et_content;

    public FanLiveCreateModifyDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_creater_modify);
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.CENTER);

        initView();
    }

    private void initView()
    {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        et_content = (EditText) findViewById(R.id.et_content);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v == tv_cancel)
        {
            dismiss();
        } else if (v == tv_confirm)
        {
            String fansName = et_content.getText().toString();
            // TextUtils.isEmpty only rejects an empty string, so a name made only of spaces is
            // still sent to the server.
            if (TextUtils.isEmpty(fansName))
            {
                FToast.show(getContext().getString(R.string.fan_live_creater_modify_text_1));
                return;
            }
            FanInterface.requestChangeFansName(fansName, new AppRequestCallback<BaseResponse>()
            {
                @Override
                public void onSuccess()
                {
                    // The dialog stays open when the response is not ok; the qualified this is
                    // needed because a plain this inside the anonymous callback refers to the
                    // callback, not to the dialog.
                    if (getActModel().isOk())
                    {
                        FanLiveCreateModifyDialog.this.dismiss();
                    }
                }
            });
        }
    }
}
