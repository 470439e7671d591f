/*
 * Binds the dialog_game_dice_result_history layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree, and bind checks that the RecyclerView exists, so a returned binding
 * never holds a null list. Otherwise a NullPointerException names rvDiceResultHistory.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogGameDiceResultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDiceResultHistory;

  private DialogGameDiceResultHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDiceResultHistory) {
    this.rootView = rootView;
    this.rvDiceResultHistory = rvDiceResultHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true. The parent passed here shapes only the root's layout params.
    View root = inflater.inflate(R.layout.dialog_game_dice_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDiceResultHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If the view found under this ID is not a RecyclerView, the cast throws ClassCastException
      // instead of reporting the view as missing.
      RecyclerView rvDiceResultHistory =
          (RecyclerView) rootView.findViewById(R.id.rv_dice_result_history);
      if (rvDiceResultHistory == null) {
        missingId = "rvDiceResultHistory";
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new DialogGameDiceResultHistoryBinding((LinearLayout) rootView, rvDiceResultHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
