/*
 * Wraps a LinearLayout root that holds an FRecyclerView and an FStateLayout, and gives typed
 * handles to both. inflate creates the tree and passes it to bind. bind finds the two children by
 * ID and throws a NullPointerException naming the first one that is absent.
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
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class BaseViewRecyclerWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView viewRecycler;

  @NonNull
  public final FStateLayout viewStateLayout;

  private BaseViewRecyclerWrapBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView viewRecycler, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewRecyclerWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the root take that parent's layout params.
   * attachToParent true then adds it, and needs a non-null parent.
   */
  @NonNull
  public static BaseViewRecyclerWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_recycler_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewRecyclerWrapBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // viewRecycler is checked first, so when both views are missing the exception names
    // viewRecycler and viewStateLayout is never searched for.
    missingId: {
      missingId = "viewRecycler";
      FRecyclerView viewRecycler = (FRecyclerView) rootView.findViewById(R.id.view_recycler);
      if (viewRecycler == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root type throws
      // ClassCastException, not the missing-view exception.
      return new BaseViewRecyclerWrapBinding((LinearLayout) rootView, viewRecycler,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
