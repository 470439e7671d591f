/*
 * Gives typed access to the nine child views of the item_room_select_friends layout under a
 * LinearLayout root. The one-argument inflate forwards to the three-argument form, which inflates
 * the layout and passes the root to bind. bind checks each child in field order and returns an
 * instance only when all are present. The first missing child stops the search and produces a
 * NullPointerException naming it.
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
import com.raltedex.live.view.KeywordLightTextView;
import com.sd.libcore.view.CircleImageView;

public final class ItemRoomSelectFriendsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts its argument to LinearLayout, so any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMutual;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as KeywordLightTextView rather than TextView; the cast in bind fails if tv_nick_name
   * refers to a plain TextView.
   */
  @NonNull
  public final KeywordLightTextView tvNickName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final View viewLine;

  private ItemRoomSelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull ImageView ivChat, @NonNull ImageView ivCheck,
      @NonNull ImageView ivMutual, @NonNull ImageView ivRank, @NonNull ImageView ivSex,
      @NonNull KeywordLightTextView tvNickName, @NonNull TextView tvUserSign,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.ivChat = ivChat;
    this.ivCheck = ivCheck;
    this.ivMutual = ivMutual;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
    this.tvUserSign = tvUserSign;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted to LayoutParams, so the
    // caller supplies them when the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides LayoutParams. A true attachToParent needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_room_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSelectFriendsBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and missingId is updated before each one. For example, if
    // iv_mutual is absent, civHeadImg, ivChat and ivCheck are found, the break happens at
    // ivMutual, and ivRank onward is never searched.
    missingId: {
      missingId = "civHeadImg";
      CircleImageView civHeadImg = (CircleImageView) rootView.findViewById(R.id.civ_head_img);
      if (civHeadImg == null) {
        break missingId;
      }

      missingId = "ivChat";
      ImageView ivChat = (ImageView) rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = (ImageView) rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivMutual";
      ImageView ivMutual = (ImageView) rootView.findViewById(R.id.iv_mutual);
      if (ivMutual == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = (ImageView) rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "ivSex";
      ImageView ivSex = (ImageView) rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "tvNickName";
      KeywordLightTextView tvNickName = (KeywordLightTextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvUserSign";
      TextView tvUserSign = (TextView) rootView.findViewById(R.id.tv_user_sign);
      if (tvUserSign == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The six ImageView-typed arguments must stay
      // in constructor order, since a swap would compile but bind the wrong views.
      return new ItemRoomSelectFriendsBinding((LinearLayout) rootView, civHeadImg, ivChat, ivCheck,
          ivMutual, ivRank, ivSex, tvNickName, tvUserSign, viewLine);
    }
    // missingId names the field, not the resource, so a missing tv_user_sign is reported as
    // tvUserSign.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
