package com.raltedex.live.module.smv.publish.act;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.raltedex.UserSteps;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.activity.RecordVideoActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

/**
 * Job 52: with a 20 s video in the phone's album, a user opens the recorder from the create menu, switches
 * to the album, picks the video, keeps the whole cut and goes on to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SmvVideoCutterActivityTest
{
    /** The device's media store, holding one video. */
    public static class Album extends ContentProvider
    {
        static String sPath;

        @Override
        public boolean onCreate()
        {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort)
        {
            final MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
                cursor.addRow(new Object[]{sPath, 20000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args)
        {
            return 0;
        }
    }

    @Test
    public void albumVideoIsCutAndOpensEditor() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900052001");
        final File video = new File(host.app().getExternalFilesDir(null), "holiday.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        Album.sPath = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(Album.sPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaMetadataRetriever.addMetadata(Album.sPath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(Album.sPath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);

        host.click("id/iv_tab_create_live");
        host.settle(500);
        host.click("id/ll_create_video");
        host.waitFor(RecordVideoActivity.class, 5000);
        host.click("text/相册");
        host.settle(500);
        host.click("text/00:20");
        host.waitFor(SmvVideoCutterActivity.class, 3000);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("20"));

        host.click("id/iv_pic_finish");
        host.waitFor(EditVideoActivity.class, 5000);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("封面"));
        // the person leaves the edit screen, which lets go of the edit SDK's callbacks
        host.top().finish();
        host.settle(300);
    }
}
