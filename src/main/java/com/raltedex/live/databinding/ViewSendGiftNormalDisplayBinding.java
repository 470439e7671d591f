/*
 * Binds view_send_gift_normal_display, a RelativeLayout root holding a plain View, a
 * SendGiftGraffitiGiftTipsView and a SendGiftView from the send gift module. The inflate overloads
 * build the tree and defer to bind. bind finds the three children in order and throws, naming the
 * first absent one; otherwise it returns a holder of final references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftGraffitiGiftTipsView;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftView;

public final class ViewSendGiftNormalDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so a view of any class with ID view_close passes the lookup.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final SendGiftGraffitiGiftTipsView viewGraffitiGiftTips;

  /**
   * The graffiti display binding finds a SendGiftSingleView under the same ID view_send_gift; in
   * this layout that view must be a SendGiftView.
   */
  @NonNull
  public final SendGiftView viewSendGift;

  private ViewSendGiftNormalDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewClose, @NonNull SendGiftGraffitiGiftTipsView viewGraffitiGiftTips,
      @NonNull SendGiftView viewSendGift) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewGraffitiGiftTips = viewGraffitiGiftTips;
    this.viewSendGift = viewSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftNormalDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftNormalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root for bind. The addView step below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_send_gift_normal_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftNormalDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // If view_close is found but view_graffiti_gift_tips is missing, the message names
    // "viewGraffitiGiftTips" and view_send_gift is not searched.
    missingId: {
      missingId = "viewClose";
      View viewClose = rootView.findViewById(R.id.view_close);
      if (viewClose == null) {
        break missingId;
      }

      missingId = "viewGraffitiGiftTips";
      SendGiftGraffitiGiftTipsView viewGraffitiGiftTips = rootView.findViewById(R.id.view_graffiti_gift_tips);
      if (viewGraffitiGiftTips == null) {
        break missingId;
      }

      missingId = "viewSendGift";
      SendGiftView viewSendGift = rootView.findViewById(R.id.view_send_gift);
      if (viewSendGift == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewSendGiftNormalDisplayBinding((RelativeLayout) rootView, viewClose,
          viewGraffitiGiftTips, viewSendGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
