/*
 * Gives typed access to the dialog_room_creator_plugin layout: a LinearLayout root with a
 * GridView, three LinearLayouts and a RoomCreatorPluginToolView found by id. Both inflate
 * overloads pass the new tree to bind, which resolves every id before the private constructor
 * runs, so no public field is ever null. If any id is absent, bind throws naming the first missing
 * field in field order.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.room.module_creator_plugin.appview.RoomCreatorPluginToolView;

public final class DialogRoomCreatorPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlugins;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RoomCreatorPluginToolView viewPlugin;

  private DialogRoomCreatorPluginBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPlugins, @NonNull LinearLayout llTools,
      @NonNull RoomCreatorPluginToolView viewPlugin) {
    this.rootView = rootView;
    this.gvContent = gvContent;
    this.llContent = llContent;
    this.llPlugins = llPlugins;
    this.llTools = llTools;
    this.viewPlugin = viewPlugin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCreatorPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout parameters, so its size
    // depends on where it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCreatorPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_creator_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCreatorPluginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    // Lookups run in field order and the first null ends them. For example, with ll_tools missing,
    // gvContent, llContent and llPlugins are found, missingId becomes "llTools", and view_plugin
    // is never searched.
    missingId: {
      missingId = "gvContent";
      GridView gvContent = rootView.findViewById(R.id.gv_content);
      if (gvContent == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llPlugins";
      LinearLayout llPlugins = rootView.findViewById(R.id.ll_plugins);
      if (llPlugins == null) {
        break missingId;
      }

      missingId = "llTools";
      LinearLayout llTools = rootView.findViewById(R.id.ll_tools);
      if (llTools == null) {
        break missingId;
      }

      missingId = "viewPlugin";
      // The variable's type fixes the cast, so a view with view_plugin of another class throws
      // ClassCastException here.
      RoomCreatorPluginToolView viewPlugin = rootView.findViewById(R.id.view_plugin);
      if (viewPlugin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRoomCreatorPluginBinding((LinearLayout) rootView, gvContent, llContent,
          llPlugins, llTools, viewPlugin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
