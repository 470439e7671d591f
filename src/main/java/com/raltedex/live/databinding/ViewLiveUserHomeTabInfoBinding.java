/*
 * Binds the view_live_user_home_tab_info layout, whose only required child is the grid layout held
 * in lvInfo. inflate creates the tree and forwards the root to bind. bind finds lvInfo by ID and
 * returns the holder, or throws NullPointerException naming lvInfo when it is absent.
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
import com.sd.lib.gridlayout.FGridLayout;

public final class ViewLiveUserHomeTabInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FGridLayout lvInfo;

  private ViewLiveUserHomeTabInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FGridLayout lvInfo) {
    this.rootView = rootView;
    this.lvInfo = lvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the result is detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_user_home_tab_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeTabInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "lvInfo";
      FGridLayout lvInfo = rootView.findViewById(R.id.lv_info);
      if (lvInfo == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout.
      return new ViewLiveUserHomeTabInfoBinding((LinearLayout) rootView, lvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
