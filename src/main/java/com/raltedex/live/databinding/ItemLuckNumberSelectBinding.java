/*
 * Inflates or wraps the item_luck_number_select layout and keeps its root LinearLayout and a
 * single TextView as final fields. Each inflate overload ends in bind, which finds the child and
 * is the only caller of the private constructor.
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

public final class ItemLuckNumberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemLuckNumberSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false resolves layout params from it while leaving attachment to the
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_luck_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckNumberSelectBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "tvItem";
      // If a view with this ID exists but is not a TextView, the cast throws ClassCastException
      // instead of reaching the null check.
      TextView tvItem = (TextView) rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // The root cast holds only while the layout's top view is a LinearLayout.
      return new ItemLuckNumberSelectBinding((LinearLayout) rootView, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
