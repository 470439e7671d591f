/*
 * Gives typed access to ten child views of the item_room_anchor_rank layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource and hands it to bind. bind
 * resolves the children one at a time with findViewById and builds the object only after all ten
 * are found. Otherwise it throws a NullPointerException that names the first missing view. Callers
 * then read the public final fields directly and get the root through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemRoomAnchorRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so binding a tree whose root
   * is another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGender;

  /**
   * Held as the libcore CircleImageView; a view of another class under iv_head_image makes the
   * cast in bind throw.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  private ItemRoomAnchorRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivGender,
      @NonNull CircleImageView ivHeadImage, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLiving, @NonNull LinearLayout llIcon, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGender = ivGender;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.ivLiving = ivLiving;
    this.llIcon = llIcon;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not applied until the
    // caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added with
    // addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_anchor_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAnchorRankBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the view that failed.
    // Views after it are never searched. For example, if iv_level is missing, flHead, ivGender and
    // ivHeadImage are found first and the exception names ivLevel.
    missingId: {
      missingId = "flHead";
      FrameLayout flHead = (FrameLayout) rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivGender";
      ImageView ivGender = (ImageView) rootView.findViewById(R.id.iv_gender);
      if (ivGender == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivLiving";
      ImageView ivLiving = (ImageView) rootView.findViewById(R.id.iv_living);
      if (ivLiving == null) {
        break missingId;
      }

      missingId = "llIcon";
      LinearLayout llIcon = (LinearLayout) rootView.findViewById(R.id.ll_icon);
      if (llIcon == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = (TextView) rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRank";
      TextView tvRank = (TextView) rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = (TextView) rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The arguments must follow the
      // constructor's parameter order, because several share the type ImageView or TextView and a
      // swap would still compile.
      return new ItemRoomAnchorRankBinding((ConstraintLayout) rootView, flHead, ivGender,
          ivHeadImage, ivLevel, ivLiving, llIcon, tvFollow, tvName, tvRank, tvReward);
    }
    // The message uses the field name, not the resource name, so a missing iv_head_image is
    // reported as ivHeadImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
