/*
 * Binds the view_room_pay_preview layout, whose root must be a FrameLayout: three TextViews and a
 * TXCloudVideoView. Both inflate overloads hand the inflated root to bind. bind looks the four
 * views up in a fixed order and throws NullPointerException naming the first absent one, or
 * returns a binding whose final fields are all non-null.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewRoomPayPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvPreviewTimeTag;

  @NonNull
  public final TextView tvTips;

  /**
   * A video render view from the Tencent RTMP SDK, found by id view_pay_preview_video. It must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView viewPayPreviewVideo;

  /**
   * Only bind calls this, and only after each lookup has returned non-null.
   */
  private ViewRoomPayPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPreviewTime, @NonNull TextView tvPreviewTimeTag, @NonNull TextView tvTips,
      @NonNull TXCloudVideoView viewPayPreviewVideo) {
    this.rootView = rootView;
    this.tvPreviewTime = tvPreviewTime;
    this.tvPreviewTimeTag = tvPreviewTimeTag;
    this.tvTips = tvTips;
    this.viewPayPreviewVideo = viewPayPreviewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when it is given. Attaching happens separately,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_pay_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPayPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Names the first view that was not found; assigned on every path that leaves the block by
    // break.
    String missingId;
    missingId: {
      // The checks run in field order, so if tv_preview_time and tv_tips are both absent, only
      // tvPreviewTime is reported.
      id = R.id.tv_preview_time;
      TextView tvPreviewTime = rootView.findViewById(id);
      if (tvPreviewTime == null) {
        missingId = "tvPreviewTime";
        break missingId;
      }

      id = R.id.tv_preview_time_tag;
      TextView tvPreviewTimeTag = rootView.findViewById(id);
      if (tvPreviewTimeTag == null) {
        missingId = "tvPreviewTimeTag";
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      id = R.id.view_pay_preview_video;
      // Searched through rootView's whole subtree, so the video view may be nested at any depth in
      // the layout.
      TXCloudVideoView viewPayPreviewVideo = rootView.findViewById(id);
      if (viewPayPreviewVideo == null) {
        missingId = "viewPayPreviewVideo";
        break missingId;
      }

      // All four lookups succeeded; the root cast assumes the layout's top element is a
      // FrameLayout.
      return new ViewRoomPayPreviewBinding((FrameLayout) rootView, tvPreviewTime, tvPreviewTimeTag,
          tvTips, viewPayPreviewVideo);
    }
    // Carries the Java field name, such as "tvTips", not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
