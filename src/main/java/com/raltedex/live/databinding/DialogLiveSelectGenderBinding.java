/*
 * Exposes the TextViews tvAll, tvFemale and tvMale of dialog_live_select_gender as typed fields
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks the three
 * up in that order and constructs the holder only when all three exist; otherwise it throws with
 * the name of the first missing one.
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

public final class DialogLiveSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private DialogLiveSelectGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below keeps both overloads on the
    // same path into bind.
    View root = inflater.inflate(R.layout.dialog_live_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSelectGenderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // Example: a layout lacking only tv_male passes the first two lookups, sets missingId to
    // "tvMale", breaks out and throws "Missing required view with ID: tvMale".
    missingId: {
      missingId = "tvAll";
      TextView tvAll = (TextView) rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingId = "tvFemale";
      TextView tvFemale = (TextView) rootView.findViewById(R.id.tv_female);
      if (tvFemale == null) {
        break missingId;
      }

      missingId = "tvMale";
      TextView tvMale = (TextView) rootView.findViewById(R.id.tv_male);
      if (tvMale == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogLiveSelectGenderBinding((LinearLayout) rootView, tvAll, tvFemale, tvMale);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
