/*
 * Wraps the area-selection layout, whose root is a LinearLayout, and exposes its two inner
 * LinearLayouts, a recycler view, two TextViews and a plain View. inflate creates the tree and
 * bind resolves the six children by id, in declaration order. Lookups stop at the first miss,
 * which is reported in a NullPointerException. Otherwise bind returns an instance whose final
 * fields all refer to views inside the given root.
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
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final FRecyclerView rvArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvRefreshLocation;

  /**
   * Typed only as View, so whatever widget carries view_empty in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Reached only from bind after every lookup has returned non-null.
   */
  private ViewLiveSelectAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLocation,
      @NonNull FRecyclerView rvArea, @NonNull TextView tvArea,
      @NonNull TextView tvRefreshLocation, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLocation = llLocation;
    this.rvArea = rvArea;
    this.tvArea = tvArea;
    this.tvRefreshLocation = tvRefreshLocation;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout params come
    // from the parent without adding it yet.
    View root = inflater.inflate(R.layout.view_live_select_area, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectAreaBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that, on a null result, the break leaves it holding that
    // view's field name.
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "rvArea";
      FRecyclerView rvArea = rootView.findViewById(R.id.rv_area);
      if (rvArea == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvRefreshLocation";
      TextView tvRefreshLocation = rootView.findViewById(R.id.tv_refresh_location);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      missingId = "viewEmpty";
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // six children were found.
      return new ViewLiveSelectAreaBinding((LinearLayout) rootView, llContent, llLocation, rvArea,
          tvArea, tvRefreshLocation, viewEmpty);
    }
    // Only the first missing view is named; for example, a missing rv_area gives the message
    // ending rvArea and skips tv_area, tv_refresh_location and view_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
