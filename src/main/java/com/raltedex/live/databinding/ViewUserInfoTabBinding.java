/*
 * Binds the views of the user info tab layout into one object. inflate builds the view tree with a
 * LinearLayout root, and bind looks up four LinearLayout and four TextView children by ID, keeping
 * each in a public final field. Lookups run in a fixed order and stop at the first missing view,
 * throwing an exception that names that field. The private constructor runs only when all eight
 * views are found, so every field of a built instance is non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewUserInfoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llSmallVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvSmallVideoNum;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * Only bind calls this, after each view has been found, so no argument is null here.
   */
  private ViewUserInfoTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMyFans,
      @NonNull LinearLayout llMyFocus, @NonNull LinearLayout llSmallVideo,
      @NonNull LinearLayout llVideo, @NonNull TextView tvFansCount,
      @NonNull TextView tvFocusCount, @NonNull TextView tvSmallVideoNum,
      @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llSmallVideo = llSmallVideo;
    this.llVideo = llVideo;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvSmallVideoNum = tvSmallVideoNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root rather than the parent. The parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_user_info_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoTabBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, for the error message.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, with missingId
    // already naming the view that was not found. For example, if tv_fans_count is absent, the
    // message ends in tvFansCount.
    missingId: {
      missingId = "llMyFans";
      LinearLayout llMyFans = rootView.findViewById(R.id.ll_my_fans);
      if (llMyFans == null) {
        break missingId;
      }

      missingId = "llMyFocus";
      LinearLayout llMyFocus = rootView.findViewById(R.id.ll_my_focus);
      if (llMyFocus == null) {
        break missingId;
      }

      missingId = "llSmallVideo";
      LinearLayout llSmallVideo = rootView.findViewById(R.id.ll_small_video);
      if (llSmallVideo == null) {
        break missingId;
      }

      missingId = "llVideo";
      LinearLayout llVideo = rootView.findViewById(R.id.ll_video);
      if (llVideo == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
      if (tvFocusCount == null) {
        break missingId;
      }

      missingId = "tvSmallVideoNum";
      TextView tvSmallVideoNum = rootView.findViewById(R.id.tv_small_video_num);
      if (tvSmallVideoNum == null) {
        break missingId;
      }

      missingId = "tvVideoNum";
      TextView tvVideoNum = rootView.findViewById(R.id.tv_video_num);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewUserInfoTabBinding((LinearLayout) rootView, llMyFans, llMyFocus, llSmallVideo,
          llVideo, tvFansCount, tvFocusCount, tvSmallVideoNum, tvVideoNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
