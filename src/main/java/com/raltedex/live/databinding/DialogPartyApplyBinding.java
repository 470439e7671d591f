/*
 * Wraps the dialog_party_apply layout, whose LinearLayout root holds the RoomPartyMicroApplyView
 * view_apply, exposed as a typed field. inflate builds the tree and hands it to bind. bind finds
 * that view and builds the holder, or throws a NullPointerException naming "viewApply".
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live_party.appview.RoomPartyMicroApplyView;

public final class DialogPartyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomPartyMicroApplyView viewApply;

  private DialogPartyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RoomPartyMicroApplyView viewApply) {
    this.rootView = rootView;
    this.viewApply = viewApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the root is added to it with
    // addView. With false, the root is returned unattached.
    View root = inflater.inflate(R.layout.dialog_party_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyApplyBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "viewApply";
      // The cast throws ClassCastException if view_apply is not a RoomPartyMicroApplyView.
      RoomPartyMicroApplyView viewApply = (RoomPartyMicroApplyView) rootView.findViewById(R.id.view_apply);
      if (viewApply == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogPartyApplyBinding((LinearLayout) rootView, viewApply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
