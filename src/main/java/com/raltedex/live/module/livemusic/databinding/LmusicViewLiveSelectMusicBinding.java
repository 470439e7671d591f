/*
 * Binds the live select-music panel, rooted in a LinearLayout, to nine typed children. These are a
 * title bar, a head section with a background image, a text input and a cancel text, an inner
 * LinearLayout, and three content views for user music, search records and search results. Both
 * inflate overloads pass the tree to bind. bind looks up the children in field order and either
 * builds an instance with every reference set or throws at the first absent ID. The fields are
 * final, so code that holds the binding can switch among the three content views through these
 * references without looking them up again.
 */
package com.raltedex.live.module.livemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.appview.SearchMusicListView;
import com.raltedex.live.module.livemusic.appview.SearchRecordView;
import com.raltedex.live.module.livemusic.appview.UserMusicListView;
import com.sd.lib.title.FTitle;

public final class LmusicViewLiveSelectMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivHeadPartBackground;

    @NonNull
    public final LinearLayout llHeadPart;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final LinearLayout viewRoot;

    @NonNull
    public final SearchMusicListView viewSearchMusic;

    @NonNull
    public final SearchRecordView viewSearchRecord;

    @NonNull
    public final FTitle viewTitle;

    @NonNull
    public final UserMusicListView viewUserMusic;

    /**
     * Private, so instances come only from bind, and every parameter has already been checked for
     * null there.
     */
    private LmusicViewLiveSelectMusicBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView ivHeadPartBackground,
            @NonNull LinearLayout llHeadPart, @NonNull TextView tvCancel,
            @NonNull LinearLayout viewRoot, @NonNull SearchMusicListView viewSearchMusic,
            @NonNull SearchRecordView viewSearchRecord, @NonNull FTitle viewTitle,
            @NonNull UserMusicListView viewUserMusic) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivHeadPartBackground = ivHeadPartBackground;
        this.llHeadPart = llHeadPart;
        this.tvCancel = tvCancel;
        this.viewRoot = viewRoot;
        this.viewSearchMusic = viewSearchMusic;
        this.viewSearchRecord = viewSearchRecord;
        this.viewTitle = viewTitle;
        this.viewUserMusic = viewUserMusic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicViewLiveSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicViewLiveSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below lets the parent supply layout params
        // while attachToParent alone decides attachment. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lmusic_view_live_select_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicViewLiveSelectMusicBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            // Each lookup searches rootView and its descendants. The order of the checks decides
            // which name is reported when more than one view is missing: if both et_content and
            // view_title are absent, the message names etContent.
            EditText etContent = rootView.findViewById(R.id.et_content);
            if (etContent == null) {
                missingId = "etContent";
                break missingId;
            }
            ImageView ivHeadPartBackground = rootView.findViewById(R.id.iv_head_part_background);
            if (ivHeadPartBackground == null) {
                missingId = "ivHeadPartBackground";
                break missingId;
            }
            LinearLayout llHeadPart = rootView.findViewById(R.id.ll_head_part);
            if (llHeadPart == null) {
                missingId = "llHeadPart";
                break missingId;
            }
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                missingId = "tvCancel";
                break missingId;
            }
            // This is found by ID separately from rootView. getRoot returns the inflated root, not
            // this field.
            LinearLayout viewRoot = rootView.findViewById(R.id.view_root);
            if (viewRoot == null) {
                missingId = "viewRoot";
                break missingId;
            }
            SearchMusicListView viewSearchMusic = rootView.findViewById(R.id.view_search_music);
            if (viewSearchMusic == null) {
                missingId = "viewSearchMusic";
                break missingId;
            }
            SearchRecordView viewSearchRecord = rootView.findViewById(R.id.view_search_record);
            if (viewSearchRecord == null) {
                missingId = "viewSearchRecord";
                break missingId;
            }
            // FTitle comes from an external library. bind only checks that the ID resolves and
            // assigns the result to an FTitle variable.
            FTitle viewTitle = rootView.findViewById(R.id.view_title);
            if (viewTitle == null) {
                missingId = "viewTitle";
                break missingId;
            }
            UserMusicListView viewUserMusic = rootView.findViewById(R.id.view_user_music);
            if (viewUserMusic == null) {
                missingId = "viewUserMusic";
                break missingId;
            }
            // The arguments must follow the constructor's parameter order. llHeadPart and viewRoot
            // are both LinearLayouts, so swapping them would compile but would wire each field to
            // the other view.
            return new LmusicViewLiveSelectMusicBinding((LinearLayout) rootView, etContent,
                    ivHeadPartBackground, llHeadPart, tvCancel, viewRoot, viewSearchMusic,
                    viewSearchRecord, viewTitle, viewUserMusic);
        }
        // This line is reached only through a break, so missingId always holds a field name. For
        // example, a layout without view_user_music yields "Missing required view with ID:
        // viewUserMusic".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
