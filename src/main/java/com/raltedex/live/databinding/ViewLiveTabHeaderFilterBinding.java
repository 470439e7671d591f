/*
 * Holds typed references to the area and gender text views of the view_live_tab_header_filter
 * layout, so callers reach them without searching the view tree. Both inflate overloads create the
 * views and pass the root to bind, which looks up each child by ID and either builds the holder or
 * throws.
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

public final class ViewLiveTabHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGender;

  private ViewLiveTabHeaderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArea, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself. The parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ViewLiveTabHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_tab_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabHeaderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The return is reached only when both views were found. The throw below runs only after a
    // break, with missingId naming the first lookup that returned null.
    missingId: {
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      return new ViewLiveTabHeaderFilterBinding((LinearLayout) rootView, tvArea, tvGender);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
