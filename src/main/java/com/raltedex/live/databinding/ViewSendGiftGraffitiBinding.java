/*
 * Binds view_send_gift_graffiti, a LinearLayout root holding a title container, a
 * SendGiftBottomView and a SendGiftTabView. Both inflate overloads funnel into bind, which finds
 * the three children in order and throws on the first absent one. As a result, any binding that is
 * returned has all fields set.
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
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftBottomView;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftTabView;

public final class ViewSendGiftGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerGiftTitle;

  /**
   * Typed as the module's SendGiftBottomView, so the view with ID view_bottom must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SendGiftBottomView viewBottom;

  @NonNull
  public final SendGiftTabView vpgGiftTab;

  private ViewSendGiftGraffitiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerGiftTitle, @NonNull SendGiftBottomView viewBottom,
      @NonNull SendGiftTabView vpgGiftTab) {
    this.rootView = rootView;
    this.llContainerGiftTitle = llContainerGiftTitle;
    this.viewBottom = viewBottom;
    this.vpgGiftTab = vpgGiftTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while leaving attachment to
    // the check below. Setting attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_send_gift_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftGraffitiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId is updated before every lookup. If ll_container_gift_title and view_bottom are
    // found but vpg_gift_tab is not, the message ends with "vpgGiftTab".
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

      missingId = "vpgGiftTab";
      SendGiftTabView vpgGiftTab = rootView.findViewById(R.id.vpg_gift_tab);
      if (vpgGiftTab == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new ViewSendGiftGraffitiBinding((LinearLayout) rootView, llContainerGiftTitle,
          viewBottom, vpgGiftTab);
    }
    // Only a break out of the labeled block reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
