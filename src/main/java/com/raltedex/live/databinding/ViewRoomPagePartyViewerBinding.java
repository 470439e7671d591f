/*
 * Inflates the party viewer room page and binds five of its children: a RoomBottomExtendControl,
 * two FrameLayouts, a background ImageView and an included layout wrapped in
 * IncludeLiveLayoutViewerPartyBinding. Both inflate overloads funnel into bind, and bind can also
 * be called directly when the view tree already exists. Lookups run in a fixed order and stop at
 * the first absent ID.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.room.module_bottom_extend.bvc_control.RoomBottomExtendControl;

public final class ViewRoomPagePartyViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoomBottomExtendControl controlBottomExtend;

  @NonNull
  public final FrameLayout flContainerRoomResult;

  /**
   * Nested binding for the included layout; that layout's children are reached through it, not
   * through fields here.
   */
  @NonNull
  public final IncludeLiveLayoutViewerPartyBinding includeScrollLayout;

  @NonNull
  public final ImageView ivPartyBackgroundImage;

  @NonNull
  public final FrameLayout viewClickLight;

  private ViewRoomPagePartyViewerBinding(@NonNull FrameLayout rootView,
      @NonNull RoomBottomExtendControl controlBottomExtend,
      @NonNull FrameLayout flContainerRoomResult,
      @NonNull IncludeLiveLayoutViewerPartyBinding includeScrollLayout,
      @NonNull ImageView ivPartyBackgroundImage, @NonNull FrameLayout viewClickLight) {
    this.rootView = rootView;
    this.controlBottomExtend = controlBottomExtend;
    this.flContainerRoomResult = flContainerRoomResult;
    this.includeScrollLayout = includeScrollLayout;
    this.ivPartyBackgroundImage = ivPartyBackgroundImage;
    this.viewClickLight = viewClickLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPagePartyViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPagePartyViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned root as this layout's top
    // view, while a given parent still supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_room_page_party_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPagePartyViewerBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each missingId assignment comes before its lookup, so when a break exits the block the
    // variable names the view that failed. For example, if fl_container_room_result is absent,
    // control_bottom_extend was found, missingId is "flContainerRoomResult", and the later lookups
    // never run.
    missingId: {
      missingId = "controlBottomExtend";
      RoomBottomExtendControl controlBottomExtend = rootView.findViewById(R.id.control_bottom_extend);
      if (controlBottomExtend == null) {
        break missingId;
      }

      missingId = "flContainerRoomResult";
      FrameLayout flContainerRoomResult = rootView.findViewById(R.id.fl_container_room_result);
      if (flContainerRoomResult == null) {
        break missingId;
      }

      missingId = "includeScrollLayout";
      View includeScrollLayout = rootView.findViewById(R.id.include_scroll_layout);
      if (includeScrollLayout == null) {
        break missingId;
      }
      // Runs only after the include view passed its null check, so the nested bind always receives
      // a non-null view.
      IncludeLiveLayoutViewerPartyBinding binding_includeScrollLayout = IncludeLiveLayoutViewerPartyBinding.bind(includeScrollLayout);

      missingId = "ivPartyBackgroundImage";
      ImageView ivPartyBackgroundImage = rootView.findViewById(R.id.iv_party_background_image);
      if (ivPartyBackgroundImage == null) {
        break missingId;
      }

      missingId = "viewClickLight";
      FrameLayout viewClickLight = rootView.findViewById(R.id.view_click_light);
      if (viewClickLight == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast holds only when rootView is this layout's FrameLayout
      // root.
      return new ViewRoomPagePartyViewerBinding((FrameLayout) rootView, controlBottomExtend,
          flContainerRoomResult, binding_includeScrollLayout, ivPartyBackgroundImage, viewClickLight);
    }
    // Only a break gets here, since the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
