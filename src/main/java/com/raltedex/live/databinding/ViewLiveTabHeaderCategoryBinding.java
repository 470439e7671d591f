/*
 * Binds the category tab header layout: a LinearLayout root holding one FRecyclerView. inflate
 * builds the tree and hands it to bind, which finds rvCategory by id. bind returns the binding, or
 * throws a NullPointerException naming rvCategory if it is absent.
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
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabHeaderCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvCategory;

  /**
   * Private; instances exist only once bind has found rv_category.
   */
  private ViewLiveTabHeaderCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only supplies its layout params.
    View root = inflater.inflate(R.layout.view_live_tab_header_category, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabHeaderCategoryBinding bind(@NonNull View rootView) {
    // Holds rvCategory once set, which the exception reports if rv_category is not found.
    String missingId;
    missingId: {
      missingId = "rvCategory";
      FRecyclerView rvCategory = rootView.findViewById(R.id.rv_category);
      if (rvCategory == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ViewLiveTabHeaderCategoryBinding((LinearLayout) rootView, rvCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
