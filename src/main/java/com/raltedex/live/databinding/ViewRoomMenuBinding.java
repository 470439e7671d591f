/*
 * Binds the view_room_menu layout: a RelativeLayout root with two ImageViews, an inner
 * RelativeLayout and a TextView. bind finds the four children in declaration order and only then
 * builds the binding, so a partly matching layout never yields a half-filled instance. getRoot and
 * rlMenu are both RelativeLayouts: getRoot is whatever view bind was given, rlMenu is whichever
 * view carries rl_menu, and findViewById checks the root itself as well as its descendants.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvNew;

  /**
   * Stores the references only; the constructor is private and reached solely from bind, after
   * every lookup has returned non-null.
   */
  private ViewRoomMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivUnread, @NonNull RelativeLayout rlMenu, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivUnread = ivUnread;
    this.rlMenu = rlMenu;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; with attachToParent false that only means the root's XML layout
    // attributes go unresolved.
    View root = inflater.inflate(R.layout.view_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMenuBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivUnread";
      ImageView ivUnread = rootView.findViewById(R.id.iv_unread);
      if (ivUnread == null) {
        break missingId;
      }

      missingId = "rlMenu";
      RelativeLayout rlMenu = rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missingId;
      }

      missingId = "tvNew";
      TextView tvNew = rootView.findViewById(R.id.tv_new);
      if (tvNew == null) {
        break missingId;
      }

      return new ViewRoomMenuBinding((RelativeLayout) rootView, ivImage, ivUnread, rlMenu, tvNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
