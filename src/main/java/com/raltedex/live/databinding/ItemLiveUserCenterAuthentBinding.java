/*
 * Binds item_live_user_center_authent, a LinearLayout root that holds one TextView,
 * itemAuthenticationType. inflate creates the tree, and bind finds that single child or throws
 * before any binding exists.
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

public final class ItemLiveUserCenterAuthentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child resolved. It is found by R.id.item_authentication_type anywhere under
   * the root, not only among direct children.
   */
  @NonNull
  public final TextView itemAuthenticationType;

  private ItemLiveUserCenterAuthentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAuthenticationType) {
    this.rootView = rootView;
    this.itemAuthenticationType = itemAuthenticationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, which bind needs for its lookup and cast.
    View root = inflater.inflate(R.layout.item_live_user_center_authent, parent, false);
    // A true flag with this order requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    missingId: {
      TextView itemAuthenticationType = rootView.findViewById(R.id.item_authentication_type);
      if (itemAuthenticationType == null) {
        id = "itemAuthenticationType";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLiveUserCenterAuthentBinding((LinearLayout) rootView, itemAuthenticationType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
