/*
 * Draws expanding stroke rings around a circle of radius mRadius while animation is on, redrawing
 * every frame. Two parallel lists hold each ring's growth offset and alpha at matching indexes.
 * Each frame grows and fades every ring, drops the oldest once five exist, and starts a new ring
 * when the newest has grown mSpace pixels. When paused, nothing is drawn.
 */
package com.raltedex.module_live_party.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View
{
    private Paint mPaintWave;
    private int   mSpace;
    private int   mRadius;
    private boolean isStartAnim = false;
    private List<Float> listWaveCount = new ArrayList<>();//记录画个个圆的距离
    private List<Integer> listWaveAlpha = new ArrayList<>();//记录每个圆的透明度

    public WaveView(Context context)
    {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        mPaintWave = new Paint();
        mPaintWave.setAntiAlias(true);//设置抗锯齿
        mPaintWave.setColor(getResources().getColor(R.color.res_main_color));//画笔颜色
        mPaintWave.setStyle(Paint.Style.STROKE);//填充风格,绘制空心的
        mPaintWave.setStrokeWidth(3);//设置画笔的宽度
        // New rings appear every 20 frames and start outside a base radius of 80.
        mSpace = 20;
        mRadius = 80;
        // One starting ring is seeded so onDraw always has a last element to read.
        listWaveAlpha.add(255);
        listWaveCount.add(0f);
    }

    public void setRadius(int radius)
    {
        this.mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (isStartAnim)
        {
            // Requesting a redraw inside onDraw keeps frames coming until isStartAnim is turned
            // off.
            invalidate();
            for (int i = 0; i < listWaveCount.size(); i++)
            {
                Integer alpha = listWaveAlpha.get(i);
                mPaintWave.setAlpha(alpha);
                Float count = listWaveCount.get(i);
                canvas.drawCircle(getWidth() / 2, getWidth() / 2, mRadius + count, mPaintWave);
                if (alpha > 0 && count < 200)
                {
                    // Alpha drops by 5 per frame but floors at 1. From 255 it reaches 5 after 50
                    // frames, then stays at 1.
                    alpha = alpha - 5 > 0 ? alpha - 5 : 1;
                    listWaveAlpha.set(i, alpha);
                    listWaveCount.set(i, count + 1);
                }
            }
            // This runs after drawing, so five rings are drawn and then the oldest is removed. The
            // oldest has grown about 80 when this happens, and the list returns to four.
            if (listWaveCount.size() >= 5)
            {
                listWaveAlpha.remove(0);
                listWaveCount.remove(0);
            }
            // The Float is unboxed and compared with 20, so a new ring starts exactly when the
            // newest reaches offset 20.0.
            if (listWaveCount.get(listWaveCount.size() - 1) == mSpace)
            {
                listWaveAlpha.add(255);
                listWaveCount.add((float) 0);
            }
        }
    }


    public void startAnim()
    {
        isStartAnim = true;
        invalidate();//重绘的方法
    }

    public void pauseAnim()
    {
        // The redraw with the flag off clears all rings from the view.
        isStartAnim = false;
        invalidate();
    }

    public void toggleAnim()
    {
        isStartAnim = !isStartAnim;
        invalidate();
    }
}
