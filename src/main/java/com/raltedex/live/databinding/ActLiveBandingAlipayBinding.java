/*
 * Binds the act_live_banding_alipay layout: a LinearLayout root with two ClearEditText inputs,
 * etAlipayAccount and etAlipayNickname, and a tvDoSubmit TextView. Inflation goes through bind,
 * which resolves the three views by id in declaration order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.customview.ClearEditText;

public final class ActLiveBandingAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAlipayAccount;

  @NonNull
  public final ClearEditText etAlipayNickname;

  @NonNull
  public final TextView tvDoSubmit;

  private ActLiveBandingAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAlipayAccount, @NonNull ClearEditText etAlipayNickname,
      @NonNull TextView tvDoSubmit) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayNickname = etAlipayNickname;
    this.tvDoSubmit = tvDoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveBandingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveBandingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind casts; attaching is
    // done below by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_live_banding_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveBandingAlipayBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "etAlipayAccount";
      // findViewById searches rootView and its descendants, so the inputs may sit at any depth
      // under the root.
      ClearEditText etAlipayAccount = rootView.findViewById(R.id.et_alipay_account);
      if (etAlipayAccount == null) {
        break missingId;
      }

      missingId = "etAlipayNickname";
      ClearEditText etAlipayNickname = rootView.findViewById(R.id.et_alipay_nickname);
      if (etAlipayNickname == null) {
        break missingId;
      }

      missingId = "tvDoSubmit";
      TextView tvDoSubmit = rootView.findViewById(R.id.tv_do_submit);
      if (tvDoSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActLiveBandingAlipayBinding((LinearLayout) rootView, etAlipayAccount,
          etAlipayNickname, tvDoSubmit);
    }
    // The message joins a fixed prefix with the field name, e.g. "Missing required view with ID:
    // tvDoSubmit" when only the submit view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
