// Stand-in for TargetDialoger of the unserved com.sd.lib dialoger library: written from the app's calls.
package com.sd.lib.dialoger;

import android.view.View;

/**
 * Stand-in for the dialoger library's TargetDialoger: shows a Dialoger's content next to a target
 * view.
 */
public interface TargetDialoger
{
    TargetDialoger setMarginX(int margin);

    TargetDialoger setMarginY(int margin);

    void show(View target, Position position);

    enum Position
    {
        /** Below the target, left edges aligned. */
        BottomOutside,
        /** Below the target, right edges aligned. */
        BottomOutsideRight,
        /** Left of the target, bottom edges aligned. */
        LeftOutsideBottom,
        /** Left of the target, centres aligned. */
        LeftOutsideCenter,
        /** Left of the target, top edges aligned. */
        LeftOutsideTop
    }
}
