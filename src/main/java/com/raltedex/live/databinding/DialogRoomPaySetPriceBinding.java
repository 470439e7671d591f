/*
 * Gives typed access to the dialog_room_pay_set_price layout: a LinearLayout root with an EditText
 * found by et_diamond and a LiveStringDiamondTextView found by tv_pay_way. The inflate overloads
 * both route through bind, which returns a binding only when both views are found and throws a
 * NullPointerException naming the first missing field otherwise.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;

public final class DialogRoomPaySetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final LiveStringDiamondTextView tvPayWay;

  private DialogRoomPaySetPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiamond,
      @NonNull LiveStringDiamondTextView tvPayWay) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPaySetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPaySetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_pay_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPaySetPriceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    // If et_diamond is missing, the break happens before tv_pay_way is searched, and the message
    // names "etDiamond".
    missingId: {
      missingId = "etDiamond";
      EditText etDiamond = rootView.findViewById(R.id.et_diamond);
      if (etDiamond == null) {
        break missingId;
      }

      missingId = "tvPayWay";
      // A view with tv_pay_way that is not a LiveStringDiamondTextView throws ClassCastException
      // on this assignment rather than being reported as missing.
      LiveStringDiamondTextView tvPayWay = rootView.findViewById(R.id.tv_pay_way);
      if (tvPayWay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRoomPaySetPriceBinding((LinearLayout) rootView, etDiamond, tvPayWay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
