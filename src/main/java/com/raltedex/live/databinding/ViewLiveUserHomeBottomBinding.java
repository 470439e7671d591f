/*
 * Binds the view_live_user_home_bottom layout and exposes three LinearLayout containers for
 * follow, private chat and set-black, plus follow and has-black text views. inflate produces the
 * tree; bind looks up the five children in field order and builds the holder only when all of them
 * exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveUserHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPrivateChat;

  @NonNull
  public final LinearLayout llSetBlack;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHasBlack;

  /**
   * Three parameters share the root's LinearLayout type, and the two text views share TextView.
   * Swapping llFollow and llSetBlack in the call from bind would still compile but would bind the
   * wrong views.
   */
  private ViewLiveUserHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llPrivateChat,
      @NonNull LinearLayout llSetBlack, @NonNull TextView tvFollow, @NonNull TextView tvHasBlack) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.llPrivateChat = llPrivateChat;
    this.llSetBlack = llSetBlack;
    this.tvFollow = tvFollow;
    this.tvHasBlack = tvHasBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added with addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_user_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in the constructor's argument order. With five required views, the message names
    // only the earliest missing one, so fixing it may reveal the next, for example tvHasBlack.
    missingId: {
      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      missingId = "llPrivateChat";
      LinearLayout llPrivateChat = rootView.findViewById(R.id.ll_private_chat);
      if (llPrivateChat == null) {
        break missingId;
      }

      missingId = "llSetBlack";
      LinearLayout llSetBlack = rootView.findViewById(R.id.ll_set_black);
      if (llSetBlack == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvHasBlack";
      TextView tvHasBlack = rootView.findViewById(R.id.tv_has_black);
      if (tvHasBlack == null) {
        break missingId;
      }

      return new ViewLiveUserHomeBottomBinding((LinearLayout) rootView, llFollow, llPrivateChat,
          llSetBlack, tvFollow, tvHasBlack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
