/*
 * Maps the view_send_gift layout, a FrameLayout root, onto five typed children: a title
 * LinearLayout, a SendGiftBottomView, a RoomContinueClickView, a PagerIndicator and an FViewPager.
 * inflate builds the tree and passes it to bind. bind resolves each id in order and calls the
 * private constructor only once all of them are found, so every field of a returned object is
 * non-null. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.roomui.appview.RoomContinueClickView;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftBottomView;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class ViewSendGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainerGiftTitle;

  /**
   * The view under view_bottom must be a SendGiftBottomView or a subclass; a different type fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SendGiftBottomView viewBottom;

  @NonNull
  public final RoomContinueClickView viewContinueSend;

  @NonNull
  public final PagerIndicator viewGroupIndicator;

  @NonNull
  public final FViewPager vpgGroup;

  /**
   * Private; only bind creates instances, and only with views already confirmed non-null.
   */
  private ViewSendGiftBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainerGiftTitle, @NonNull SendGiftBottomView viewBottom,
      @NonNull RoomContinueClickView viewContinueSend,
      @NonNull PagerIndicator viewGroupIndicator, @NonNull FViewPager vpgGroup) {
    this.rootView = rootView;
    this.llContainerGiftTitle = llContainerGiftTitle;
    this.viewBottom = viewBottom;
    this.viewContinueSend = viewContinueSend;
    this.viewGroupIndicator = viewGroupIndicator;
    this.vpgGroup = vpgGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is handled next, based on
    // attachToParent.
    View root = inflater.inflate(R.layout.view_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Each failed lookup breaks out of this block with missingId already holding its field name,
    // which skips the constructor call.
    missingId: {
      missingId = "llContainerGiftTitle";
      LinearLayout llContainerGiftTitle = rootView.findViewById(R.id.ll_container_gift_title);
      if (llContainerGiftTitle == null) {
        break missingId;
      }

      missingId = "viewBottom";
      SendGiftBottomView viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      missingId = "viewContinueSend";
      RoomContinueClickView viewContinueSend = rootView.findViewById(R.id.view_continue_send);
      if (viewContinueSend == null) {
        break missingId;
      }

      missingId = "viewGroupIndicator";
      PagerIndicator viewGroupIndicator = rootView.findViewById(R.id.view_group_indicator);
      if (viewGroupIndicator == null) {
        break missingId;
      }

      missingId = "vpgGroup";
      FViewPager vpgGroup = rootView.findViewById(R.id.vpg_group);
      if (vpgGroup == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a FrameLayout for this cast.
      return new ViewSendGiftBinding((FrameLayout) rootView, llContainerGiftTitle, viewBottom,
          viewContinueSend, viewGroupIndicator, vpgGroup);
    }
    // Example: if view_continue_send is absent, the first two lookups pass and the message ends in
    // viewContinueSend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
