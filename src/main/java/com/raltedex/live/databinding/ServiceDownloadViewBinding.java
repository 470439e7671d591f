/*
 * Binds the service_download_view layout, a LinearLayout root, to three text views. Both inflate
 * overloads produce the tree and call bind. bind checks the three IDs in order and either builds
 * the binding or throws a NullPointerException naming the first absent field.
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

public final class ServiceDownloadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased from the resource IDs, so upgradeService_tv maps to
   * upgradeServiceTv, and the other two follow the same pattern.
   */
  @NonNull
  public final TextView upgradeServiceTv;

  @NonNull
  public final TextView upgradeServiceTvAppname;

  @NonNull
  public final TextView upgradeServiceTvStatus;

  private ServiceDownloadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upgradeServiceTv, @NonNull TextView upgradeServiceTvAppname,
      @NonNull TextView upgradeServiceTvStatus) {
    this.rootView = rootView;
    this.upgradeServiceTv = upgradeServiceTv;
    this.upgradeServiceTvAppname = upgradeServiceTvAppname;
    this.upgradeServiceTvStatus = upgradeServiceTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout parameters are generated, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated LinearLayout itself comes back for bind;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.service_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDownloadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      TextView upgradeServiceTv = rootView.findViewById(R.id.upgradeService_tv);
      if (upgradeServiceTv == null) {
        missingId = "upgradeServiceTv";
        break missingId;
      }
      TextView upgradeServiceTvAppname = rootView.findViewById(R.id.upgradeService_tv_appname);
      if (upgradeServiceTvAppname == null) {
        missingId = "upgradeServiceTvAppname";
        break missingId;
      }
      // The exception message uses the field name, so a missing upgradeService_tv_status is
      // reported as "Missing required view with ID: upgradeServiceTvStatus", not by its resource
      // ID.
      TextView upgradeServiceTvStatus = rootView.findViewById(R.id.upgradeService_tv_status);
      if (upgradeServiceTvStatus == null) {
        missingId = "upgradeServiceTvStatus";
        break missingId;
      }
      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new ServiceDownloadViewBinding((LinearLayout) rootView, upgradeServiceTv,
          upgradeServiceTvAppname, upgradeServiceTvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
