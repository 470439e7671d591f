/*
 * Binds one item layout of the daily tasks list: a RelativeLayout root holding a FrameLayout, an
 * ImageView and four TextViews. Each inflate call creates a separate tree and a separate binding.
 * bind needs all six children and throws on the first missing one in declaration order. The
 * references never change after construction, so a binding can be kept and its views updated again
 * and again.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class BmViewHolderDailyTasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAnchorRight;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvReceiveAward;

  @NonNull
  public final TextView tvTaskAwardDescription;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * Private, and called only after every lookup in bind succeeded, so each field is non-null and
   * fixed from here on.
   */
  private BmViewHolderDailyTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAnchorRight, @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvReceiveAward, @NonNull TextView tvTaskAwardDescription,
      @NonNull TextView tvTaskDescription, @NonNull TextView tvTaskProgress) {
    this.rootView = rootView;
    this.flAnchorRight = flAnchorRight;
    this.ivTaskIcon = ivTaskIcon;
    this.tvReceiveAward = tvReceiveAward;
    this.tvTaskAwardDescription = tvTaskAwardDescription;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskProgress = tvTaskProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static BmViewHolderDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the item that parent's layout params and
   * leaves adding it to the caller. With true it is added at once, and parent must not be null.
   */
  @NonNull
  public static BmViewHolderDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is the item's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.bm_view_holder_daily_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmViewHolderDailyTasksBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Order matters for reporting: if both tvReceiveAward and tvTaskProgress are missing, the
    // search stops at tvReceiveAward and only that name is reported.
    missingId: {
      missingId = "flAnchorRight";
      FrameLayout flAnchorRight = (FrameLayout) rootView.findViewById(R.id.fl_anchor_right);
      if (flAnchorRight == null) {
        break missingId;
      }

      missingId = "ivTaskIcon";
      ImageView ivTaskIcon = (ImageView) rootView.findViewById(R.id.iv_task_icon);
      if (ivTaskIcon == null) {
        break missingId;
      }

      missingId = "tvReceiveAward";
      TextView tvReceiveAward = (TextView) rootView.findViewById(R.id.tv_receive_award);
      if (tvReceiveAward == null) {
        break missingId;
      }

      missingId = "tvTaskAwardDescription";
      TextView tvTaskAwardDescription =
          (TextView) rootView.findViewById(R.id.tv_task_award_description);
      if (tvTaskAwardDescription == null) {
        break missingId;
      }

      missingId = "tvTaskDescription";
      TextView tvTaskDescription = (TextView) rootView.findViewById(R.id.tv_task_description);
      if (tvTaskDescription == null) {
        break missingId;
      }

      missingId = "tvTaskProgress";
      TextView tvTaskProgress = (TextView) rootView.findViewById(R.id.tv_task_progress);
      if (tvTaskProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // six children were found.
      return new BmViewHolderDailyTasksBinding((RelativeLayout) rootView, flAnchorRight, ivTaskIcon,
          tvReceiveAward, tvTaskAwardDescription, tvTaskDescription, tvTaskProgress);
    }
    // The message names the field, e.g. "Missing required view with ID: tvTaskProgress" when
    // R.id.tv_task_progress is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
