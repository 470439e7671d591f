/*
 * Binds an apply panel with a button background, an apply button, a microphone container, a close
 * image, a list, a title and a wait total. inflate builds the tree, and bind resolves all seven
 * views in order before building the instance. A binding exists only if every lookup succeeds, so
 * none of its fields are null.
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

public final class PartyViewMicroApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBtn;

  @NonNull
  public final Button btnApply;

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

  private PartyViewMicroApplyBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBtn,
      @NonNull Button btnApply, @NonNull ConstraintLayout clMicrophone, @NonNull ImageView ivClose,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvWaitTotal) {
    this.rootView = rootView;
    this.bgBtn = bgBtn;
    this.btnApply = btnApply;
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
  public static PartyViewMicroApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyViewMicroApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.party_view_micro_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyViewMicroApplyBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // The first null lookup breaks out to the throw. For example, if bg_btn exists but btn_apply
    // does not, missingId is "btnApply" when the exception is built.
    missingId: {
      missingId = "bgBtn";
      // No cast is made, so any view type under bg_btn is accepted, and only its absence fails.
      View bgBtn = rootView.findViewById(R.id.bg_btn);
      if (bgBtn == null) {
        break missingId;
      }

      missingId = "btnApply";
      Button btnApply = (Button) rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      missingId = "clMicrophone";
      // findViewById reaches nested views, so this container is found whether it is a direct child
      // of the root or deeper.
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

      // The root must be a ConstraintLayout. This cast runs only after all seven children were
      // found.
      return new PartyViewMicroApplyBinding((ConstraintLayout) rootView, bgBtn, btnApply,
          clMicrophone, ivClose, rvContent, tvTitle, tvWaitTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
