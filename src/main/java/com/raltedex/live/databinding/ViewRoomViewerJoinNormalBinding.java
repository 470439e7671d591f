/*
 * Maps the view_room_viewer_join_normal layout: inflate builds the tree, and bind finds llContent,
 * llUser and tvNickname under a LinearLayout root and passes them to the private constructor, so a
 * returned object always holds three non-null children, or else bind throws.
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

public final class ViewRoomViewerJoinNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvNickname;

  private ViewRoomViewerJoinNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUser, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llUser = llUser;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerJoinNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which gives a detached root with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerJoinNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; here the parent only shapes the root's
    // layout params, and attaching follows separately.
    View root = inflater.inflate(R.layout.view_room_viewer_join_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerJoinNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, with missingId still
    // holding the name set just before that lookup.
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // Example: a tree that contains ll_content and ll_user but no tv_nickname passes two checks
      // and throws with tvNickname.
      return new ViewRoomViewerJoinNormalBinding((LinearLayout) rootView, llContent, llUser,
          tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
