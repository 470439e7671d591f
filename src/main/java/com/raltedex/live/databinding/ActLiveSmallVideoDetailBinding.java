/*
 * Binds act_live_small_video_detail: a FrameLayout root with two FrameLayout containers, a
 * ListView and an FPullToRefreshView. Either inflate overload funnels into bind, which resolves
 * the four children in the order flComment, flDetail, lvContent, viewPullToRefresh. bind returns a
 * binding only when every lookup succeeds, and otherwise throws naming the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class ActLiveSmallVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private ActLiveSmallVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flDetail, @NonNull ListView lvContent,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flDetail = flDetail;
    this.lvContent = lvContent;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; attaching waits for the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_small_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSmallVideoDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its field name.
    String missingId;
    // Example: a layout lacking both fl_detail and lv_content breaks at the second check with
    // missingId "flDetail"; lv_content is never looked up, so its absence surfaces only after
    // fl_detail is added.
    missingId: {
      missingId = "flComment";
      FrameLayout flComment = rootView.findViewById(R.id.fl_comment);
      if (flComment == null) {
        break missingId;
      }

      missingId = "flDetail";
      FrameLayout flDetail = rootView.findViewById(R.id.fl_detail);
      if (flDetail == null) {
        break missingId;
      }

      missingId = "lvContent";
      // A view found under this ID that is not a ListView throws ClassCastException at this
      // assignment instead of counting as missing.
      ListView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new ActLiveSmallVideoDetailBinding((FrameLayout) rootView, flComment, flDetail,
          lvContent, viewPullToRefresh);
    }
    // Reached only through a break, since the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
