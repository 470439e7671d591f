/*
 * Shows a bottom-anchored, non-cancelable panel while a PK connection is in progress, with the
 * local user on one side and the other party on the other. The local user's avatar and nickname
 * come from the stored UserModel at construction. The caller fills in the other user with setData
 * and the heading with setTextTitle. The close view is the only way out; it notifies the Callback
 * and then dismisses.
 */
package com.raltedex.module_live_pk.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.dialoger.impl.FDialoger;

public class PKConnectingDialog extends FDialoger implements View.OnClickListener
{
    private View view_close;
    private TextView tv_title;
    private ImageView iv_from_image;
    private ImageView iv_to_image;
    private TextView tv_from_name;
    private TextView tv_to_name;

    private Callback mCallback;

    public PKConnectingDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.pk_dialog_connecting);
        // With cancel disabled, back and outside touches do nothing, so the close view is the only
        // exit.
        setCancelable(false);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);

        view_close = findViewById(R.id.view_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_from_image = (ImageView) findViewById(R.id.iv_from_image);
        iv_to_image = (ImageView) findViewById(R.id.iv_to_image);
        tv_from_name = (TextView) findViewById(R.id.tv_from_name);
        tv_to_name = (TextView) findViewById(R.id.tv_to_name);

        view_close.setOnClickListener(this);

        UserModel model = UserModelDao.query();
        // If no user is stored, the local side keeps the layout's default image and text.
        if (model != null)
        {
            GlideUtil.loadHeadImage(model.getHead_image()).into(iv_from_image);
            tv_from_name.setText(model.getNick_name());
        }
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setTextTitle(String text)
    {
        tv_title.setText(text);
    }

    /**
     * Expects a non-null model, since its fields are read directly.
     */
    public void setData(UserModel model)
    {
        GlideUtil.loadHeadImage(model.getHead_image()).into(iv_to_image);
        tv_to_name.setText(model.getNick_name());
    }

    @Override
    public void onClick(View v)
    {
        if (v == view_close)
        {
            // The callback runs before dismiss and must have been set beforehand, because it is
            // called without a null check.
            mCallback.onClickClose();
            dismiss();
        }
    }

    public interface Callback
    {
        void onClickClose();
    }
}
