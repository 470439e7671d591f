/*
 * Binds item_live_tab_new_single: a PercentLinearLayout root with two image views and three text
 * views. bind checks five ids in order, and the constructor stores them only when all of them
 * exist.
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
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ItemLiveTabNewSingleBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * ivLevel is the first id checked, so a layout missing it fails on ivLevel whatever the state of
   * the other four.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvLiveState;

  /**
   * The arguments arrive in the same order bind resolves them, and each one is stored unchanged.
   */
  private ItemLiveTabNewSingleBinding(@NonNull PercentLinearLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRoomImage, @NonNull TextView tvCity,
      @NonNull TextView tvIsNew, @NonNull TextView tvLiveState) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
    this.tvIsNew = tvIsNew;
    this.tvLiveState = tvLiveState;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved into LayoutParams.
   */
  @NonNull
  public static ItemLiveTabNewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabNewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind then casts to PercentLinearLayout.
    View root = inflater.inflate(R.layout.item_live_tab_new_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabNewSingleBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    // The order is ivLevel, ivRoomImage, tvCity, tvIsNew, tvLiveState. For example, with only
    // tv_is_new missing, the first three resolve and the message names tvIsNew.
    missingId: {
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        id = "ivLevel";
        break missingId;
      }
      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        id = "ivRoomImage";
        break missingId;
      }
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        id = "tvCity";
        break missingId;
      }
      TextView tvIsNew = rootView.findViewById(R.id.tv_is_new);
      if (tvIsNew == null) {
        id = "tvIsNew";
        break missingId;
      }
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        id = "tvLiveState";
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a PercentLinearLayout.
      return new ItemLiveTabNewSingleBinding((PercentLinearLayout) rootView, ivLevel, ivRoomImage,
          tvCity, tvIsNew, tvLiveState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
