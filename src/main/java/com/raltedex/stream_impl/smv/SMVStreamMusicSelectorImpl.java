/*
 * Opens a music selection dialog and reports the user's choice back through the caller's Callback.
 * Choosing a track converts the dialog's SmvMusicModel into a VideoMusicModel. Cancelling music
 * use reports null. Closing the dialog reports nothing. The dialog is shown only after its
 * callback and current music name are set.
 */
package com.raltedex.stream_impl.smv;

import android.app.Activity;

import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.stream.SMVStreamMusicSelector;
import com.raltedex.live.module_music.smv.appview.SmvSelectMusicView;
import com.raltedex.live.module_music.smv.dialog.SmvSelectMusicDialog;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.sd.lib.stream.FStream;

public class SMVStreamMusicSelectorImpl implements SMVStreamMusicSelector
{
    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }

    @Override
    public void smvSelectMusic(Activity activity, VideoMusicModel currentMusic, final Callback callback)
    {
        final SmvSelectMusicDialog dialog = new SmvSelectMusicDialog(activity, true);
        dialog.getSelectMusicView().setCallback(new SmvSelectMusicView.Callback()
        {
            @Override
            public void onClickCancelUseMusic()
            {
                dialog.dismiss();
                // Passing null tells the caller that no music should be used, which differs from
                // onClickClose, where the callback is never invoked.
                callback.onMusicSelected(null);
            }

            @Override
            public void useMusic(SmvMusicModel musicModel, int startTime)
            {
                dialog.dismiss();
                VideoMusicModel model = new VideoMusicModel();
                model.setId(musicModel.getAudio_id());
                model.setUrl(musicModel.getAudio_link());
                model.setPath(musicModel.getDownloadFilePath());
                model.setName(musicModel.getAudio_name());
                model.setArtist(musicModel.getArtist_name());
                model.setStartTime(startTime);
                // The end time is time_len scaled by 1000, so a time_len of 30 gives an end time
                // of 30000; the start time is taken unchanged from the view.
                model.setEndTime(musicModel.getTime_len() * 1000);
                callback.onMusicSelected(model);
            }

            @Override
            public void onClickClose()
            {
                // Only dismisses; the caller's callback is not invoked, so the caller gets no
                // result.
                dialog.dismiss();
            }
        });

        // Only the name of the current music is passed to the view; with a null currentMusic the
        // view gets no current music.
        if (currentMusic != null)
        {
            String musicName = currentMusic.getName();
            dialog.getSelectMusicView().setCurrentMusic(musicName);
        }
        dialog.show();
    }
}
