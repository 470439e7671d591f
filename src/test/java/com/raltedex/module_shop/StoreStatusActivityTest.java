/*
 * Checks the store status screen by which child of its container is visible. openMyShop() is the
 * shared setup: it logs in, opens ME, then 我的小店, and waits for both the activity and a visible
 * child. One account submits, sees the applying view, and on reopening sees the applied view. The
 * other is refused with a toast and stays on the apply view.
 */
package com.raltedex.module_shop;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.UserSteps;
import com.raltedex.module_shop.activity.StoreStatusActivity;
import com.raltedex.module_shop.appview.store.StoreAppliedView;
import com.raltedex.module_shop.appview.store.StoreApplyView;
import com.raltedex.module_shop.appview.store.StoreApplyingView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 61: from ME -> my shop a user sees the store conditions; one who meets them applies and then sees the
 * store as opened, one who doesn't is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreStatusActivityTest
{
    private static StoreStatusActivity openMyShop(Host host, String mobile) throws Exception
    {
        UserSteps.startAndLogin(host, mobile);
        host.click("text/我的");
        host.settle(500);
        host.click("text/我的小店");
        final StoreStatusActivity activity = host.waitFor(StoreStatusActivity.class, 5000);
        // shown() is null until some child of the container is visible, so it is polled at most 50
        // times before returning.
        for (int i = 0; i < 50 && shown(host) == null; i++)
            host.settle(100);
        return activity;
    }

    /** The one view the status screen shows in its container. */
    private static View shown(Host host)
    {
        final ViewGroup container = (ViewGroup) host.find("id/fl_container");
        // The first VISIBLE child in index order is returned. null is returned when none is
        // visible, which is what the callers' polling loops wait on.
        for (int i = 0; i < container.getChildCount(); i++)
        {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE)
                return container.getChildAt(i);
        }
        return null;
    }

    @Test
    public void userWhoMeetsTheConditionsAppliesAndSeesTheStoreOpened() throws Exception
    {
        final Host host = new Host();
        openMyShop(host, "13800000003");
        assertTrue(shown(host) instanceof StoreApplyView);
        assertTrue(host.texts().contains("开通小店"));
        assertTrue(host.texts().contains("发布一个小视频"));

        host.click("id/tv_submit");
        // After submitting, the apply view is expected to give way to StoreApplyingView; the loop
        // polls for that change.
        for (int i = 0; i < 50 && !(shown(host) instanceof StoreApplyingView); i++)
            host.settle(100);
        assertTrue(shown(host) instanceof StoreApplyingView);

        // Leaving and reopening the screen after the submit must show StoreAppliedView, not the
        // applying view seen right after submitting.
        host.back();
        host.settle(300);
        host.click("text/我的小店");
        host.waitFor(StoreStatusActivity.class, 5000);
        for (int i = 0; i < 50 && shown(host) == null; i++)
            host.settle(100);
        assertTrue(shown(host) instanceof StoreAppliedView);
    }

    @Test
    public void newUserIsAskedToMeetTheConditionsFirst() throws Exception
    {
        final Host host = new Host();
        openMyShop(host, "13900000061");
        assertTrue(shown(host) instanceof StoreApplyView);
        host.click("id/tv_submit");
        host.settle(300);
        // ShadowToast holds the text of the last toast shown under Robolectric; no other check of
        // the refusal is made.
        assertEquals("请先完成对应的申请条件", ShadowToast.getTextOfLatestToast());
        // The refused user's screen stays on the apply view.
        assertTrue(shown(host) instanceof StoreApplyView);
    }
}
