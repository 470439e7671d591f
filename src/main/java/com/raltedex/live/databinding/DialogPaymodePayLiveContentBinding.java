/*
 * Gives typed access to the dialog_paymode_pay_live_content layout: a LinearLayout root with an
 * EditText found by et_diamond and two ImageViews found by iv_add and iv_reduce. Both inflate
 * overloads funnel into bind, which resolves every view before the private constructor runs, so an
 * instance never holds a null view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogPaymodePayLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  private DialogPaymodePayLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiamond, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout parameters from its layout_
    // attributes until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only yields layout parameters; the manual addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_paymode_pay_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    // Lookups run in field order and stop at the first absent view. If iv_add is missing,
    // missingId holds "ivAdd" at the break and the message reads "Missing required view with ID:
    // ivAdd", even if iv_reduce is missing too.
    missingId: {
      missingId = "etDiamond";
      EditText etDiamond = rootView.findViewById(R.id.et_diamond);
      if (etDiamond == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivReduce";
      ImageView ivReduce = rootView.findViewById(R.id.iv_reduce);
      if (ivReduce == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new DialogPaymodePayLiveContentBinding((LinearLayout) rootView, etDiamond, ivAdd,
          ivReduce);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
