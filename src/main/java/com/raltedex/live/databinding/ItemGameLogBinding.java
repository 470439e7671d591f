/*
 * Exposes the item_game_log layout as typed fields: a FrameLayout root with four image views, one
 * found by iv_game_log_new and three by iv_result_0 to iv_result_2. inflate creates the view tree,
 * attaches it if asked, and passes the root to bind. bind resolves the four images in declaration
 * order and either builds the binding with all of them or throws NullPointerException naming the
 * first one absent.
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

public final class ItemGameLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGameLogNew;

  @NonNull
  public final ImageView ivResult0;

  @NonNull
  public final ImageView ivResult1;

  @NonNull
  public final ImageView ivResult2;

  private ItemGameLogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGameLogNew,
      @NonNull ImageView ivResult0, @NonNull ImageView ivResult1, @NonNull ImageView ivResult2) {
    this.rootView = rootView;
    this.ivGameLogNew = ivGameLogNew;
    this.ivResult0 = ivResult0;
    this.ivResult1 = ivResult1;
    this.ivResult2 = ivResult2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_game_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLogBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_game_log_new;
      missingId = "ivGameLogNew";
      ImageView ivGameLogNew = rootView.findViewById(id);
      if (ivGameLogNew == null) {
        break missingId;
      }

      id = R.id.iv_result_0;
      missingId = "ivResult0";
      ImageView ivResult0 = rootView.findViewById(id);
      if (ivResult0 == null) {
        break missingId;
      }

      id = R.id.iv_result_1;
      missingId = "ivResult1";
      ImageView ivResult1 = rootView.findViewById(id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = R.id.iv_result_2;
      missingId = "ivResult2";
      ImageView ivResult2 = rootView.findViewById(id);
      if (ivResult2 == null) {
        break missingId;
      }

      return new ItemGameLogBinding((FrameLayout) rootView, ivGameLogNew, ivResult0, ivResult1,
          ivResult2);
    }
    // Example: a layout with iv_result_0 and iv_result_2 but no iv_result_1 fails at the third
    // check, producing "Missing required view with ID: ivResult1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
