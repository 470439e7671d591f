/*
 * Binds the view_room_video_preview layout, a FrameLayout root holding a plain View and a
 * TXCloudVideoView. inflate creates the tree and passes the root to bind, which finds both views
 * by ID and throws a NullPointerException naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewRoomVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewBlur;

  @NonNull
  public final TXCloudVideoView viewVideo;

  private ViewRoomVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull View viewBlur,
      @NonNull TXCloudVideoView viewVideo) {
    this.rootView = rootView;
    this.viewBlur = viewBlur;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.view_room_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomVideoPreviewBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "viewBlur";
      // No cast is needed because the field is typed as plain View, so any view class under this
      // ID is accepted.
      View viewBlur = rootView.findViewById(R.id.view_blur);
      if (viewBlur == null) {
        break missingId;
      }

      missingId = "viewVideo";
      // Unlike viewBlur, this lookup is cast, so an ID bound to a different class throws
      // ClassCastException.
      TXCloudVideoView viewVideo = (TXCloudVideoView) rootView.findViewById(R.id.view_video);
      if (viewVideo == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is of another type.
      return new ViewRoomVideoPreviewBinding((FrameLayout) rootView, viewBlur, viewVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
