package com.raltedex.module_live.room.module_creator_music.bvc_control;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.live.module_music.smv.dialog.SmvSelectMusicDialog;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.room.module_creator_music.dialog.RoomMusicEffectsDialog;
import com.raltedex.start.Host;
import com.sd.lib.player.FMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 37: while live, the anchor opens music from the tool panel, previews a track from the server's list
 * (it is downloaded and played), uses it, and the pusher plays it as background music with its name and
 * play time on the room page; the page's panel opens the sound effects, pauses, changes and closes the music.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest
{
    @Test
    public void playBackgroundMusicWhileLive() throws Exception
    {
        final Host host = new Host();
        StartVideoLiveTest.startVideoLive(host, "13800003701");
        host.click("id/menu_plugin");
        host.settle(1000);
        host.click("text/音乐");
        final java.util.List<String> list = java.util.Arrays.asList("热门", "轻音乐", "晴天小调", "夜的钢琴");
        for (int i = 0; i < 100 && !host.texts().containsAll(list); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(list));

        host.click("text/晴天小调");
        for (int i = 0; i < 30 && !FMediaPlayer.getInstance().isPlaying(); i++)
            host.settle(100);
        assertTrue(FMediaPlayer.getInstance().isPlaying());
        host.click("id/tv_use_music");
        for (int i = 0; i < 30 && TCPushSDK.getInstance().getAudioManager().getPlayState() != IAudioManager.PlayState.playing; i++)
            host.settle(100);
        assertFalse(FMediaPlayer.getInstance().isPlaying());
        assertEquals(IAudioManager.PlayState.playing, TCPushSDK.getInstance().getAudioManager().getPlayState());
        assertTrue(host.texts().contains("晴天小调（乐队A）"));

        // the play time runs against the track's length (180 s)
        host.pass(2000);
        assertTrue(host.texts().contains("00:01") || host.texts().contains("00:02"));
        assertTrue(host.texts().toString(), host.texts().contains("03:00"));

        // the panel's controls: sound effects, pause, another track, close
        host.click("id/tv_music_effect");
        host.settle(300);
        assertTrue(host.topDialog() instanceof RoomMusicEffectsDialog);
        host.click("id/view_close");
        host.settle(300);
        assertNull(host.topDialog());
        host.click("id/view_play_control");
        assertEquals(IAudioManager.PlayState.pause, TCPushSDK.getInstance().getAudioManager().getPlayState());
        host.click("id/tv_change_music");
        host.settle(300);
        assertTrue(host.topDialog() instanceof SmvSelectMusicDialog);
        host.back();
        host.click("id/tv_close_music");
        host.settle(300);
        assertFalse(host.texts().contains("晴天小调（乐队A）"));
    }
}
