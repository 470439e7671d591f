/*
 * Binds a waiting panel with a button background, a disable button, a microphone container, a
 * close image, a list, a title and a wait total. inflate builds the tree and passes it to bind.
 * bind checks each of the seven views in a fixed order and throws on the first one missing. The
 * private constructor is reached only with all views resolved, so every field is non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class PartyViewMicroWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBtn;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final ConstraintLayout clMicrophone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitTotal;

  private PartyViewMicroWaitBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBtn,
      @NonNull Button btnDisable, @NonNull ConstraintLayout clMicrophone,
      @NonNull ImageView ivClose, @NonNull FRecyclerView rvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvWaitTotal) {
    this.rootView = rootView;
    this.bgBtn = bgBtn;
    this.btnDisable = btnDisable;
    this.clMicrophone = clMicrophone;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.tvWaitTotal = tvWaitTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyViewMicroWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyViewMicroWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. addView below runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.party_view_micro_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyViewMicroWaitBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // A break jumps past the return to the throw. For example, if btn_disable is missing, bgBtn
    // resolves first, missingId is then set to "btnDisable", and the exception reports that field
    // name.
    missingId: {
      missingId = "bgBtn";
      // The view is kept as a plain View with no cast, so its concrete type does not matter.
      View bgBtn = rootView.findViewById(R.id.bg_btn);
      if (bgBtn == null) {
        break missingId;
      }

      missingId = "btnDisable";
      // If the view under btn_disable exists but is not a Button, this cast throws
      // ClassCastException instead of the missing-view error.
      Button btnDisable = (Button) rootView.findViewById(R.id.btn_disable);
      if (btnDisable == null) {
        break missingId;
      }

      missingId = "clMicrophone";
      ConstraintLayout clMicrophone = (ConstraintLayout) rootView.findViewById(R.id.cl_microphone);
      if (clMicrophone == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWaitTotal";
      TextView tvWaitTotal = (TextView) rootView.findViewById(R.id.tv_wait_total);
      if (tvWaitTotal == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, and the root must be a ConstraintLayout for the
      // cast.
      return new PartyViewMicroWaitBinding((ConstraintLayout) rootView, bgBtn, btnDisable,
          clMicrophone, ivClose, rvContent, tvTitle, tvWaitTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
