/*
 * Binds the views of the profit exchange footer layout into one object: an input field, two
 * images, a LinearLayout and two text views under a RelativeLayout root. inflate builds the view
 * tree and hands it to bind, which finds each child by ID in a fixed order. bind throws at the
 * first missing view, naming its field, and calls the private constructor only once all six are
 * found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewUserProfitExchangeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExchangeInput;

  @NonNull
  public final ImageView ivExchangeCheck;

  @NonNull
  public final ImageView ivExchangeDrawable;

  @NonNull
  public final LinearLayout llExchangeInput;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvExchangeRate;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private ViewUserProfitExchangeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExchangeInput, @NonNull ImageView ivExchangeCheck,
      @NonNull ImageView ivExchangeDrawable, @NonNull LinearLayout llExchangeInput,
      @NonNull TextView tvExchangeCount, @NonNull TextView tvExchangeRate) {
    this.rootView = rootView;
    this.etExchangeInput = etExchangeInput;
    this.ivExchangeCheck = ivExchangeCheck;
    this.ivExchangeDrawable = ivExchangeDrawable;
    this.llExchangeInput = llExchangeInput;
    this.tvExchangeCount = tvExchangeCount;
    this.tvExchangeRate = tvExchangeRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfitExchangeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfitExchangeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the footer's RelativeLayout itself, which bind
    // needs. A parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.view_user_profit_exchange_footer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this addView call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfitExchangeFooterBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, for the error message.
    String missingId;
    // A break from this labeled block skips the return and reaches the throw, carrying the name
    // set just before the failed lookup.
    missingId: {
      missingId = "etExchangeInput";
      EditText etExchangeInput = rootView.findViewById(R.id.et_exchange_input);
      if (etExchangeInput == null) {
        break missingId;
      }

      missingId = "ivExchangeCheck";
      ImageView ivExchangeCheck = rootView.findViewById(R.id.iv_exchange_check);
      if (ivExchangeCheck == null) {
        break missingId;
      }

      missingId = "ivExchangeDrawable";
      ImageView ivExchangeDrawable = rootView.findViewById(R.id.iv_exchange_drawable);
      if (ivExchangeDrawable == null) {
        break missingId;
      }

      missingId = "llExchangeInput";
      LinearLayout llExchangeInput = rootView.findViewById(R.id.ll_exchange_input);
      if (llExchangeInput == null) {
        break missingId;
      }

      missingId = "tvExchangeCount";
      TextView tvExchangeCount = rootView.findViewById(R.id.tv_exchange_count);
      if (tvExchangeCount == null) {
        break missingId;
      }

      missingId = "tvExchangeRate";
      TextView tvExchangeRate = rootView.findViewById(R.id.tv_exchange_rate);
      if (tvExchangeRate == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a RelativeLayout.
      return new ViewUserProfitExchangeFooterBinding((RelativeLayout) rootView, etExchangeInput,
          ivExchangeCheck, ivExchangeDrawable, llExchangeInput, tvExchangeCount, tvExchangeRate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
