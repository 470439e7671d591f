/*
 * Gives typed access to three TextViews in the frag_live_user_profit_bind layout. inflate builds
 * the tree under an optional parent and hands the root to bind. bind resolves tv_binding_mobile,
 * tv_binding_wx and tv_focus_gz in that order and constructs the binding only when all three
 * exist. The result keeps no state besides these references and the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class FragLiveUserProfitBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindingMobile;

  @NonNull
  public final TextView tvBindingWx;

  @NonNull
  public final TextView tvFocusGz;

  private FragLiveUserProfitBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindingMobile, @NonNull TextView tvBindingWx, @NonNull TextView tvFocusGz) {
    this.rootView = rootView;
    this.tvBindingMobile = tvBindingMobile;
    this.tvBindingWx = tvBindingWx;
    this.tvFocusGz = tvFocusGz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveUserProfitBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveUserProfitBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding it is the separate step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_live_user_profit_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveUserProfitBindBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      // Lookups are ordered mobile, wx, focus: with the last two both absent, the exception
      // message ends in "tvBindingWx" and tvFocusGz is never searched.
      TextView tvBindingMobile = rootView.findViewById(R.id.tv_binding_mobile);
      if (tvBindingMobile == null) {
        id = "tvBindingMobile";
        break missingId;
      }

      TextView tvBindingWx = rootView.findViewById(R.id.tv_binding_wx);
      if (tvBindingWx == null) {
        id = "tvBindingWx";
        break missingId;
      }

      TextView tvFocusGz = rootView.findViewById(R.id.tv_focus_gz);
      if (tvFocusGz == null) {
        id = "tvFocusGz";
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragLiveUserProfitBindBinding((LinearLayout) rootView, tvBindingMobile, tvBindingWx,
          tvFocusGz);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
