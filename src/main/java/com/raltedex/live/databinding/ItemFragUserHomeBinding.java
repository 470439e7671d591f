/*
 * Holds typed references to the views of the item_frag_user_home layout: a LinearLayout root with
 * two text views found by the IDs tv_key and tv_value. Both inflate overloads pass their result to
 * bind, which looks up each child under the root and throws if one is absent. A returned instance
 * therefore never holds a null view. bind also works on a view inflated elsewhere, as long as its
 * root is a LinearLayout.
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

public final class ItemFragUserHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemFragUserHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the inflated root, not the parent, is handed to
    // bind. A non-null parent still supplies layout params, and with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_frag_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_key;
      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemFragUserHomeBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // Example: a root holding tv_key but no tv_value leaves the block at the second break, giving
    // "Missing required view with ID: tvValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
