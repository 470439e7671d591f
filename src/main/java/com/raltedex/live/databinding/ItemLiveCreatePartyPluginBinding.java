/*
 * Wraps a plugin item with a LinearLayout root and one image view, which bind finds by ID and
 * keeps in a final field. Both inflate overloads route through bind, so a binding is built only
 * after the image view is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveCreatePartyPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlugin;

  private ItemLiveCreatePartyPluginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlugin) {
    this.rootView = rootView;
    this.ivPlugin = ivPlugin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCreatePartyPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCreatePartyPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent
    // and still returns the root itself. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_create_party_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCreatePartyPluginBinding bind(@NonNull View rootView) {
    String missingId;
    // The only lookup is for iv_plugin, so the exception can only name "ivPlugin".
    missingId: {
      missingId = "ivPlugin";
      ImageView ivPlugin = rootView.findViewById(R.id.iv_plugin);
      if (ivPlugin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when iv_plugin was found.
      return new ItemLiveCreatePartyPluginBinding((LinearLayout) rootView, ivPlugin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
