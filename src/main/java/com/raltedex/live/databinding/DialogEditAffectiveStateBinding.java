/*
 * Binds the dialog_edit_affective_state layout, whose FrameLayout root holds one GridView. inflate
 * creates the tree, and bind checks that the grid is present. It returns a binding with both views
 * or throws a NullPointerException with the message "Missing required view with ID:
 * gvEditAffectiveState".
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogEditAffectiveStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvEditAffectiveState;

  private DialogEditAffectiveStateBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gvEditAffectiveState) {
    this.rootView = rootView;
    this.gvEditAffectiveState = gvEditAffectiveState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAffectiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAffectiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_affective_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAffectiveStateBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      GridView gvEditAffectiveState = (GridView) rootView.findViewById(R.id.gv_edit_affective_state);
      if (gvEditAffectiveState == null) {
        missingId = "gvEditAffectiveState";
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new DialogEditAffectiveStateBinding((FrameLayout) rootView, gvEditAffectiveState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
