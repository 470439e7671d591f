/*
 * Binds a LinearLayout root and four views inside it, a Button, a ListView, a LinearLayout and an
 * FPullToRefreshView, into one holder of final fields. inflate creates the view tree from the
 * layout resource without attaching, adds it to the parent if asked, and hands the root to bind.
 * bind searches by ID in field order and builds the instance only when every lookup succeeds,
 * throwing on the first miss.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class ViewPodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final ListView listPodCast;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private ViewPodCastBinding(@NonNull LinearLayout rootView, @NonNull Button btnStore,
      @NonNull ListView listPodCast, @NonNull LinearLayout llNothing,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.listPodCast = listPodCast;
    this.llNothing = llNothing;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the new root; with true it would return the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_pod_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodCastBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      Button btnStore = rootView.findViewById(R.id.btn_store);
      if (btnStore == null) {
        id = "btnStore";
        break missingId;
      }

      ListView listPodCast = rootView.findViewById(R.id.list_pod_cast);
      if (listPodCast == null) {
        id = "listPodCast";
        break missingId;
      }

      // Found by ID under the root, so it is a separate view from getRoot() even though both are
      // LinearLayout, unless the root itself carries this ID.
      LinearLayout llNothing = rootView.findViewById(R.id.ll_nothing);
      if (llNothing == null) {
        id = "llNothing";
        break missingId;
      }

      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        id = "viewPullToRefresh";
        break missingId;
      }

      return new ViewPodCastBinding((LinearLayout) rootView, btnStore, listPodCast, llNothing,
          viewPullToRefresh);
    }
    // Every break sets id beforehand, so the message always names the field whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
