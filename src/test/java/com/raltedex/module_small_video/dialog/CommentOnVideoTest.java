package com.raltedex.module_small_video.dialog;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.smv.publish.act.SmvAtFriendActivity;
import com.raltedex.module_small_video.SmvSteps;
import com.raltedex.module_small_video.appview.SMVVideoDetailsView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 50: a viewer opens the comments of the video playing in the feed, sends a comment, and sees it
 * in the list with the count gone up, then deletes it from its pop-up menu; an empty comment is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentOnVideoTest
{
    @Test
    public void sentCommentShowsInTheList() throws Exception
    {
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13900500001");
        host.click(center.findViewById(R.id.smv_ll_comment));
        host.settle(1000);
        assertTrue(host.topDialog() instanceof SMVideoCommentDialog);
        final String title = ((TextView) host.find("id/smv_comment_title")).getText().toString();
        final int count = Integer.parseInt(title.replace("条评论", ""));

        final EditText input = (EditText) host.find("id/smv_et_comment_input");
        host.ime("id/smv_et_comment_input");
        assertEquals(host.app().getString(R.string.smv_comment_input_empty), ShadowToast.getTextOfLatestToast());

        host.type("id/smv_et_comment_input", "拍得真好 50");
        host.ime("id/smv_et_comment_input");
        for (int i = 0; i < 50 && host.texts().stream().noneMatch(t -> t.startsWith("拍得真好 50")); i++)
            host.settle(100);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals((count + 1) + "条评论", ((TextView) host.find("id/smv_comment_title")).getText().toString());
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("拍得真好 50")));
        assertEquals("", input.getText().toString());

        // its author deletes it from the pop-up menu a long press on it shows
        final String mine = host.texts().stream().filter(t -> t.startsWith("拍得真好 50")).findFirst().get();
        host.longPress("text/" + mine);
        host.settle(300);
        host.click("text/删除");
        for (int i = 0; i < 50 && host.texts().contains(mine); i++)
            host.settle(100);
        assertFalse(host.texts().toString(), host.texts().contains(mine));
        assertEquals(count + "条评论", ((TextView) host.find("id/smv_comment_title")).getText().toString());
    }

    /** An @ typed inside the comment opens the friend list; the friend picked takes its place, the @ once. */
    @Test
    public void friendPickedAfterAtTypedMidTextTakesItsPlace() throws Exception
    {
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13800000005");
        host.click(center.findViewById(R.id.smv_ll_comment));
        host.settle(1000);
        host.type("id/smv_et_comment_input", "好看");
        final EditText input = (EditText) host.find("id/smv_et_comment_input");
        // the person puts the cursor between the two words and types @ on the keyboard
        input.requestFocus();
        input.setSelection(1);
        input.onCreateInputConnection(new EditorInfo()).commitText("@", 1);
        host.waitFor(SmvAtFriendActivity.class, 5000);
        host.click("text/小鹿");
        host.settle(500);
        assertEquals("好@小鹿 看", input.getText().toString());
    }
}
