/*
 * Inflates or wraps the item_live_tab_category layout and keeps typed references to its
 * LinearLayout root and its one ItemLiveTabCategorySingle child. Both inflate overloads end in
 * bind, and bind does the lookups, so a binding is returned only once the required child has been
 * found.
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
import com.raltedex.live.appview.ItemLiveTabCategorySingle;

public final class ItemLiveTabCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.item_view0 anywhere under the root, and assigned once in the constructor.
   */
  @NonNull
  public final ItemLiveTabCategorySingle itemView0;

  private ItemLiveTabCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTabCategorySingle itemView0) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning the parent, so root is the layout's own
    // top view; the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_live_tab_category, parent, false);
    // A true flag needs a non-null parent, because the root is added here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabCategoryBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    missingId: {
      ItemLiveTabCategorySingle itemView0 = rootView.findViewById(R.id.item_view0);
      if (itemView0 == null) {
        id = "itemView0";
        break missingId;
      }
      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // item_view0 was found under it.
      return new ItemLiveTabCategoryBinding((LinearLayout) rootView, itemView0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
