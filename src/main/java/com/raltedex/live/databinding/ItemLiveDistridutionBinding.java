/*
 * Binds a row whose LinearLayout root holds two text views and a plain View. bind finds them by ID
 * once and stores them in final public fields. The inflate overloads build the row and then call
 * bind.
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

public final class ItemLiveDistridutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTicket;

  /**
   * Typed as plain View, so any widget carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemLiveDistridutionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameText,
      @NonNull TextView tvTicket, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNameText = tvNameText;
    this.tvTicket = tvTicket;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDistridutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the row is neither sized for a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDistridutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_distridution, parent, false);
    // addView runs only when attachToParent is true, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDistridutionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup tried last. When control breaks out, that is
    // the lookup that failed; a missing tv_ticket reports "tvTicket".
    missingId: {
      missingId = "tvNameText";
      TextView tvNameText = rootView.findViewById(R.id.tv_name_text);
      if (tvNameText == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a LinearLayout or the cast
      // throws.
      return new ItemLiveDistridutionBinding((LinearLayout) rootView, tvNameText, tvTicket,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
