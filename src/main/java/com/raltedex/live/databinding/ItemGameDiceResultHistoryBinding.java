/*
 * Gives typed access to the item_game_dice_result_history layout: a LinearLayout root holding
 * three image views, ivLeft, ivMiddle and ivRight, plus a tvLatest text view. Each inflate
 * overload inflates the layout without attaching, adds it to the parent if asked, and hands the
 * root to bind. bind resolves the four children in that order and throws NullPointerException
 * naming the first one absent.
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

public final class ItemGameDiceResultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLatest;

  private ItemGameDiceResultHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMiddle, @NonNull ImageView ivRight,
      @NonNull TextView tvLatest) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.tvLatest = tvLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException, so attaching needs a real parent.
    View root = inflater.inflate(R.layout.item_game_dice_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDiceResultHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run left, middle, right, then latest; that order decides which name the exception
      // reports when several views are missing.
      id = R.id.iv_left;
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      missingId = "ivMiddle";
      ImageView ivMiddle = rootView.findViewById(id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      missingId = "tvLatest";
      TextView tvLatest = rootView.findViewById(id);
      if (tvLatest == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; a different root type
      // fails with ClassCastException.
      return new ItemGameDiceResultHistoryBinding((LinearLayout) rootView, ivLeft, ivMiddle,
          ivRight, tvLatest);
    }
    // Example: a root lacking both iv_middle and tv_latest exits at the ivMiddle check, so the
    // message ends in "ivMiddle" and tv_latest is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
