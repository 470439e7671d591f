/*
 * Gives typed access to the four image views of the view_room_gift_lucky layout, whose root is
 * taken to be a FrameLayout. Both inflate overloads end in bind, which looks the views up by ID in
 * a fixed order and builds the binding only when every one is found. The private constructor
 * leaves bind as the only way to get an instance, and its fields never change afterwards.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomGiftLuckyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGiftLucky1;

  @NonNull
  public final ImageView ivGiftLucky2;

  @NonNull
  public final ImageView ivGiftLucky3;

  @NonNull
  public final ImageView ivGiftWinningBg;

  private ViewRoomGiftLuckyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGiftLucky1,
      @NonNull ImageView ivGiftLucky2, @NonNull ImageView ivGiftLucky3,
      @NonNull ImageView ivGiftWinningBg) {
    this.rootView = rootView;
    this.ivGiftLucky1 = ivGiftLucky1;
    this.ivGiftLucky2 = ivGiftLucky2;
    this.ivGiftLucky3 = ivGiftLucky3;
    this.ivGiftWinningBg = ivGiftWinningBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes from the XML, since
    // there is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attachment
    // happens on the next line instead, and a true attachToParent needs a non-null parent there.
    View root = inflater.inflate(R.layout.view_room_gift_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftLuckyBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivGiftLucky1";
      ImageView ivGiftLucky1 = rootView.findViewById(R.id.iv_gift_lucky_1);
      if (ivGiftLucky1 == null) {
        break missingId;
      }

      missingId = "ivGiftLucky2";
      ImageView ivGiftLucky2 = rootView.findViewById(R.id.iv_gift_lucky_2);
      if (ivGiftLucky2 == null) {
        break missingId;
      }

      missingId = "ivGiftLucky3";
      ImageView ivGiftLucky3 = rootView.findViewById(R.id.iv_gift_lucky_3);
      if (ivGiftLucky3 == null) {
        break missingId;
      }

      missingId = "ivGiftWinningBg";
      ImageView ivGiftWinningBg = rootView.findViewById(R.id.iv_gift_winning_bg);
      if (ivGiftWinningBg == null) {
        break missingId;
      }

      return new ViewRoomGiftLuckyBinding((FrameLayout) rootView, ivGiftLucky1, ivGiftLucky2,
          ivGiftLucky3, ivGiftWinningBg);
    }
    // Reached only through a break, so missingId holds the first absent view; with the first image
    // found and the second not, the message is "Missing required view with ID: ivGiftLucky2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
