/*
 * Binds the views of the verify code layout, rooted in a ConstraintLayout, into one object. It
 * holds a countdown button, a phone input, a FrameLayout, an image, a LinearLayout and two text
 * views. inflate builds the tree and passes it to bind, which looks up the seven children by ID in
 * order. bind throws naming the first missing field, and calls the private constructor only when
 * all seven are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FCountDownButton;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCountDownButton btnCountDown;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, with views it has already checked for null.
   */
  private ViewVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FCountDownButton btnCountDown, @NonNull EditText etPhone, @NonNull FrameLayout fl,
      @NonNull ImageView ivNext, @NonNull LinearLayout ll, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.etPhone = etPhone;
    this.fl = fl;
    this.ivNext = ivNext;
    this.ll = ll;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the layout root is returned for bind.
    // Attaching happens afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, for the error message.
    String missingId;
    // Lookup order decides which field the error names when several views are missing: the first
    // absent one in this sequence wins.
    missingId: {
      missingId = "btnCountDown";
      FCountDownButton btnCountDown = rootView.findViewById(R.id.btn_count_down);
      if (btnCountDown == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "fl";
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ViewVerifyCodeBinding((ConstraintLayout) rootView, btnCountDown, etPhone, fl,
          ivNext, ll, tvTips, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
