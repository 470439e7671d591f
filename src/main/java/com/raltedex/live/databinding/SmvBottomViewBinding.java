/*
 * Holds the views of the smv_bottom_view layout: a RelativeLayout root containing a
 * CircleImageView, an SMVScrollTextView, two TextViews and an SMVCommentEditText, each exposed as
 * a public final field. Both inflate overloads inflate the layout detached and then pass the root
 * to bind. bind, the only caller of the private constructor, resolves the five children by id in a
 * fixed order and throws on the first absent one, so a returned binding always has all five views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.raltedex.module_small_video.appview.SMVScrollTextView;
import com.sd.libcore.view.CircleImageView;

/**
 * This class holds the layout {@link R.layout#smv_bottom_view}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class SmvBottomViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView smvIvUserIcon;

    @NonNull
    public final SMVScrollTextView smvTvAudioInfo;

    @NonNull
    public final TextView smvTvCreateTime;

    @NonNull
    public final TextView smvTvUserNick;

    @NonNull
    public final SMVCommentEditText smvTvVideoTitle;

    /**
     * The parameters arrive from bind in lookup order, each already checked for null. Because the
     * fields are final, the binding keeps these exact view instances for its whole lifetime.
     */
    private SmvBottomViewBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView smvIvUserIcon, @NonNull SMVScrollTextView smvTvAudioInfo,
            @NonNull TextView smvTvCreateTime, @NonNull TextView smvTvUserNick,
            @NonNull SMVCommentEditText smvTvVideoTitle) {
        this.rootView = rootView;
        this.smvIvUserIcon = smvIvUserIcon;
        this.smvTvAudioInfo = smvTvAudioInfo;
        this.smvTvCreateTime = smvTvCreateTime;
        this.smvTvUserNick = smvTvUserNick;
        this.smvTvVideoTitle = smvTvVideoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the RelativeLayout itself, which bind casts, and
        // not the parent. A non-null parent still provides layout params. Attaching with
        // attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.smv_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvBottomViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            // Lookups go from smvIvUserIcon to smvTvVideoTitle. If smv_tv_create_time and
            // smv_tv_user_nick are both missing, the first two pass and the exception names
            // smvTvCreateTime.
            missingId = "smvIvUserIcon";
            CircleImageView smvIvUserIcon = rootView.findViewById(R.id.smv_iv_user_icon);
            if (smvIvUserIcon == null) {
                break missingId;
            }

            missingId = "smvTvAudioInfo";
            SMVScrollTextView smvTvAudioInfo = rootView.findViewById(R.id.smv_tv_audio_info);
            if (smvTvAudioInfo == null) {
                break missingId;
            }

            missingId = "smvTvCreateTime";
            TextView smvTvCreateTime = rootView.findViewById(R.id.smv_tv_create_time);
            if (smvTvCreateTime == null) {
                break missingId;
            }

            missingId = "smvTvUserNick";
            TextView smvTvUserNick = rootView.findViewById(R.id.smv_tv_user_nick);
            if (smvTvUserNick == null) {
                break missingId;
            }

            missingId = "smvTvVideoTitle";
            // The generic findViewById casts to SMVCommentEditText on assignment, so a
            // smv_tv_video_title view of a different class throws ClassCastException here instead
            // of reaching the null check.
            SMVCommentEditText smvTvVideoTitle = rootView.findViewById(R.id.smv_tv_video_title);
            if (smvTvVideoTitle == null) {
                break missingId;
            }

            // The root cast needs rootView to be a RelativeLayout, even after all five children
            // were found under it.
            return new SmvBottomViewBinding((RelativeLayout) rootView, smvIvUserIcon,
                    smvTvAudioInfo, smvTvCreateTime, smvTvUserNick, smvTvVideoTitle);
        }
        // missingId holds the name set before the failed lookup. For example, a missing
        // smv_iv_user_icon gives "Missing required view with ID: smvIvUserIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
