/*
 * Binds the confirm-dialog button strip, a ConstraintLayout root with an inner button container
 * and cancel and confirm texts. inflate builds the tree and passes it to bind. bind resolves the
 * three children in order and constructs the binding only when every lookup succeeds, otherwise it
 * throws naming the first absent field. Callers attach click handling through the public tvCancel
 * and tvConfirm fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class LibDialogviewConfirmViewButtonsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id via findViewById, which also checks the root itself, so this is the root object
   * if the root carries cl_btn.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private LibDialogviewConfirmViewButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogviewConfirmViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogviewConfirmViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params to the root.
    // Attachment follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.lib_dialogview_confirm_view_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogviewConfirmViewButtonsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // Checks run clBtn, tvCancel, tvConfirm. If both texts are absent, the message ends in
    // "tvCancel" because the search stops at the first miss.
    missingId: {
      missingId = "clBtn";
      ConstraintLayout clBtn = rootView.findViewById(R.id.cl_btn);
      if (clBtn == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new LibDialogviewConfirmViewButtonsBinding((ConstraintLayout) rootView, clBtn,
          tvCancel, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
