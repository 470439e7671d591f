/*
 * Gives typed access to the share tip text of R.layout.pop_create_room_share_purple, under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which returns an instance only
 * if the text view exists.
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

public final class PopCreateRoomSharePurpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopShareTips;

  private PopCreateRoomSharePurpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopShareTips) {
    this.rootView = rootView;
    this.tvPopShareTips = tvPopShareTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreateRoomSharePurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreateRoomSharePurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. addView attaches it when attachToParent is true, and throws
    // NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.pop_create_room_share_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreateRoomSharePurpleBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing tv_pop_share_tips breaks out with missingId set to tvPopShareTips, producing the
    // exception below.
    missingId: {
      missingId = "tvPopShareTips";
      TextView tvPopShareTips = rootView.findViewById(R.id.tv_pop_share_tips);
      if (tvPopShareTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopCreateRoomSharePurpleBinding((LinearLayout) rootView, tvPopShareTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
