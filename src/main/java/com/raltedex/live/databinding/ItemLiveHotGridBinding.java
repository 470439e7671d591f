/*
 * Binds a grid cell whose RelativeLayout root holds three images, one of them an
 * FAutoHeightImageView, a title LinearLayout and six text views. bind looks up all ten by ID in a
 * fixed order and stops at the first absent one, throwing NullPointerException with its field
 * name. Otherwise it passes them to the private constructor in the same order as the fields. The
 * inflate overloads inflate the layout, attach it only when asked, and always end in bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class ItemLiveHotGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsPk;

  /**
   * Typed as FAutoHeightImageView from com.sd.lib.views, so the view with ID iv_red_envelope must
   * be that class or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final FAutoHeightImageView ivRedEnvelope;

  @NonNull
  public final ImageView ivRoomImage;

  /**
   * A container inside the cell, separate from the RelativeLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoomTitle;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvRoomPlace;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomWatcher;

  private ItemLiveHotGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsPk,
      @NonNull FAutoHeightImageView ivRedEnvelope, @NonNull ImageView ivRoomImage,
      @NonNull LinearLayout llRoomTitle, @NonNull TextView tvGameState,
      @NonNull TextView tvLiveFee, @NonNull TextView tvLiveState, @NonNull TextView tvRoomPlace,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvRoomWatcher) {
    this.rootView = rootView;
    this.ivIsPk = ivIsPk;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivRoomImage = ivRoomImage;
    this.llRoomTitle = llRoomTitle;
    this.tvGameState = tvGameState;
    this.tvLiveFee = tvLiveFee;
    this.tvLiveState = tvLiveState;
    this.tvRoomPlace = tvRoomPlace;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomWatcher = tvRoomWatcher;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use RelativeLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHotGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell root gets default layout params, which may differ from those a grid
    // parent would give it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment follows separately, and only with a
    // non-null parent, so the returned view is the cell root.
    View root = inflater.inflate(R.layout.item_live_hot_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHotGridBinding bind(@NonNull View rootView) {
    String missingId;
    // Ten lookups share one labeled block, and each reassigns missingId before searching. If
    // tv_live_fee and tv_room_title are both absent, the message names "tvLiveFee", the earlier of
    // the two, and the later lookups never run.
    missingId: {
      missingId = "ivIsPk";
      ImageView ivIsPk = rootView.findViewById(R.id.iv_is_pk);
      if (ivIsPk == null) {
        break missingId;
      }

      missingId = "ivRedEnvelope";
      // Reached only after iv_is_pk was found. This assignment casts to FAutoHeightImageView, so a
      // plain ImageView under this ID throws ClassCastException instead of ending in the
      // missing-ID throw.
      FAutoHeightImageView ivRedEnvelope = rootView.findViewById(R.id.iv_red_envelope);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      missingId = "ivRoomImage";
      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        break missingId;
      }

      missingId = "llRoomTitle";
      LinearLayout llRoomTitle = rootView.findViewById(R.id.ll_room_title);
      if (llRoomTitle == null) {
        break missingId;
      }

      missingId = "tvGameState";
      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        break missingId;
      }

      missingId = "tvLiveFee";
      TextView tvLiveFee = rootView.findViewById(R.id.tv_live_fee);
      if (tvLiveFee == null) {
        break missingId;
      }

      missingId = "tvLiveState";
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        break missingId;
      }

      missingId = "tvRoomPlace";
      TextView tvRoomPlace = rootView.findViewById(R.id.tv_room_place);
      if (tvRoomPlace == null) {
        break missingId;
      }

      missingId = "tvRoomTitle";
      TextView tvRoomTitle = rootView.findViewById(R.id.tv_room_title);
      if (tvRoomTitle == null) {
        break missingId;
      }

      missingId = "tvRoomWatcher";
      TextView tvRoomWatcher = rootView.findViewById(R.id.tv_room_watcher);
      if (tvRoomWatcher == null) {
        break missingId;
      }

      // The arguments follow field order, so adding a view means adding a lookup above, a
      // constructor parameter and a field in the same relative place. The root must be a
      // RelativeLayout.
      return new ItemLiveHotGridBinding((RelativeLayout) rootView, ivIsPk, ivRedEnvelope,
          ivRoomImage, llRoomTitle, tvGameState, tvLiveFee, tvLiveState, tvRoomPlace, tvRoomTitle,
          tvRoomWatcher);
    }
    // Reached only by a break, so missingId always names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
