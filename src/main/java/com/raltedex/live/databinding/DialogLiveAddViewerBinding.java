/*
 * Wraps the dialog_live_add_viewer layout, giving callers three LinearLayouts, viewShareFriends,
 * viewShareQq and viewShareWeixin, as typed fields. inflate builds the tree and passes it to bind.
 * bind finds each of the three under the root and either returns a complete holder or throws,
 * naming the first one it could not find.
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

public final class DialogLiveAddViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewShareFriends;

  @NonNull
  public final LinearLayout viewShareQq;

  @NonNull
  public final LinearLayout viewShareWeixin;

  /**
   * All three arguments come from bind after their null checks, and each is kept as a public final
   * field.
   */
  private DialogLiveAddViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewShareFriends, @NonNull LinearLayout viewShareQq,
      @NonNull LinearLayout viewShareWeixin) {
    this.rootView = rootView;
    this.viewShareFriends = viewShareFriends;
    this.viewShareQq = viewShareQq;
    this.viewShareWeixin = viewShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAddViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAddViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back detached. With true it is appended to parent
    // through addView, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_add_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAddViewerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // The lookups run in the order friends, QQ, Weixin. If only view_share_weixin is missing, the
    // first two succeed and the exception message ends in "viewShareWeixin".
    missingId: {
      missingId = "viewShareFriends";
      LinearLayout viewShareFriends = (LinearLayout) rootView.findViewById(R.id.view_share_friends);
      if (viewShareFriends == null) {
        break missingId;
      }

      missingId = "viewShareQq";
      LinearLayout viewShareQq = (LinearLayout) rootView.findViewById(R.id.view_share_qq);
      if (viewShareQq == null) {
        break missingId;
      }

      missingId = "viewShareWeixin";
      LinearLayout viewShareWeixin = (LinearLayout) rootView.findViewById(R.id.view_share_weixin);
      if (viewShareWeixin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to pass.
      return new DialogLiveAddViewerBinding((LinearLayout) rootView, viewShareFriends, viewShareQq,
          viewShareWeixin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
