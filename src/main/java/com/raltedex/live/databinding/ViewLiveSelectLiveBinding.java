/*
 * Binds the live-selection layout, whose root is a LinearLayout: a city ListView, a completion
 * TextView, a pull-to-refresh view, three LiveSelectSexView options and a state layout. inflate
 * builds the tree and hands it to bind. bind finds the seven children by id in a fixed order and
 * stops at the first one missing, throwing with its name. Callers then use the final fields
 * directly; each instance keeps the references it was given and never rebinds them.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveSelectSexView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ViewLiveSelectLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * Three separate LiveSelectSexView instances, each found by its own id, so each option can be
   * configured on its own.
   */
  @NonNull
  public final LiveSelectSexView viewSexAll;

  @NonNull
  public final LiveSelectSexView viewSexFemale;

  @NonNull
  public final LiveSelectSexView viewSexMale;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  /**
   * Private, so only bind can create an instance, and only after all seven lookups succeed.
   */
  private ViewLiveSelectLiveBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCity,
      @NonNull TextView tvComplete, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull LiveSelectSexView viewSexAll, @NonNull LiveSelectSexView viewSexFemale,
      @NonNull LiveSelectSexView viewSexMale, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvCity = lvCity;
    this.tvComplete = tvComplete;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewSexAll = viewSexAll;
    this.viewSexFemale = viewSexFemale;
    this.viewSexMale = viewSexMale;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSelectLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when a parent is given it still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.view_live_select_live, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectLiveBinding bind(@NonNull View rootView) {
    // Holds the field name of the current lookup, which is what the exception reports if that
    // lookup breaks out.
    String missingId;
    missingId: {
      missingId = "lvCity";
      ListView lvCity = rootView.findViewById(R.id.lv_city);
      if (lvCity == null) {
        break missingId;
      }

      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewSexAll";
      // The three sex views are looked up in the order all, female, male; a missing
      // view_sex_female therefore stops bind before view_sex_male is checked.
      LiveSelectSexView viewSexAll = rootView.findViewById(R.id.view_sex_all);
      if (viewSexAll == null) {
        break missingId;
      }

      missingId = "viewSexFemale";
      LiveSelectSexView viewSexFemale = rootView.findViewById(R.id.view_sex_female);
      if (viewSexFemale == null) {
        break missingId;
      }

      missingId = "viewSexMale";
      LiveSelectSexView viewSexMale = rootView.findViewById(R.id.view_sex_male);
      if (viewSexMale == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is any other type.
      return new ViewLiveSelectLiveBinding((LinearLayout) rootView, lvCity, tvComplete,
          viewPullToRefresh, viewSexAll, viewSexFemale, viewSexMale, viewStateLayout);
    }
    // Reached only by a break; for example, a missing tv_complete gives a message ending in
    // tvComplete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
