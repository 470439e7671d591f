/*
 * Binds the result display layout, a FrameLayout root holding an FBlurImageView background, a
 * CircleImageView and six TextViews, to typed final fields. inflate creates the tree and passes
 * its root to bind, which finds the children by id in a fixed order and stops at the first that is
 * absent. The same iv_head_image id is bound here as ivHeadImage and in the banker info binding,
 * each time cast to CircleImageView.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.libcore.view.CircleImageView;

public final class ViewRoomCreatorResultDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FBlurImageView ivBg;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvDeleteVideo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvViewerNumber;

  /**
   * Private, so each instance comes from bind with all eight children found.
   */
  private ViewRoomCreatorResultDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FBlurImageView ivBg, @NonNull CircleImageView ivHeadImage,
      @NonNull TextView tvBackHome, @NonNull TextView tvDeleteVideo, @NonNull TextView tvNickName,
      @NonNull TextView tvShare, @NonNull TextView tvTicket, @NonNull TextView tvViewerNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHeadImage = ivHeadImage;
    this.tvBackHome = tvBackHome;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvTicket = tvTicket;
    this.tvViewerNumber = tvViewerNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreatorResultDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreatorResultDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, since true would return parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_room_creator_result_display, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreatorResultDisplayBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // Each assignment to missingId comes before its lookup, so a break leaves the name of the view
    // that failed; with tv_share absent, the five lookups before it pass and the message ends in
    // "tvShare".
    missingId: {
      missingId = "ivBg";
      // The cast throws ClassCastException if a view under this id exists but is not an
      // FBlurImageView; only an absent view takes the break.
      FBlurImageView ivBg = (FBlurImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "tvBackHome";
      TextView tvBackHome = (TextView) rootView.findViewById(R.id.tv_back_home);
      if (tvBackHome == null) {
        break missingId;
      }

      missingId = "tvDeleteVideo";
      TextView tvDeleteVideo = (TextView) rootView.findViewById(R.id.tv_delete_video);
      if (tvDeleteVideo == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = (TextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = (TextView) rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "tvViewerNumber";
      TextView tvViewerNumber = (TextView) rootView.findViewById(R.id.tv_viewer_number);
      if (tvViewerNumber == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ViewRoomCreatorResultDisplayBinding((FrameLayout) rootView, ivBg, ivHeadImage,
          tvBackHome, tvDeleteVideo, tvNickName, tvShare, tvTicket, tvViewerNumber);
    }
    // Only a break reaches here, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
