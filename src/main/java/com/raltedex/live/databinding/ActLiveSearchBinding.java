/*
 * Binds act_live_search to its LinearLayout root and one child LinearLayout, ll_content_search.
 * bind throws NullPointerException if that child is absent and ClassCastException if the root is
 * not a LinearLayout.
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

public final class ActLiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentSearch;

  private ActLiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentSearch) {
    this.rootView = rootView;
    this.llContentSearch = llContentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its field name.
    String missingId;
    missingId: {
      missingId = "llContentSearch";
      // findViewById checks the root and all of its descendants, so the first view carrying this
      // ID anywhere in the tree is used.
      LinearLayout llContentSearch = rootView.findViewById(R.id.ll_content_search);
      if (llContentSearch == null) {
        break missingId;
      }

      return new ActLiveSearchBinding((LinearLayout) rootView, llContentSearch);
    }
    // The only possible value here is "llContentSearch", since this layout has a single required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
