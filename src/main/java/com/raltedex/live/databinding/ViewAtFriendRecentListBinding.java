/*
 * Inflates or wraps the view_at_friend_recent_list layout, a LinearLayout root holding an
 * FRecyclerView and an FStateLayout. inflate can attach the root to a parent and then delegates to
 * bind. bind requires both children and throws a NullPointerException naming the first one
 * missing.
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

public final class ViewAtFriendRecentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView viewRecycler;

  @NonNull
  public final FStateLayout viewStateLayout;

  private ViewAtFriendRecentListBinding(@NonNull LinearLayout rootView,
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
  public static ViewAtFriendRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtFriendRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params at this point. Attachment
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.view_at_friend_recent_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtFriendRecentListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checked first: if both children are absent, only "viewRecycler" is reported.
      missingId = "viewRecycler";
      FRecyclerView viewRecycler = rootView.findViewById(R.id.view_recycler);
      if (viewRecycler == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      // Typed as FStateLayout, so the view declared under view_state_layout must be of that class
      // for this assignment to succeed.
      FStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ViewAtFriendRecentListBinding((LinearLayout) rootView, viewRecycler,
          viewStateLayout);
    }
    // Reached only through a break, with missingId naming the absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
