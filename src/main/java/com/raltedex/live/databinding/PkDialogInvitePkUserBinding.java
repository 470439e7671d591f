/*
 * Gives typed access to the children of the invite-user dialog layout: a recycler list, a
 * pull-to-refresh view, an auto-empty state layout and a title bar under a LinearLayout root. Both
 * inflate overloads build the tree from R.layout.pk_dialog_invite_pk_user and pass it to bind.
 * bind resolves every child and either returns a fully populated instance or throws.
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
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

public final class PkDialogInvitePkUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvUser;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoEmptyStateLayout viewStateLayout;

  @NonNull
  public final FTitle viewTitle;

  private PkDialogInvitePkUserBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvUser, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoEmptyStateLayout viewStateLayout, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkDialogInvitePkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkDialogInvitePkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies layout params. The addView
    // below does the attaching, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.pk_dialog_invite_pk_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkDialogInvitePkUserBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, and a null result breaks to the throw. So if
    // view_pull_to_refresh is absent, the message ends in viewPullToRefresh and the later views
    // are never looked up.
    missingId: {
      missingId = "rvUser";
      FRecyclerView rvUser = rootView.findViewById(R.id.rv_user);
      if (rvUser == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoEmptyStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      missingId = "viewTitle";
      FTitle viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new PkDialogInvitePkUserBinding((LinearLayout) rootView, rvUser, viewPullToRefresh,
          viewStateLayout, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
