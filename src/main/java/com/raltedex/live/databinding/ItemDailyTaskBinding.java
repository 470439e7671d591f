/*
 * Wraps the item_daily_task layout, a RelativeLayout root containing a CardView, two ImageViews
 * and three TextViews, in an object with one public field per view. Either inflate overload
 * inflates the layout and delegates to bind, which can also be called on an existing view. bind
 * looks up the six IDs in order and throws a NullPointerException naming the first missing one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * The root field is private and read through getRoot, which returns it typed as RelativeLayout.
 */
public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTaskIcon;

  @NonNull
  public final ImageView ivIcDiamond;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskOperator;

  @NonNull
  public final TextView tvTaskReward;

  private ItemDailyTaskBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvTaskIcon,
      @NonNull ImageView ivIcDiamond, @NonNull ImageView ivTaskIcon, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskOperator, @NonNull TextView tvTaskReward) {
    this.rootView = rootView;
    this.cvTaskIcon = cvTaskIcon;
    this.ivIcDiamond = ivIcDiamond;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskName = tvTaskName;
    this.tvTaskOperator = tvTaskOperator;
    this.tvTaskReward = tvTaskReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps the root's layout params from
   * parent while leaving the attach decision to attachToParent. A true flag needs a non-null
   * parent.
   */
  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // cvTaskIcon is searched first, then ivIcDiamond, ivTaskIcon, tvTaskName, tvTaskOperator and
    // tvTaskReward. A layout lacking iv_task_icon stops at the third step, and the exception names
    // ivTaskIcon.
    missingId: {
      id = R.id.cv_task_icon;
      name = "cvTaskIcon";
      CardView cvTaskIcon = (CardView) rootView.findViewById(id);
      if (cvTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_ic_diamond;
      name = "ivIcDiamond";
      ImageView ivIcDiamond = (ImageView) rootView.findViewById(id);
      if (ivIcDiamond == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      name = "ivTaskIcon";
      ImageView ivTaskIcon = (ImageView) rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      name = "tvTaskName";
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_operator;
      name = "tvTaskOperator";
      TextView tvTaskOperator = (TextView) rootView.findViewById(id);
      if (tvTaskOperator == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      name = "tvTaskReward";
      TextView tvTaskReward = (TextView) rootView.findViewById(id);
      if (tvTaskReward == null) {
        break missingId;
      }

      // All six views were found, so the constructor receives no nulls. The view handed to bind
      // must have a RelativeLayout root, or this cast throws ClassCastException.
      return new ItemDailyTaskBinding((RelativeLayout) rootView, cvTaskIcon, ivIcDiamond,
          ivTaskIcon, tvTaskName, tvTaskOperator, tvTaskReward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
