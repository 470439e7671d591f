/*
 * Binds the view_room_msg_display layout under a FrameLayout root: a LinearLayout, a TextView, an
 * FRecyclerView named lvContent and an FEdgeTransparentLayout. inflate produces the root and bind
 * checks the four IDs in order, throwing on the first that is absent and otherwise wrapping all
 * four in a binding whose fields never change.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.edgedec.view.FEdgeTransparentLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewRoomMsgDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMsgNum;

  /**
   * Looked up through R.id.lv_content; the view there must be an FRecyclerView or a subclass, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FRecyclerView lvContent;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final FEdgeTransparentLayout viewEdgeTransparent;

  private ViewRoomMsgDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMsgNum, @NonNull FRecyclerView lvContent,
      @NonNull TextView tvMsgNum, @NonNull FEdgeTransparentLayout viewEdgeTransparent) {
    this.rootView = rootView;
    this.llMsgNum = llMsgNum;
    this.lvContent = lvContent;
    this.tvMsgNum = tvMsgNum;
    this.viewEdgeTransparent = viewEdgeTransparent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMsgDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a detached root; it is drawn only once a caller adds getRoot()
    // to a container that is on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMsgDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_msg_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMsgDisplayBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "llMsgNum";
      LinearLayout llMsgNum = rootView.findViewById(R.id.ll_msg_num);
      if (llMsgNum == null) {
        break missingId;
      }

      missingId = "lvContent";
      FRecyclerView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "tvMsgNum";
      TextView tvMsgNum = rootView.findViewById(R.id.tv_msg_num);
      if (tvMsgNum == null) {
        break missingId;
      }

      missingId = "viewEdgeTransparent";
      // Last lookup; reaching it means the three earlier views were found, so a failure here names
      // viewEdgeTransparent.
      FEdgeTransparentLayout viewEdgeTransparent = rootView.findViewById(R.id.view_edge_transparent);
      if (viewEdgeTransparent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing view is reported as
      // NullPointerException before a wrong root type could surface as ClassCastException.
      return new ViewRoomMsgDisplayBinding((FrameLayout) rootView, llMsgNum, lvContent, tvMsgNum,
          viewEdgeTransparent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
