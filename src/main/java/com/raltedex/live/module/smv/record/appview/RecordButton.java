/*
 * Wraps the record button layout and exposes the recording state only as the selected flag of the
 * inner button view.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.sd.libcore.view.FViewGroup;

public class RecordButton extends FViewGroup
{
    private View btn_record;

    public RecordButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_button);
        btn_record = findViewById(R.id.btn_record);
    }

    public void setRecording(boolean isRecording)
    {
        // Selected means recording; not selected means idle.
        btn_record.setSelected(isRecording);
    }
}
