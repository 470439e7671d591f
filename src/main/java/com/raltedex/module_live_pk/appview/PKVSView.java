/*
 * White, centered "VS" text shown during a PK. It starts hidden because the constructor calls
 * reset; showVS shows it and reset hides it again.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.sd.libcore.view.FViewGroup;

/**
 * 双方画面中间的"VS"标志，对战时显示
 */
public class PKVSView extends FViewGroup implements IPKView
{
    private final TextView mTvVS;

    public PKVSView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTvVS = new TextView(context);
        mTvVS.setText("VS");
        mTvVS.setTextColor(Color.WHITE);
        mTvVS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTvVS.setGravity(Gravity.CENTER);
        setContentView(mTvVS);
        // Hidden from the start until showVS is called.
        reset();
    }

    /**
     * 显示VS
     */
    public void showVS()
    {
        mTvVS.setVisibility(VISIBLE);
    }

    @Override
    public void reset()
    {
        // GONE, so the hidden text takes no space.
        mTvVS.setVisibility(GONE);
    }
}
