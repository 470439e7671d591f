package com.raltedex.live.module.smv.publish.act;

import android.content.Intent;
import android.graphics.Bitmap;

import com.raltedex.UserSteps;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/**
 * Job 52: two pictures picked from the album (the picture cutter has no caller in the app, so it is opened as its
 * pickers would open it) show 3 s each; 完成 makes a video of them and goes on to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SmvPicCutterActivityTest
{
    @Test
    public void picturesBecomeVideoAndOpenEditor() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900005202");
        final ArrayList<SmvVideoFileInfoModel> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++)
        {
            final File file = new File(host.app().getCacheDir(), "album_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file))
            {
                Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            final SmvVideoFileInfoModel picture = new SmvVideoFileInfoModel();
            picture.setFilePath(file.getPath());
            pictures.add(picture);
        }
        host.launch(new Intent(host.app(), SmvPicCutterActivity.class).putExtra(SmvPicCutterActivity.EXTRA_PIC, pictures));
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("6.0"));

        host.click("id/iv_pic_finish");
        host.waitFor(EditVideoActivity.class, 5000);
        host.settle(500);
        assertTrue(host.texts().contains("封面"));
        // the person leaves the edit screen, which lets go of the edit SDK's callbacks
        host.top().finish();
        host.settle(300);
    }
}
