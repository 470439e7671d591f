/*
 * Binds view_send_gift_graffiti_gift_tips, a FrameLayout root with a LinearLayout child and a
 * nested FrameLayout child. The inflate overloads inflate the tree and pass its root to bind. bind
 * looks up both children and throws, naming the first one it cannot find.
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

public final class ViewSendGiftGraffitiGiftTipsBinding implements ViewBinding {
  /**
   * FrameLayout root, returned with that type by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FrameLayout viewClickEnterMode;

  private ViewSendGiftGraffitiGiftTipsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBack, @NonNull FrameLayout viewClickEnterMode) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.viewClickEnterMode = viewClickEnterMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftGraffitiGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftGraffitiGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attaching keeps the new root as the value passed to bind, since attaching through
    // inflate would return the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_send_gift_graffiti_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftGraffitiGiftTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // If ll_back is absent, the message names "llBack" and view_click_enter_mode is never
    // searched.
    missingId: {
      missingId = "llBack";
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      missingId = "viewClickEnterMode";
      FrameLayout viewClickEnterMode = rootView.findViewById(R.id.view_click_enter_mode);
      if (viewClickEnterMode == null) {
        break missingId;
      }

      // Needs the layout root to be a FrameLayout, or the cast throws.
      return new ViewSendGiftGraffitiGiftTipsBinding((FrameLayout) rootView, llBack,
          viewClickEnterMode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
