/*
 * Binds the shop_dialog_podcast_goods layout, a LinearLayout root, to a ListView, a LinearLayout,
 * a pull-to-refresh view and a state layout. inflate builds the tree, attaches it only when asked,
 * and hands it to bind. bind finds the four children in a fixed order and constructs the binding
 * only if none is missing. The fields are final, so the binding stays tied to the one tree passed
 * to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;

public final class ShopDialogPodcastGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewerGoods;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * Typed as FStateLayout, so the view under view_state_layout in this layout must be that class.
   * Each bind searches only its own tree, so other layouts can use the same ID for a different
   * class.
   */
  @NonNull
  public final FStateLayout viewStateLayout;

  private ShopDialogPodcastGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewerGoods, @NonNull LinearLayout llClose,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.listViewerGoods = listViewerGoods;
    this.llClose = llClose;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogPodcastGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogPodcastGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated LinearLayout, not the parent, so bind
    // gets the right view to cast.
    View root = inflater.inflate(R.layout.shop_dialog_podcast_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogPodcastGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // The first absent view ends the search: with list_viewer_goods present and ll_close
      // missing, the exception names llClose and the last two lookups are skipped.
      ListView listViewerGoods = rootView.findViewById(R.id.list_viewer_goods);
      if (listViewerGoods == null) {
        missingId = "listViewerGoods";
        break missingId;
      }
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        missingId = "llClose";
        break missingId;
      }
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }
      FStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }
      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ShopDialogPodcastGoodsBinding((LinearLayout) rootView, listViewerGoods, llClose,
          viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
