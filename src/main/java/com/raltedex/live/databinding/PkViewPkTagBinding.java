/*
 * Gives typed access to the tag layout's two text views, a state text and a time text, under a
 * FrameLayout root from R.layout.pk_view_pk_tag. inflate builds the tree and hands it to bind,
 * which returns an instance only if both texts exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class PkViewPkTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPkState;

  @NonNull
  public final TextView tvPkTime;

  private PkViewPkTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPkState,
      @NonNull TextView tvPkTime) {
    this.rootView = rootView;
    this.tvPkState = tvPkState;
    this.tvPkTime = tvPkTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewPkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewPkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. Attaching, if asked for, happens in addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pk_view_pk_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewPkTagBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so a missing tv_pk_time throws with tvPkTime after
    // tvPkState was found.
    missingId: {
      missingId = "tvPkState";
      TextView tvPkState = rootView.findViewById(R.id.tv_pk_state);
      if (tvPkState == null) {
        break missingId;
      }

      missingId = "tvPkTime";
      TextView tvPkTime = rootView.findViewById(R.id.tv_pk_time);
      if (tvPkTime == null) {
        break missingId;
      }

      // A FrameLayout root is required for the cast.
      return new PkViewPkTagBinding((FrameLayout) rootView, tvPkState, tvPkTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
