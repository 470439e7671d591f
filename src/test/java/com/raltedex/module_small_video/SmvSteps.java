package com.raltedex.module_small_video;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.UserSteps;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.module_small_video.appview.SMVVideoDetailsView;
import com.raltedex.module_small_video.appview.SMVVideoRecommandView;
import com.raltedex.start.Host;

/**
 * What a person does before the short-video jobs: logs in and opens the short-video tab, whose
 * recommend feed is shown first.
 */
public final class SmvSteps
{
    private SmvSteps()
    {
    }

    /** Logs in, opens the short-video tab and returns the video in the middle of the recommend feed. */
    public static SMVVideoDetailsView openFeed(Host host, String mobile) throws Exception
    {
        final LiveMainActivity main = UserSteps.startAndLogin(host, mobile);
        host.click("text/小视频");
        SMVVideoDetailsView center = null;
        for (int i = 0; i < 50 && (center == null || text(center, "smv_tv_video_title").isEmpty()); i++)
        {
            host.settle(100);
            final SMVVideoRecommandView feed = find(main.getWindow().getDecorView(), SMVVideoRecommandView.class);
            center = feed == null ? null : centerOf(feed);
        }
        return center;
    }

    /** The video view in the middle of a feed or player screen. */
    public static SMVVideoDetailsView centerOf(View root)
    {
        return (SMVVideoDetailsView) root.findViewById(com.raltedex.live.R.id.smv_video_detail_center);
    }

    /** Whether a video view shows a playing video: the player's progress has replaced the loading mark, no play button. */
    public static boolean isPlaying(View details)
    {
        return details.findViewById(com.raltedex.live.R.id.smv_loading_view).getVisibility() == View.GONE
                && details.findViewById(com.raltedex.live.R.id.smv_seek_bar).getVisibility() == View.VISIBLE
                && details.findViewById(com.raltedex.live.R.id.smv_play_btn).getVisibility() == View.GONE;
    }

    /**
     * Waits as a person does for a video to play: the player fetches the file first (real time), then its
     * progress comes on the device's clock. Answers whether it plays.
     */
    public static boolean waitPlaying(Host host, View details) throws Exception
    {
        for (int i = 0; i < 40 && !isPlaying(details); i++)
        {
            host.settle(50);
            host.pass(250);
        }
        return isPlaying(details);
    }

    public static <T extends View> T find(View view, Class<T> clazz)
    {
        if (clazz.isInstance(view))
            return clazz.cast(view);
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final T found = find(((ViewGroup) view).getChildAt(i), clazz);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static String text(View root, String idName)
    {
        final int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
