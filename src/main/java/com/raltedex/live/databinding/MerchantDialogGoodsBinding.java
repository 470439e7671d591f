/*
 * Binds the goods dialog layout: a LinearLayout root and one LinearLayout child used as the close
 * target. inflate creates the tree and passes it to bind. bind finds ll_close and returns the
 * binding, or throws naming "llClose" if it is absent.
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

public final class MerchantDialogGoodsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  private MerchantDialogGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. A true attachToParent with a null parent would throw in
    // addView.
    View root = inflater.inflate(R.layout.merchant_dialog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDialogGoodsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // ll_close is looked up with findViewById, which includes the root itself, so the root would
    // match if it carried that id.
    missingId: {
      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new MerchantDialogGoodsBinding((LinearLayout) rootView, llClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
