// Stand-in for Poper of the unserved com.sd.lib poper library: written from the app's calls.
package com.sd.lib.poper;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the poper library's Poper: shows a pop view in a container, placed by a target
 * view's bounds (a position plus margins) and following the target as it moves.
 */
public interface Poper
{
    Poper setPopView(View popView);

    Poper setTarget(View target);

    Poper setContainer(ViewGroup container);

    Poper setPosition(Position position);

    Poper setMarginX(int margin);

    Poper setMarginY(int margin);

    /**
     * Adds the pop view to the container (true) or removes it (false).
     */
    Poper attach(boolean attach);

    /**
     * Where the pop view sits on the target: its top edge on the target's top edge, aligned left,
     * centred or right.
     */
    enum Position
    {
        TopLeft,
        TopCenter,
        TopRight
    }
}
