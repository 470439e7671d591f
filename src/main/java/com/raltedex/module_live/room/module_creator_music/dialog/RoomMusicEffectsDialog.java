/*
 * Bottom-anchored dialog with no padding whose only content is a RoomMusicEffectsView, built once
 * and reused.
 */
package com.raltedex.module_live.room.module_creator_music.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.module_live.room.module_creator_music.appview.RoomMusicEffectsView;
import com.sd.lib.dialoger.impl.FDialoger;

public class RoomMusicEffectsDialog extends FDialoger {
    private RoomMusicEffectsView mEffectsView;

    public RoomMusicEffectsDialog(Activity activity) {
        super(activity);

        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        // Calling the getter here creates the effects view during construction, so later
        // getEffectsView calls return that same instance.
        setContentView(getEffectsView());
    }

    public RoomMusicEffectsView getEffectsView() {
        if (mEffectsView == null) {
            mEffectsView = new RoomMusicEffectsView(getOwnerActivity(), null);
        }
        return mEffectsView;
    }
}
