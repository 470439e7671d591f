/*
 * Binds the item_live_tab_hot row layout: a LinearLayout root with two CircleImageView heads, a
 * room image and seven text views. inflate creates the tree, and bind fetches all ten children in
 * a fixed order and hands them to the private constructor, which stores each in a public final
 * field. A missing child stops the binding with a NullPointerException that names it, so no partly
 * filled binding is ever returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemLiveTabHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead and ivHeadSmall share the CircleImageView type but come from different ids, iv_head and
   * iv_head_small.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadSmall;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * The parameter order matches the lookup order in bind. All ten references are required and are
   * kept for the life of the binding.
   */
  private ItemLiveTabHotBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHeadSmall, @NonNull ImageView ivRoomImage, @NonNull TextView tvCity,
      @NonNull TextView tvGameState, @NonNull TextView tvLiveFee, @NonNull TextView tvLiveState,
      @NonNull TextView tvNickname, @NonNull TextView tvTopic, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadSmall = ivHeadSmall;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
    this.tvGameState = tvGameState;
    this.tvLiveFee = tvLiveFee;
    this.tvLiveState = tvLiveState;
    this.tvNickname = tvNickname;
    this.tvTopic = tvTopic;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the row is not attached and its root's layout_ attributes get no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the row's own root rather than the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.item_live_tab_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabHotBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    // Lookups run top to bottom and stop at the first null. For example, if tv_city and tv_topic
    // are both missing, the block exits at tvCity, the message is "Missing required view with ID:
    // tvCity", and tv_topic is never checked.
    missingId: {
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = "ivHead";
        break missingId;
      }
      CircleImageView ivHeadSmall = rootView.findViewById(R.id.iv_head_small);
      if (ivHeadSmall == null) {
        id = "ivHeadSmall";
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
      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        id = "tvGameState";
        break missingId;
      }
      TextView tvLiveFee = rootView.findViewById(R.id.tv_live_fee);
      if (tvLiveFee == null) {
        id = "tvLiveFee";
        break missingId;
      }
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        id = "tvLiveState";
        break missingId;
      }
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        id = "tvNickname";
        break missingId;
      }
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        id = "tvTopic";
        break missingId;
      }
      TextView tvWatchNumber = rootView.findViewById(R.id.tv_watch_number);
      if (tvWatchNumber == null) {
        id = "tvWatchNumber";
        break missingId;
      }
      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemLiveTabHotBinding((LinearLayout) rootView, ivHead, ivHeadSmall, ivRoomImage,
          tvCity, tvGameState, tvLiveFee, tvLiveState, tvNickname, tvTopic, tvWatchNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
