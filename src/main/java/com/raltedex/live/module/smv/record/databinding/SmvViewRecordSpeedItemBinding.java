/*
 * Holds typed references to the two children of the smv_view_record_speed_item layout, a text view
 * and an FCircleCardView under a LinearLayout root. inflate produces the root view and hands it to
 * bind. bind checks that both children exist before calling the private constructor, so a built
 * binding always has both fields set.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.common.view.FCircleCardView;
import com.raltedex.live.module.smv.record.R;

public final class SmvViewRecordSpeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpeedItem;

  @NonNull
  public final FCircleCardView viewCircleWhite;

  /**
   * Private so that the only way to build one is bind, which guarantees both children are
   * non-null.
   */
  private SmvViewRecordSpeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpeedItem,
      @NonNull FCircleCardView viewCircleWhite) {
    this.rootView = rootView;
    this.tvSpeedItem = tvSpeedItem;
    this.viewCircleWhite = viewCircleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching, if asked
    // for, needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_view_record_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecordSpeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    // Text view first, then the card view. If tv_speed_item is missing, the throw names
    // tvSpeedItem even when view_circle_white is missing too.
    missingId: {
      missingId = "tvSpeedItem";
      TextView tvSpeedItem = rootView.findViewById(R.id.tv_speed_item);
      if (tvSpeedItem == null) {
        break missingId;
      }

      missingId = "viewCircleWhite";
      FCircleCardView viewCircleWhite = rootView.findViewById(R.id.view_circle_white);
      if (viewCircleWhite == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new SmvViewRecordSpeedItemBinding((LinearLayout) rootView, tvSpeedItem,
          viewCircleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
