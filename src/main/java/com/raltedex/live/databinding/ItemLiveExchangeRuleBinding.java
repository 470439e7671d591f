/*
 * Wraps a two-column rule row, a LinearLayout root with currency and diamonds text views, finding
 * both by ID in bind. Both inflate overloads end in bind, so no binding exists unless both views
 * are present.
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

public final class ItemLiveExchangeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiamonds;

  private ItemLiveExchangeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvDiamonds) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExchangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExchangeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflate call returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_live_exchange_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExchangeRuleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checks run currency first, then diamonds. If neither view exists, the message names only
      // "tvCurrency".
      missingId = "tvCurrency";
      TextView tvCurrency = rootView.findViewById(R.id.tv_currency);
      if (tvCurrency == null) {
        break missingId;
      }

      missingId = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
      if (tvDiamonds == null) {
        break missingId;
      }

      // Both views are non-null here. A root that is not a LinearLayout throws ClassCastException
      // instead of NullPointerException.
      return new ItemLiveExchangeRuleBinding((LinearLayout) rootView, tvCurrency, tvDiamonds);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
