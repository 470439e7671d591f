/*
 * Binds act_pay_balance: a LinearLayout root with a record content frame, an image, a back area, a
 * title row, title text and an included tab layout. bind checks six IDs in order. For view_title
 * it finds the included layout's root and wraps it with IncludeActPayBalanceTabBinding.bind, so
 * callers get a nested binding instead of a plain view. The outer binding is built only after that
 * nested bind returns.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecordContent;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding for the included tab layout rather than a View; reach the included views
   * through this object's own fields.
   */
  @NonNull
  public final IncludeActPayBalanceTabBinding viewTitle;

  private ActPayBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecordContent, @NonNull ImageView ivTitle,
      @NonNull LinearLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull IncludeActPayBalanceTabBinding viewTitle) {
    this.rootView = rootView;
    this.flRecordContent = flRecordContent;
    this.ivTitle = ivTitle;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayBalanceBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "flRecordContent";
      FrameLayout flRecordContent = (FrameLayout) rootView.findViewById(R.id.fl_record_content);
      if (flRecordContent == null) {
        break missingId;
      }

      name = "ivTitle";
      ImageView ivTitle = (ImageView) rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      name = "rlBack";
      LinearLayout rlBack = (LinearLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      name = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      name = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "viewTitle";
      // Fetched as a plain View, because checking the included layout's root type is left to the
      // nested binding's bind.
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after view_title is found. Any exception inside the nested bind propagates from
      // here rather than from the missing-ID throw below.
      IncludeActPayBalanceTabBinding binding_viewTitle = IncludeActPayBalanceTabBinding.bind(viewTitle);

      return new ActPayBalanceBinding((LinearLayout) rootView, flRecordContent, ivTitle, rlBack,
          rlTitle, tvTitle, binding_viewTitle);
    }
    // Example: if rl_title is absent, name is "rlTitle", tv_title and view_title are never looked
    // up, and no nested binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
