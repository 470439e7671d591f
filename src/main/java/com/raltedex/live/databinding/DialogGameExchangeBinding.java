/*
 * Binds the dialog_game_exchange layout: an amount EditText, a LiveStringDiamondTextView and two
 * TextViews, held with a LinearLayout root. Both inflate overloads create the tree and pass it to
 * bind, which looks up the four children by ID in declaration order. The first lookup that returns
 * null ends the search with a NullPointerException naming that field, so a returned binding has
 * all four set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;

public final class DialogGameExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExchangeMoney;

  @NonNull
  public final LiveStringDiamondTextView tvCurrency;

  @NonNull
  public final TextView tvExchangeDiamondsCoins;

  @NonNull
  public final TextView tvExchangeRate;

  private DialogGameExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExchangeMoney, @NonNull LiveStringDiamondTextView tvCurrency,
      @NonNull TextView tvExchangeDiamondsCoins, @NonNull TextView tvExchangeRate) {
    this.rootView = rootView;
    this.etExchangeMoney = etExchangeMoney;
    this.tvCurrency = tvCurrency;
    this.tvExchangeDiamondsCoins = tvExchangeDiamondsCoins;
    this.tvExchangeRate = tvExchangeRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent.
    // The addView below attaches the root and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_game_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameExchangeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      EditText etExchangeMoney = (EditText) rootView.findViewById(R.id.et_exchange_money);
      if (etExchangeMoney == null) {
        missingId = "etExchangeMoney";
        break missingId;
      }

      // findViewById returns View, so this cast ties the tv_currency ID to the
      // LiveStringDiamondTextView class. Any other class under that ID, a plain TextView included,
      // throws ClassCastException.
      LiveStringDiamondTextView tvCurrency =
          (LiveStringDiamondTextView) rootView.findViewById(R.id.tv_currency);
      if (tvCurrency == null) {
        missingId = "tvCurrency";
        break missingId;
      }

      TextView tvExchangeDiamondsCoins =
          (TextView) rootView.findViewById(R.id.tv_exchange_diamonds_coins);
      if (tvExchangeDiamondsCoins == null) {
        missingId = "tvExchangeDiamondsCoins";
        break missingId;
      }

      TextView tvExchangeRate = (TextView) rootView.findViewById(R.id.tv_exchange_rate);
      if (tvExchangeRate == null) {
        missingId = "tvExchangeRate";
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGameExchangeBinding((LinearLayout) rootView, etExchangeMoney, tvCurrency,
          tvExchangeDiamondsCoins, tvExchangeRate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
