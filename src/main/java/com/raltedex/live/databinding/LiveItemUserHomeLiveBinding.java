/*
 * Binds a home-live list item: a PercentRelativeLayout root with a cover image and three texts for
 * play count, time and title. Each inflate overload builds the tree and delegates to bind. bind
 * looks up all four children by id in field order and returns a binding only if every one is
 * found. On the first miss it throws a NullPointerException naming that field. The fields let an
 * adapter fill an item without repeated view searches.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class LiveItemUserHomeLiveBinding implements ViewBinding {

  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LiveItemUserHomeLiveBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvPlayNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPlayNum = tvPlayNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemUserHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemUserHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. The explicit addView below does the attaching, and
    // it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_user_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemUserHomeLiveBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // Four lookups run in order: ivImage, tvPlayNum, tvTime, tvTitle. A layout lacking tv_time and
    // tv_title reports "tvTime", since the block is left at the first null.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvPlayNum";
      TextView tvPlayNum = rootView.findViewById(R.id.tv_play_num);
      if (tvPlayNum == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a PercentRelativeLayout, or this cast throws ClassCastException.
      return new LiveItemUserHomeLiveBinding((PercentRelativeLayout) rootView, ivImage, tvPlayNum,
          tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
