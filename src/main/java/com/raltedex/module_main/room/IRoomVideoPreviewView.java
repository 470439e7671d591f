/*
 * Contract for one preview video bound to a list cell, which tracks its container, room, tag and
 * position and can load, pause, resume and destroy itself.
 */
package com.raltedex.module_main.room;

import android.view.ViewGroup;

import com.raltedex.live.model.LiveRoomModel;

public interface IRoomVideoPreviewView
{
    ViewGroup getPreviewContainer();

    LiveRoomModel getPreviewRoomModel();

    String getPreviewTag();

    int getPreviewPosition();

    void updatePreviewPosition(int position);

    void updatePreviewContainer(ViewGroup container);

    void loadRoom();

    void pausePreview();

    void resumePreview();

    void destroy();
}
