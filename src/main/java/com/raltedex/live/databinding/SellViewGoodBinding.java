/*
 * Binds the sell_view_good layout, a FrameLayout root, to nine child views: a circular image,
 * three plain images, a recycler view, two text views, a pull-to-refresh view and a state layout.
 * inflate creates the tree without attaching it, adds it to the parent only when asked, and hands
 * it to bind. bind resolves the children one at a time in the order the fields are declared. It
 * stops at the first missing ID by throwing a NullPointerException that names that field. The
 * constructor only stores the resolved views, so every later read of a field sees the view found
 * at bind time.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

public final class SellViewGoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CircleImageView; a view of another class under the ID civ makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentMask;

  @NonNull
  public final ImageView ivWantSell;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private SellViewGoodBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civ,
      @NonNull ImageView ivBack, @NonNull ImageView ivContentMask, @NonNull ImageView ivWantSell,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvSellCount,
      @NonNull TextView tvStoreName, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivBack = ivBack;
    this.ivContentMask = ivContentMask;
    this.ivWantSell = ivWantSell;
    this.rvContent = rvContent;
    this.tvSellCount = tvSellCount;
    this.tvStoreName = tvStoreName;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout itself, the view to place on screen or hand to a parent.
    return rootView;
  }

  @NonNull
  public static SellViewGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellViewGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root rather
    // than the parent, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.sell_view_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellViewGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // The nine lookups run in sequence. For example, with civ found and iv_back missing, bind
      // throws "Missing required view with ID: ivBack" and skips the seven lookups after it.
      CircleImageView civ = rootView.findViewById(R.id.civ);
      if (civ == null) {
        missingId = "civ";
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }
      ImageView ivContentMask = rootView.findViewById(R.id.iv_content_mask);
      if (ivContentMask == null) {
        missingId = "ivContentMask";
        break missingId;
      }
      ImageView ivWantSell = rootView.findViewById(R.id.iv_want_sell);
      if (ivWantSell == null) {
        missingId = "ivWantSell";
        break missingId;
      }
      // Each findViewById walks the subtree under rootView, so building one binding costs nine
      // separate searches.
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }
      TextView tvSellCount = rootView.findViewById(R.id.tv_sell_count);
      if (tvSellCount == null) {
        missingId = "tvSellCount";
        break missingId;
      }
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        missingId = "tvStoreName";
        break missingId;
      }
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }
      // Runs only after all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new SellViewGoodBinding((FrameLayout) rootView, civ, ivBack, ivContentMask, ivWantSell,
          rvContent, tvSellCount, tvStoreName, viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
