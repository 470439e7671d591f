/*
 * Shows a bar of three mode tabs (GIF, record, album) and reports which one is selected. The
 * constructor labels the tabs and hands them, in that order, to a select manager. It also
 * registers a listener that moves the track view to the newly selected tab and turns that tab into
 * a Mode for the Callback. setSelectedMode drives the same path by index, so the index order must
 * match the setItems order. The GIF tab starts hidden, and setLightUI restyles all tabs and the
 * indicator together.
 */
package com.raltedex.live.module.smv.record.appview.mode;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordModeBinding;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.libcore.view.FViewGroup;

public class RecordModeView extends FViewGroup
{
    private final SmvViewRecordModeBinding mBinding;
    /**
     * Created lazily by getSelectManager(), so always reach it through that method rather than
     * through the field.
     */
    private SelectManager<RecordModeItemView> mSelectManager;

    private Callback mCallback;

    public RecordModeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_mode);
        mBinding = SmvViewRecordModeBinding.bind(getContentView());

        mBinding.viewModeGif.setTextContent(getResources().getString(R.string.smv_record_mode_gif));
        mBinding.viewModeRecord.setTextContent(getResources().getString(R.string.smv_record_mode_record));
        mBinding.viewModeAlbum.setTextContent(getResources().getString(R.string.smv_record_mode_album));
        // This order fixes the indices used by setSelectedMode: 0 is GIF, 1 is record and 2 is
        // album.
        getSelectManager().setItems(
                mBinding.viewModeGif,
                mBinding.viewModeRecord,
                mBinding.viewModeAlbum);

        getSelectManager().addCallback(new SelectManager.Callback<RecordModeItemView>()
        {
            @Override
            public void onSelectedChanged(boolean selected, RecordModeItemView item)
            {
                // Deselect events are ignored; only the newly selected tab moves the track and
                // notifies the callback.
                if (selected)
                {
                    mBinding.viewTrack.focusTo(item);

                    if (item == mBinding.viewModeGif)
                    {
                        mCallback.onSelectMode(Mode.Gif);
                    } else if (item == mBinding.viewModeRecord)
                    {
                        mCallback.onSelectMode(Mode.Video);
                    } else if (item == mBinding.viewModeAlbum)
                    {
                        mCallback.onSelectMode(Mode.Album);
                    }
                }
            }
        });

        // The GIF tab is hidden by default but stays in the select manager at index 0, so
        // setSelectedMode(Mode.Gif) can still select it.
        setModeVisibility(Mode.Gif, View.GONE);
    }

    public void setModeVisibility(Mode mode, int visibility)
    {
        switch (mode)
        {
            case Gif:
                mBinding.viewModeGif.setVisibility(visibility);
                break;
            case Video:
                mBinding.viewModeRecord.setVisibility(visibility);
                break;
            case Album:
                mBinding.viewModeAlbum.setVisibility(visibility);
                break;
        }
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setLightUI(boolean lightUI)
    {
        mBinding.viewModeGif.setLightUI(lightUI);
        mBinding.viewModeRecord.setLightUI(lightUI);
        mBinding.viewModeAlbum.setLightUI(lightUI);

        // Light backgrounds get the gray indicator and dark ones a white indicator, matching the
        // tab text colours.
        if (lightUI)
        {
            mBinding.viewIndicator.setBackgroundColor(getResources().getColor(R.color.res_text_gray_l));
        } else
        {
            mBinding.viewIndicator.setBackgroundColor(Color.WHITE);
        }
    }

    public void setSelectedMode(Mode mode)
    {
        // Selection goes through the select manager, so the listener registered in the constructor
        // moves the track and notifies the callback.
        switch (mode)
        {
            case Gif:
                getSelectManager().setSelected(0, true);
                break;
            case Video:
                getSelectManager().setSelected(1, true);
                break;
            case Album:
                getSelectManager().setSelected(2, true);
                break;
        }
    }

    private SelectManager<RecordModeItemView> getSelectManager()
    {
        if (mSelectManager == null)
        {
            mSelectManager = new FSelectViewManager<>();
        }
        return mSelectManager;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // A new layout pass is requested only when this view itself becomes VISIBLE. Visibility
        // changes of descendants, and changes to hidden, are ignored.
        if (changedView == this && visibility == VISIBLE)
        {
            requestLayout();
        }
    }

    public enum Mode
    {
        Gif, Video, Album,
    }

    public interface Callback
    {
        void onSelectMode(Mode mode);
    }
}
