/*
 * Binds view_send_gift_graffiti_display, whose RelativeLayout root holds an ImageView, a
 * GraffitiImageGestureLayout from a graffiti image library, a LinearLayout and a
 * SendGiftSingleView. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves the four children in a fixed order and throws on the first absent ID. The binding keeps
 * only final references, so every newly inflated tree needs its own binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftSingleView;
import com.sd.lib.graffiti_image.GraffitiImageGestureLayout;

public final class ViewSendGiftGraffitiDisplayBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout so that getRoot can return this narrower type instead of View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedGift;

  /**
   * Comes from the graffiti_image library; bind fails with ClassCastException if
   * view_graffiti_gesture is some other class.
   */
  @NonNull
  public final GraffitiImageGestureLayout viewGraffitiGesture;

  @NonNull
  public final LinearLayout viewGraffitiStartTips;

  @NonNull
  public final SendGiftSingleView viewSendGift;

  private ViewSendGiftGraffitiDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedGift,
      @NonNull GraffitiImageGestureLayout viewGraffitiGesture,
      @NonNull LinearLayout viewGraffitiStartTips, @NonNull SendGiftSingleView viewSendGift) {
    this.rootView = rootView;
    this.ivSelectedGift = ivSelectedGift;
    this.viewGraffitiGesture = viewGraffitiGesture;
    this.viewGraffitiStartTips = viewGraffitiStartTips;
    this.viewSendGift = viewSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftGraffitiDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftGraffitiDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return the parent instead of the new root, so attach stays
    // false and addView below does it. This keeps root as the value passed to bind. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_send_gift_graffiti_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftGraffitiDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Lookups run in field order. A layout missing both view_graffiti_start_tips and
    // view_send_gift reports only "viewGraffitiStartTips".
    missingId: {
      missingId = "ivSelectedGift";
      ImageView ivSelectedGift = rootView.findViewById(R.id.iv_selected_gift);
      if (ivSelectedGift == null) {
        break missingId;
      }

      missingId = "viewGraffitiGesture";
      GraffitiImageGestureLayout viewGraffitiGesture = rootView.findViewById(R.id.view_graffiti_gesture);
      if (viewGraffitiGesture == null) {
        break missingId;
      }

      missingId = "viewGraffitiStartTips";
      LinearLayout viewGraffitiStartTips = rootView.findViewById(R.id.view_graffiti_start_tips);
      if (viewGraffitiStartTips == null) {
        break missingId;
      }

      missingId = "viewSendGift";
      SendGiftSingleView viewSendGift = rootView.findViewById(R.id.view_send_gift);
      if (viewSendGift == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ViewSendGiftGraffitiDisplayBinding((RelativeLayout) rootView, ivSelectedGift,
          viewGraffitiGesture, viewGraffitiStartTips, viewSendGift);
    }
    // Reached only when a lookup breaks out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
