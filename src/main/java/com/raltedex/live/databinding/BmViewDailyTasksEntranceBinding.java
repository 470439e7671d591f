/*
 * Binds a small layout whose FrameLayout root contains a single ImageView with the ID iv_daily.
 * inflate passes the new root to bind, which either returns both views wrapped together or throws
 * a NullPointerException naming ivDaily.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class BmViewDailyTasksEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDaily;

  private BmViewDailyTasksEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDaily) {
    this.rootView = rootView;
    this.ivDaily = ivDaily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view stays detached until a caller adds getRoot() somewhere.
   */
  @NonNull
  public static BmViewDailyTasksEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmViewDailyTasksEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; any attaching happens
    // in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bm_view_daily_tasks_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmViewDailyTasksEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // With only one lookup, the exception can only ever name ivDaily.
    missingId: {
      missingId = "ivDaily";
      ImageView ivDaily = (ImageView) rootView.findViewById(R.id.iv_daily);
      if (ivDaily == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even though ivDaily was found.
      return new BmViewDailyTasksEntranceBinding((FrameLayout) rootView, ivDaily);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
