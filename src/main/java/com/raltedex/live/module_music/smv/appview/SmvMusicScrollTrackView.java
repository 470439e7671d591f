/*
 * Lets the user pick where a music item should start playing by dragging a scroll track. setData
 * replaces any earlier track with a newly inflated one sized to the item's length in milliseconds.
 * Each start-time change updates the label, stores the value in the label's tag and seeks the
 * shared media player there. getStartTime reads that tag back, and removeTrackView stops the track
 * and resets the tag and text together.
 */
package com.raltedex.live.module_music.smv.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.raltedex.live.module_music.view.ScrollTrackView;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.utils.FDateUtil;
import com.sd.libcore.view.FAppView;

public class SmvMusicScrollTrackView extends FAppView
{
    private FrameLayout fl_track_view;
    private TextView tv_start_time;
    private ScrollTrackView scroll_track;

    public SmvMusicScrollTrackView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.music_smv_music_scroll_track);
        initView();
    }

    private void initView()
    {
        fl_track_view = findViewById(R.id.fl_track_view);
        tv_start_time = findViewById(R.id.tv_start_time);
    }

    public void setData(SmvMusicModel item)
    {
        removeTrackView();

        // 添加拖动脚本
        ViewGroup playToolbar = findViewById(R.id.view_scroll_track);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        scroll_track = (ScrollTrackView) inflater.inflate(R.layout.music_smv_view_inflater_scrolltrack, playToolbar);
        scroll_track.setLoopRun(true);
        // Duration is set in milliseconds, so a length of 30 becomes 30000, matching the
        // millisecond start times shown and passed to seekTo.
        scroll_track.setDuration(item.getTime_len() * 1000);
        scroll_track.startMove();
        scroll_track.setOnProgressRunListener(new ScrollTrackView.OnProgressRunListener()
        {
            @Override
            public void onTrackStart(int trackLength)
            {

            }

            @Override
            public void onTrackStartTimeChange(int startTime)
            {
                String start_time = FDateUtil.formatDuring2mmss(startTime);
                // The tag holds the int that getStartTime returns; the text is only for display.
                tv_start_time.setTag(startTime);
                tv_start_time.setText(start_time);
                FMediaPlayer.getInstance().seekTo(startTime);
            }

            @Override
            public void onTrackEnd()
            {

            }

        });

        fl_track_view.addView(scroll_track);

    }

    public int getStartTime()
    {
        Object tag_time = tv_start_time.getTag();
        // A null tag means no start time was reported since the last reset, so 0 is returned.
        if (tag_time == null)
        {
            return 0;
        } else
        {
            return (int) tv_start_time.getTag();
        }
    }


    public void removeTrackView()
    {
        if (scroll_track != null)
        {
            // Clearing the listener first means the old track can no longer change the stored
            // start time or seek the player.
            scroll_track.setOnProgressRunListener(null);
            scroll_track.stopMove();
        }
        fl_track_view.removeAllViews();
        tv_start_time.setText("0");
        tv_start_time.setTag(null);
    }
}
