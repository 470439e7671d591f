package com.raltedex.live.module.smv.record.activity;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.module.smv.publish.act.SmvAtFriendActivity;
import com.raltedex.live.module.smv.publish.act.SmvLocationActivity;
import com.raltedex.live.module.smv.publish.act.SmvPublishActivity;
import com.raltedex.live.module.smv.record.appview.EditSelectCoverView;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.dialog.EditSelectBeautyFilterDialog;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.module_shop.activity.SelectVideoRecommendGoodsActivity;
import com.raltedex.module_small_video.activity.SMVMyVideoListActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 51: a user records a short video with the stand-in recorder from the create menu, goes through
 * the editor (cover, music and filter each open alone; he picks a cover on the strip and a music, each kept
 * with 完成, and a filter), sees the cover on the publish page and opens its
 * @friend, location and goods pages, publishes it with a text, and finds it among his works.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordAndPublishTest
{
    @Test
    public void recordEditPublishAndFindInMyVideos() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900510001");
        host.click("id/iv_tab_create_live");
        host.settle(500);
        host.click("id/ll_create_video");
        host.waitFor(RecordVideoActivity.class, 5000);

        host.click("id/view_record_button");
        host.pass(6000);
        host.click("id/view_record_button");
        host.settle(300);
        host.click("id/iv_next_page");
        final EditVideoActivity edit = host.waitFor(EditVideoActivity.class, 10000);
        host.pass(2000);
        // each of the editor's menu entries opens its own panel alone: a tap on the frame strip picks the
        // cover there and 完成 keeps it; a music is picked and kept with 完成; 关闭 closes a panel
        assertFalse(edit.findViewById(R.id.view_select_cover).isShown() || edit.findViewById(R.id.view_select_music).isShown());
        host.click("text/封面");
        host.settle(500);
        assertTrue(edit.findViewById(R.id.view_select_cover).isShown() && !edit.findViewById(R.id.view_select_music).isShown());
        final View strip = edit.findViewById(R.id.view_seek_layout);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, strip.getWidth() * 0.75f, strip.getHeight() / 2f, 0));
        host.settle(500);
        final Bitmap oldCover = PublishVideoSession.getInstance().getCoverBitmap();
        host.click("id/iv_select_done");
        host.settle(500);
        assertTrue(((EditSelectCoverView) edit.findViewById(R.id.view_select_cover)).getCurrentDuration() > 3000);
        assertTrue(oldCover != PublishVideoSession.getInstance().getCoverBitmap() && edit.findViewById(R.id.view_base_layout).isShown());
        host.click("text/音乐");
        host.settle(500);
        assertTrue(edit.findViewById(R.id.view_select_music).isShown() && !edit.findViewById(R.id.view_select_cover).isShown());
        host.click("text/选择音乐");
        host.click("text/晴天小调");
        host.click("text/使用");
        host.settle(500);
        host.click("id/iv_select_done");
        host.settle(500);
        assertEquals("晴天小调", PublishVideoSession.getInstance().getPublishMusicModel().getName());
        host.click("text/封面");
        host.settle(500);
        host.click("id/iv_select_close");
        host.settle(500);
        assertTrue(edit.findViewById(R.id.view_base_layout).isShown() && !edit.findViewById(R.id.view_select_cover).isShown());
        host.click("text/滤镜");
        assertTrue(host.topDialog() instanceof EditSelectBeautyFilterDialog);
        host.click("text/樱红");
        host.back();

        host.click("id/view_next_page");
        final SmvPublishActivity publish = host.waitFor(SmvPublishActivity.class, 10000);
        host.settle(500);
        assertNotNull(((ImageView) publish.findViewById(R.id.iv_content)).getDrawable());
        // @friend, location and goods each open their page
        host.click("id/tv_at");
        host.waitFor(SmvAtFriendActivity.class, 5000);
        host.back();
        host.click("id/tv_location");
        host.waitFor(SmvLocationActivity.class, 5000);
        host.back();
        host.click("id/ll_goods");
        host.waitFor(SelectVideoRecommendGoodsActivity.class, 5000);
        host.back();
        host.waitFor(SmvPublishActivity.class, 5000);
        host.type("id/et_content", "第一条小视频 51");
        host.click("text/" + host.app().getString(R.string.smv_publish_tips));
        host.pass(3000);
        host.waitFor(LiveMainActivity.class, 15000);
        // the pages close when the upload starts; the backend's answer comes after it
        for (int i = 0; i < 100 && !"发布成功".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_small_video");
        host.waitFor(SMVMyVideoListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("第一条小视频 51"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("第一条小视频 51"));
    }

}
