/*
 * Binds a list item layout that holds a single name text inside a LinearLayout root, using inflate
 * or bind to obtain it.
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

public final class PartyItemWaitMicroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMicroName;

  private PartyItemWaitMicroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMicroName) {
    this.rootView = rootView;
    this.tvMicroName = tvMicroName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyItemWaitMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyItemWaitMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.party_item_wait_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyItemWaitMicroBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // There is only one lookup, so a missing tv_micro_name always produces the message "Missing
    // required view with ID: tvMicroName".
    missingId: {
      missingId = "tvMicroName";
      TextView tvMicroName = (TextView) rootView.findViewById(R.id.tv_micro_name);
      if (tvMicroName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type throws ClassCastException here,
      // even when the text view was found.
      return new PartyItemWaitMicroBinding((LinearLayout) rootView, tvMicroName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
