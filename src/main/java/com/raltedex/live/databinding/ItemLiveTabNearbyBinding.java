/*
 * Binds item_live_tab_nearby, a LinearLayout root that holds one ItemLiveTabNewSingle under
 * R.id.item_view0. inflate yields the root, and bind resolves the child and returns the binding.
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
import com.raltedex.live.appview.ItemLiveTabNewSingle;

public final class ItemLiveTabNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same id, item_view0, as in the category row, but here the view must be an
   * ItemLiveTabNewSingle or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ItemLiveTabNewSingle itemView0;

  private ItemLiveTabNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTabNewSingle itemView0) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_nearby, parent, false);
    // The root is added after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabNearbyBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    missingId: {
      ItemLiveTabNewSingle itemView0 = rootView.findViewById(R.id.item_view0);
      if (itemView0 == null) {
        id = "itemView0";
        break missingId;
      }
      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemLiveTabNearbyBinding((LinearLayout) rootView, itemView0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
