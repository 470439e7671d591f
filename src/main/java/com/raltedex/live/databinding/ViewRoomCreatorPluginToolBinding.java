/*
 * Binds the creator tool layout, a LinearLayout root with six RoomPluginToolItemView children, to
 * typed final fields. inflate builds the view tree and hands its root to bind, which looks up each
 * child by id in field order and throws on the first one it cannot find. An instance only exists
 * once all six children were found, and its fields never change after that.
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
import com.raltedex.module_live.appview.RoomPluginToolItemView;

public final class ViewRoomCreatorPluginToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomPluginToolItemView viewBeauty;

  @NonNull
  public final RoomPluginToolItemView viewFlashLight;

  @NonNull
  public final RoomPluginToolItemView viewMic;

  @NonNull
  public final RoomPluginToolItemView viewMusic;

  @NonNull
  public final RoomPluginToolItemView viewPushMirror;

  @NonNull
  public final RoomPluginToolItemView viewSwitchCamera;

  /**
   * Private: bind is the only caller, and it passes only views already checked as non-null.
   */
  private ViewRoomCreatorPluginToolBinding(@NonNull LinearLayout rootView,
      @NonNull RoomPluginToolItemView viewBeauty,
      @NonNull RoomPluginToolItemView viewFlashLight, @NonNull RoomPluginToolItemView viewMic,
      @NonNull RoomPluginToolItemView viewMusic,
      @NonNull RoomPluginToolItemView viewPushMirror,
      @NonNull RoomPluginToolItemView viewSwitchCamera) {
    this.rootView = rootView;
    this.viewBeauty = viewBeauty;
    this.viewFlashLight = viewFlashLight;
    this.viewMic = viewMic;
    this.viewMusic = viewMusic;
    this.viewPushMirror = viewPushMirror;
    this.viewSwitchCamera = viewSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreatorPluginToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreatorPluginToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind needs; attaching follows by hand.
    View root = inflater.inflate(R.layout.view_room_creator_plugin_tool, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreatorPluginToolBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // The label lets any failed lookup jump straight to the throw with missingId still holding
    // that view's field name; for example, a missing view_mic stops the search after viewBeauty
    // and viewFlashLight, and the message ends in "viewMic".
    missingId: {
      missingId = "viewBeauty";
      // A view found under this id that is not a RoomPluginToolItemView fails this cast with
      // ClassCastException instead of the missing-view error.
      RoomPluginToolItemView viewBeauty = (RoomPluginToolItemView) rootView.findViewById(R.id.view_beauty);
      if (viewBeauty == null) {
        break missingId;
      }

      missingId = "viewFlashLight";
      RoomPluginToolItemView viewFlashLight = (RoomPluginToolItemView) rootView.findViewById(R.id.view_flash_light);
      if (viewFlashLight == null) {
        break missingId;
      }

      missingId = "viewMic";
      RoomPluginToolItemView viewMic = (RoomPluginToolItemView) rootView.findViewById(R.id.view_mic);
      if (viewMic == null) {
        break missingId;
      }

      missingId = "viewMusic";
      RoomPluginToolItemView viewMusic = (RoomPluginToolItemView) rootView.findViewById(R.id.view_music);
      if (viewMusic == null) {
        break missingId;
      }

      missingId = "viewPushMirror";
      RoomPluginToolItemView viewPushMirror = (RoomPluginToolItemView) rootView.findViewById(R.id.view_push_mirror);
      if (viewPushMirror == null) {
        break missingId;
      }

      missingId = "viewSwitchCamera";
      RoomPluginToolItemView viewSwitchCamera = (RoomPluginToolItemView) rootView.findViewById(R.id.view_switch_camera);
      if (viewSwitchCamera == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ViewRoomCreatorPluginToolBinding((LinearLayout) rootView, viewBeauty,
          viewFlashLight, viewMic, viewMusic, viewPushMirror, viewSwitchCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
