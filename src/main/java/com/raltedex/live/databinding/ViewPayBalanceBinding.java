/*
 * Ties a LinearLayout root to a FrameLayout and two FTabUnderline views from one layout resource.
 * inflate builds the tree unattached, adds it to the parent on request, and passes the root to
 * bind, which is the only path to an instance. bind looks up flListContent, tabChargeRecord and
 * tabPayRecord in that order and throws on the first that is absent, so the fields are never null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class ViewPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final FTabUnderline tabChargeRecord;

  @NonNull
  public final FTabUnderline tabPayRecord;

  private ViewPayBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flListContent, @NonNull FTabUnderline tabChargeRecord,
      @NonNull FTabUnderline tabPayRecord) {
    this.rootView = rootView;
    this.flListContent = flListContent;
    this.tabChargeRecord = tabChargeRecord;
    this.tabPayRecord = tabPayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the new LinearLayout, which bind casts;
    // attaching here would return the parent.
    View root = inflater.inflate(R.layout.view_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      FrameLayout flListContent = rootView.findViewById(R.id.fl_list_content);
      if (flListContent == null) {
        id = "flListContent";
        break missingId;
      }

      // Both tabs share a type and are told apart only by their IDs, so swapping the two IDs would
      // still compile but would bind each tab to the other field.
      FTabUnderline tabChargeRecord = rootView.findViewById(R.id.tab_charge_record);
      if (tabChargeRecord == null) {
        id = "tabChargeRecord";
        break missingId;
      }

      FTabUnderline tabPayRecord = rootView.findViewById(R.id.tab_pay_record);
      if (tabPayRecord == null) {
        id = "tabPayRecord";
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ViewPayBalanceBinding((LinearLayout) rootView, flListContent, tabChargeRecord,
          tabPayRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
