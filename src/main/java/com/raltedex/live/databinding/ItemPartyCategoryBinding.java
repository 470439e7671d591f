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

/**
 * Binding for item_party_category with its single category text view.
 */
public final class ItemPartyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemPartyCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated item.
    // Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_party_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "tvCategory";
      // Searches only rootView's subtree, so a view with this ID elsewhere in the window is not
      // found.
      TextView tvCategory = (TextView) rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemPartyCategoryBinding((LinearLayout) rootView, tvCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
