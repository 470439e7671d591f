/*
 * Binds a layout with a RelativeLayout root that contains a scrolling list and an "all" text.
 * inflate builds the layout and passes it to bind. bind looks up both child views in order before
 * the private constructor runs, so both fields are non-null once it returns.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class PartyViewGiftMicroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvMicroAll;

  private PartyViewGiftMicroBinding(@NonNull RelativeLayout rootView,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvMicroAll) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvMicroAll = tvMicroAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyViewGiftMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyViewGiftMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView runs only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.party_view_gift_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyViewGiftMicroBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // rvContent is checked first. If both views are missing, the message names "rvContent" and
    // never reaches the tvMicroAll lookup.
    missingId: {
      missingId = "rvContent";
      // The cast requires the view under rv_content to be this FRecyclerView type. A plain view
      // with that id fails with ClassCastException.
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvMicroAll";
      TextView tvMicroAll = (TextView) rootView.findViewById(R.id.tv_micro_all);
      if (tvMicroAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PartyViewGiftMicroBinding((RelativeLayout) rootView, rvContent, tvMicroAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
