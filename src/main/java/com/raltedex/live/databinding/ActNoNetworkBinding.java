/*
 * Binds the act_no_network layout, whose LinearLayout root contains a tv_reload text view, to a
 * typed object. bind looks up that one view and throws NullPointerException naming tvReload if it
 * is absent.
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

public final class ActNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReload;

  private ActNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and getRoot gives the view to place on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoNetworkBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "tvReload";
      TextView tvReload = (TextView) rootView.findViewById(R.id.tv_reload);
      if (tvReload == null) {
        break missingId;
      }

      // The root cast requires act_no_network's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActNoNetworkBinding((LinearLayout) rootView, tvReload);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
