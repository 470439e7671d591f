/*
 * Inflates or wraps the item_luck_number layout and holds its root LinearLayout plus three child
 * views as final fields. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and alone calls the private constructor. An instance therefore exists only when
 * every child was found; otherwise bind throws before any object is built.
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
import com.sd.lib.views.FRecyclerView;

public final class ItemLuckNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FRecyclerView rvRenew;

  @NonNull
  public final TextView tvNumber;

  private ItemLuckNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull FRecyclerView rvRenew, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvRenew = rvRenew;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets it supply layout params; the attach step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckNumberBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "llContent";
      // Lookups run in field order and stop at the first miss: if ll_content is found but rv_renew
      // is not, the message ends in rvRenew and tv_number is never searched.
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingName = "rvRenew";
      FRecyclerView rvRenew = (FRecyclerView) rootView.findViewById(R.id.rv_renew);
      if (rvRenew == null) {
        break missingId;
      }

      missingName = "tvNumber";
      TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top view of the layout is a
      // LinearLayout.
      return new ItemLuckNumberBinding((LinearLayout) rootView, llContent, rvRenew, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
