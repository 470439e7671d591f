/*
 * Turns the view_main_mine_service layout into one object holding its root LinearLayout and one
 * FRecyclerView. The inflate overloads build the tree and pass its root to bind. bind throws a
 * NullPointerException naming rvContent when rv_content is absent, and otherwise returns a binding
 * whose two references are non-null.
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

public final class ViewMainMineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  private ViewMainMineServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout params from XML are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it produce layout params, and inflate still
    // returns the inflated root.
    View root = inflater.inflate(R.layout.view_main_mine_service, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMineServiceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    missingId: {
      id = R.id.rv_content;
      name = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewMainMineServiceBinding((LinearLayout) rootView, rvContent);
    }
    // Reached only by a break, so the message always reads "Missing required view with ID:
    // rvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
