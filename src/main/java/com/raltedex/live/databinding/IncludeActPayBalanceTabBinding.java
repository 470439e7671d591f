/*
 * Binds the include_act_pay_balance_tab layout, whose LinearLayout root holds two FTabUnderline
 * tabs exposed as tabPayScene and tabPayTime. Either inflate overload builds the tree and calls
 * bind. bind checks the scene tab before the time tab, and only builds the binding once both are
 * found. The binding keeps just these view references.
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
import com.sd.lib.selection.views.FTabUnderline;

public final class IncludeActPayBalanceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTabUnderline tabPayScene;

  @NonNull
  public final FTabUnderline tabPayTime;

  private IncludeActPayBalanceTabBinding(@NonNull LinearLayout rootView,
      @NonNull FTabUnderline tabPayScene, @NonNull FTabUnderline tabPayTime) {
    this.rootView = rootView;
    this.tabPayScene = tabPayScene;
    this.tabPayTime = tabPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.include_act_pay_balance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActPayBalanceTabBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      // If both tabs are missing, the message names tabPayScene, because the search stops at the
      // first absent view.
      FTabUnderline tabPayScene = rootView.findViewById(R.id.tab_pay_scene);
      if (tabPayScene == null) {
        id = "tabPayScene";
        break missingId;
      }

      FTabUnderline tabPayTime = rootView.findViewById(R.id.tab_pay_time);
      if (tabPayTime == null) {
        id = "tabPayTime";
        break missingId;
      }

      // The include's root element must be a LinearLayout or this cast throws ClassCastException.
      return new IncludeActPayBalanceTabBinding((LinearLayout) rootView, tabPayScene, tabPayTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
