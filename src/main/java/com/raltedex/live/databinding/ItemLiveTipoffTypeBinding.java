/*
 * Binds item_live_tipoff_type, a LinearLayout root that holds a CheckBox and a TextView. inflate
 * produces the tree, and bind resolves both children in order before constructing the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveTipoffTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.cb before tvType, so when both are missing the message names cb.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvType;

  private ItemLiveTipoffTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own root so that bind receives it, and the optional parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_live_tipoff_type, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    missingId: {
      CheckBox cb = rootView.findViewById(R.id.cb);
      if (cb == null) {
        id = "cb";
        break missingId;
      }
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        id = "tvType";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLiveTipoffTypeBinding((LinearLayout) rootView, cb, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
