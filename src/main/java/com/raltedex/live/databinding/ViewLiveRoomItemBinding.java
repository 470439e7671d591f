/*
 * Wraps the room-item layout, whose root is a RelativeLayout, and keeps direct references to its
 * twelve child views so callers read fields instead of searching the view tree. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by resource id in a
 * fixed order and either returns a fully populated instance or throws. Every field is final, so an
 * instance never changes after bind builds it. The root is private and reached only through
 * getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class ViewLiveRoomItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it typed as RelativeLayout rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainerPreview;

  @NonNull
  public final ImageView ivIsPk;

  @NonNull
  public final FAutoHeightImageView ivRedEnvelope;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final LinearLayout llRoomTitle;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvRoomDistance;

  @NonNull
  public final TextView tvRoomPlace;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomWatcher;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ViewLiveRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainerPreview, @NonNull ImageView ivIsPk,
      @NonNull FAutoHeightImageView ivRedEnvelope, @NonNull ImageView ivRoomCover,
      @NonNull LinearLayout llRoomTitle, @NonNull TextView tvGameState,
      @NonNull TextView tvLiveFee, @NonNull TextView tvLiveState,
      @NonNull TextView tvRoomDistance, @NonNull TextView tvRoomPlace,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvRoomWatcher) {
    this.rootView = rootView;
    this.flContainerPreview = flContainerPreview;
    this.ivIsPk = ivIsPk;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivRoomCover = ivRoomCover;
    this.llRoomTitle = llRoomTitle;
    this.tvGameState = tvGameState;
    this.tvLiveFee = tvLiveFee;
    this.tvLiveState = tvLiveState;
    this.tvRoomDistance = tvRoomDistance;
    this.tvRoomPlace = tvRoomPlace;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomWatcher = tvRoomWatcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent, so it gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ViewLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is still passed so the root's layout
    // attributes are resolved against it, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_live_room_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomItemBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so when a lookup returns null and breaks out of
    // the labeled block it still names the view that failed.
    String missingId;
    missingId: {
      missingId = "flContainerPreview";
      FrameLayout flContainerPreview = rootView.findViewById(R.id.fl_container_preview);
      if (flContainerPreview == null) {
        break missingId;
      }

      missingId = "ivIsPk";
      ImageView ivIsPk = rootView.findViewById(R.id.iv_is_pk);
      if (ivIsPk == null) {
        break missingId;
      }

      missingId = "ivRedEnvelope";
      FAutoHeightImageView ivRedEnvelope = rootView.findViewById(R.id.iv_red_envelope);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      missingId = "ivRoomCover";
      ImageView ivRoomCover = rootView.findViewById(R.id.iv_room_cover);
      if (ivRoomCover == null) {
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

      missingId = "tvRoomDistance";
      TextView tvRoomDistance = rootView.findViewById(R.id.tv_room_distance);
      if (tvRoomDistance == null) {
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

      // Reached only after all twelve lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ViewLiveRoomItemBinding((RelativeLayout) rootView, flContainerPreview, ivIsPk,
          ivRedEnvelope, ivRoomCover, llRoomTitle, tvGameState, tvLiveFee, tvLiveState,
          tvRoomDistance, tvRoomPlace, tvRoomTitle, tvRoomWatcher);
    }
    // Reached only through a break, so checking stops at the first missing view; for example, if
    // tv_live_fee is absent, the later lookups are skipped and the message ends with tvLiveFee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
