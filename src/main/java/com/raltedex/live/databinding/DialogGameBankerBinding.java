/*
 * Binds the dialog_game_banker layout: an EditText and two TextViews held with a LinearLayout
 * root. inflate builds the tree, and bind finds each child by ID in the order etApplyBanker,
 * tvCoins, tvPrincipal. It stops at the first absent one with a NullPointerException that names
 * it.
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

public final class DialogGameBankerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApplyBanker;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPrincipal;

  private DialogGameBankerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApplyBanker, @NonNull TextView tvCoins, @NonNull TextView tvPrincipal) {
    this.rootView = rootView;
    this.etApplyBanker = etApplyBanker;
    this.tvCoins = tvCoins;
    this.tvPrincipal = tvPrincipal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBankerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBankerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and does not attach the root; the step
    // below does that. So attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_game_banker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBankerBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets every lookup share one throw. A break leaves missingId set, while
    // normal completion returns from inside the block before the throw is reached.
    missingId: {
      EditText etApplyBanker = (EditText) rootView.findViewById(R.id.et_apply_banker);
      if (etApplyBanker == null) {
        missingId = "etApplyBanker";
        break missingId;
      }

      TextView tvCoins = (TextView) rootView.findViewById(R.id.tv_coins);
      if (tvCoins == null) {
        missingId = "tvCoins";
        break missingId;
      }

      TextView tvPrincipal = (TextView) rootView.findViewById(R.id.tv_principal);
      if (tvPrincipal == null) {
        missingId = "tvPrincipal";
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type.
      return new DialogGameBankerBinding((LinearLayout) rootView, etApplyBanker, tvCoins,
          tvPrincipal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
