package com.raltedex.module_live.activity;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.module_live.room.module_bottom.bvc_view.RoomBottomDisplayView;
import com.raltedex.module_live.room.module_room_info.bvc_view.RoomInfoDisplayView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Job 13, second half: in a live room a swipe up brings the next room of the list the home screen handed over.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeRoomTest
{
    @Test
    public void swipeUpOpensNextRoom() throws Exception
    {
        final Host host = new Host();
        final RoomViewerActivity activity = RoomSteps.enterRoom(host, "13900001302");
        final JoinRoomModelHolder holder = (JoinRoomModelHolder) activity.getIntent()
                .getSerializableExtra(RoomViewerActivity.EXTRA_ROOM_HOLDER);
        final JoinRoomModel next = holder.getList().get(holder.getIndex() + 1);
        // the room page takes no pull for a moment after a room loads
        host.pass(1000);

        final View root = host.top().getWindow().getDecorView();
        final float x = 10;
        final float y = freeY(root, x);
        final float end = y - root.getHeight() * 0.6f;
        final long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, end, 0));
        host.pass(1500);
        assertEquals(next.roomId, LiveInfo.get(activity).getRoomId());
    }

    /**
     * The lowest point on the video off the header and the bottom bar, which keep their touches from the swipe
     * (where they sit depends on the layout).
     */
    private static float freeY(View root, float x)
    {
        for (int y = root.getHeight() - 1; y > 0; y--)
        {
            if (!onBars(root, (int) x, y))
                return y;
        }
        throw new AssertionError("no free point to swipe from");
    }

    private static boolean onBars(View view, int x, int y)
    {
        if (!view.isShown())
            return false;
        if (view instanceof RoomInfoDisplayView || view instanceof RoomBottomDisplayView)
        {
            final Rect rect = new Rect();
            return view.getGlobalVisibleRect(rect) && rect.contains(x, y);
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                if (onBars(((ViewGroup) view).getChildAt(i), x, y))
                    return true;
            }
        }
        return false;
    }
}
