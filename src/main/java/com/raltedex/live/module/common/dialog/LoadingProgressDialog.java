/*
 * FDialoger whose content is the dialog_custom_loading layout, set in the constructor so every
 * instance shows it from creation.
 */
package com.raltedex.live.module.common.dialog;

import android.app.Activity;

import com.raltedex.live.R;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 加载中的对话框：转圈和提示文字
 */
public class LoadingProgressDialog extends FDialoger
{
    public LoadingProgressDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_custom_loading);
    }
}
