/*
 * Gives typed access to the dialog_paymode_user_balance_content layout, a LinearLayout root
 * holding one TextView found by tv_balance. Either inflate overload or a direct bind call on an
 * existing tree yields the binding, and bind throws rather than return one with a missing view.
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

public final class DialogPaymodeUserBalanceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  private DialogPaymodeUserBalanceContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_paymode_user_balance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        // The break skips the constructor and lands on the throw, whose message ends with the
        // field name "tvBalance".
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPaymodeUserBalanceContentBinding((LinearLayout) rootView, tvBalance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
