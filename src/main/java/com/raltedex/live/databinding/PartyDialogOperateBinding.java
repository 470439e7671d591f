/*
 * Binds a dialog layout with a title, a content text and a tip text, cancel and confirm buttons
 * inside a nested button container, and a guideline. inflate creates the view tree and hands it to
 * bind. bind looks up seven views in a fixed order and stops at the first one missing. Only bind
 * calls the private constructor, so a returned binding always has every field filled.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class PartyDialogOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline viewGuideLine;

  private PartyDialogOperateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBtn, @NonNull TextView tvContent,
      @NonNull TextView tvContentTip, @NonNull TextView tvTitle,
      @NonNull Guideline viewGuideLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBtn = clBtn;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvTitle = tvTitle;
    this.viewGuideLine = viewGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyDialogOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyDialogOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and any attaching happens just below.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.party_dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyDialogOperateBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // A break skips the return at the end of the block and lands on the throw. For example, if
    // cl_btn is missing, both buttons resolve, missingId is set to "clBtn", and the exception
    // reports "clBtn".
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "clBtn";
      // findViewById searches the whole subtree under rootView, so this nested container and the
      // buttons can sit at any depth.
      ConstraintLayout clBtn = (ConstraintLayout) rootView.findViewById(R.id.cl_btn);
      if (clBtn == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvContentTip";
      TextView tvContentTip = (TextView) rootView.findViewById(R.id.tv_content_tip);
      if (tvContentTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewGuideLine";
      // A Guideline is a View in the tree and is looked up like any other view. If the found view
      // is not a Guideline, the cast throws ClassCastException.
      Guideline viewGuideLine = (Guideline) rootView.findViewById(R.id.view_guide_line);
      if (viewGuideLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root must be a ConstraintLayout or
      // this cast fails.
      return new PartyDialogOperateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clBtn, tvContent, tvContentTip, tvTitle, viewGuideLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
