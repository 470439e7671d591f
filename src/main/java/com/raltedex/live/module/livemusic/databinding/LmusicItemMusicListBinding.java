/*
 * Binds the music-list row layout, rooted in a RelativeLayout, to nine typed child references: six
 * TextViews for name, singer, time, progress, download and select, one circular progress bar, and
 * two FrameLayout containers. Both inflate overloads lead into bind. bind looks up each child by
 * ID in field order and either returns an instance with every reference set or throws at the first
 * ID it cannot find. The references are final and set once, so a row holder can keep one binding
 * and update its views without further lookups.
 */
package com.raltedex.live.module.livemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.livemusic.R;
import com.sd.lib.circularpgb.FCircularProgressBar;

public final class LmusicItemMusicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flRightButton;

    @NonNull
    public final FCircularProgressBar pgbProgress;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicSinger;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final FrameLayout viewProgress;

    /**
     * Private, so the only way in is bind, after all nine lookups have succeeded. Every field is
     * assigned exactly once here.
     */
    private LmusicItemMusicListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flRightButton, @NonNull FCircularProgressBar pgbProgress,
            @NonNull TextView tvDownload, @NonNull TextView tvMusicName,
            @NonNull TextView tvMusicSinger, @NonNull TextView tvProgress,
            @NonNull TextView tvSelect, @NonNull TextView tvTime,
            @NonNull FrameLayout viewProgress) {
        this.rootView = rootView;
        this.flRightButton = flRightButton;
        this.pgbProgress = pgbProgress;
        this.tvDownload = tvDownload;
        this.tvMusicName = tvMusicName;
        this.tvMusicSinger = tvMusicSinger;
        this.tvProgress = tvProgress;
        this.tvSelect = tvSelect;
        this.tvTime = tvTime;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no container layout params. Rows that will sit
        // in a list usually need the three-argument form with the list as parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below means the parent only supplies layout
        // params during inflation. A true attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.lmusic_item_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicItemMusicListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            // findViewById searches rootView and all of its descendants, so a child may sit at any
            // depth. The order of these checks decides which name is reported when several views
            // are missing: if both tv_download and tv_time are absent, the message names
            // tvDownload.
            FrameLayout flRightButton = rootView.findViewById(R.id.fl_right_button);
            if (flRightButton == null) {
                missingId = "flRightButton";
                break missingId;
            }
            FCircularProgressBar pgbProgress = rootView.findViewById(R.id.pgb_progress);
            if (pgbProgress == null) {
                missingId = "pgbProgress";
                break missingId;
            }
            TextView tvDownload = rootView.findViewById(R.id.tv_download);
            if (tvDownload == null) {
                missingId = "tvDownload";
                break missingId;
            }
            TextView tvMusicName = rootView.findViewById(R.id.tv_music_name);
            if (tvMusicName == null) {
                missingId = "tvMusicName";
                break missingId;
            }
            TextView tvMusicSinger = rootView.findViewById(R.id.tv_music_singer);
            if (tvMusicSinger == null) {
                missingId = "tvMusicSinger";
                break missingId;
            }
            TextView tvProgress = rootView.findViewById(R.id.tv_progress);
            if (tvProgress == null) {
                missingId = "tvProgress";
                break missingId;
            }
            TextView tvSelect = rootView.findViewById(R.id.tv_select);
            if (tvSelect == null) {
                missingId = "tvSelect";
                break missingId;
            }
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                missingId = "tvTime";
                break missingId;
            }
            // This is the last lookup. When it is reached, the other eight views have already been
            // found.
            FrameLayout viewProgress = rootView.findViewById(R.id.view_progress);
            if (viewProgress == null) {
                missingId = "viewProgress";
                break missingId;
            }
            // The arguments must follow the constructor's parameter order. There are six TextViews
            // and two FrameLayouts of the same type, so a swap would still compile but would wire
            // the wrong view to a field.
            return new LmusicItemMusicListBinding((RelativeLayout) rootView, flRightButton,
                    pgbProgress, tvDownload, tvMusicName, tvMusicSinger, tvProgress, tvSelect,
                    tvTime, viewProgress);
        }
        // This line is reached only through a break, so missingId always holds a field name. The
        // NullPointerException carries that name so the missing view can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
