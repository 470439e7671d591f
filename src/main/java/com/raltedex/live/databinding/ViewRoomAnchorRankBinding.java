/*
 * Holds a LinearLayout root, a nested LinearLayout and a TextView from one layout resource.
 * inflate produces the tree unattached, attaches it to the parent only on request, and passes the
 * root to bind, the single place instances are made. bind fails with NullPointerException naming
 * the first view it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomAnchorRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRank;

  private ViewRoomAnchorRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so its return value is the new root that bind expects.
    View root = inflater.inflate(R.layout.view_room_anchor_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomAnchorRankBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = "llContent";
        break missingId;
      }

      // Reached only when llContent was found; if both are absent the message names llContent.
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        id = "tvRank";
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ViewRoomAnchorRankBinding((LinearLayout) rootView, llContent, tvRank);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
