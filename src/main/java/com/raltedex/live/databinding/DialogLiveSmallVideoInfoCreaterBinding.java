/*
 * Binds dialog_live_small_video_info_creater, whose root is a ScrollView, to typed fields: the
 * CircleImageView ivHead, the LinearLayout llClose and the TextViews tvNickname and
 * viewCloseVideo. The inflate methods create the tree and forward it to bind. bind resolves the
 * four children under the root in declaration order and returns a holder only when none is
 * missing. getRoot returns a ScrollView, so code that keeps the root must use that type or a
 * supertype.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class DialogLiveSmallVideoInfoCreaterBinding implements ViewBinding {
  /**
   * The ScrollView type here must match both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView viewCloseVideo;

  private DialogLiveSmallVideoInfoCreaterBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llClose, @NonNull TextView tvNickname,
      @NonNull TextView viewCloseVideo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llClose = llClose;
    this.tvNickname = tvNickname;
    this.viewCloseVideo = viewCloseVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation. Adding the root to parent happens next,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_small_video_info_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivHead";
      // The cast throws ClassCastException if iv_head is not a CircleImageView.
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = (LinearLayout) rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "viewCloseVideo";
      // Typed as TextView, so view_close_video must be a TextView or a subclass for the cast to
      // pass.
      TextView viewCloseVideo = (TextView) rootView.findViewById(R.id.view_close_video);
      if (viewCloseVideo == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast, even after all four lookups
      // succeed.
      return new DialogLiveSmallVideoInfoCreaterBinding((ScrollView) rootView, ivHead, llClose,
          tvNickname, viewCloseVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
