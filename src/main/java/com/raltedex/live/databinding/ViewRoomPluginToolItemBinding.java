/*
 * Binds the view_room_plugin_tool_item layout: a LinearLayout root holding an ImageView and a
 * TextView. inflate passes the inflated root to bind, which finds both ids and casts the root. If
 * either id is missing, it throws NullPointerException naming the field, so a returned binding
 * always holds both views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomPluginToolItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the item layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ViewRoomPluginToolItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPluginToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPluginToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; it is added to by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_plugin_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPluginToolItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Receives "ivImage" or "tvName" depending on which lookup failed first.
    String missingId;
    missingId: {
      // ivImage is checked before tvName, so if both are absent only ivImage is reported.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // Both lookups succeeded, so the two fields are non-null.
      return new ViewRoomPluginToolItemBinding((LinearLayout) rootView, ivImage, tvName);
    }
    // Reached only by a break out of the labelled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
