/*
 * Binds the include_list_empty layout: a RelativeLayout root holding an icon ImageView, an inner
 * RelativeLayout rlEmpty and a TextView tvEmpty. inflate passes the new tree to bind. bind checks
 * icon, container and text in that order and constructs the binding only when all three are found.
 * It keeps only those references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class IncludeListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so each instance comes from bind with every view already confirmed present.
   */
  private IncludeListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListEmptyBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      ImageView ivEmptyIcon = rootView.findViewById(R.id.iv_empty_icon);
      if (ivEmptyIcon == null) {
        id = "ivEmptyIcon";
        break missingId;
      }

      // findViewById also tests the root's own ID, so if the root carried rl_empty, rlEmpty would
      // be rootView itself.
      RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
      if (rlEmpty == null) {
        id = "rlEmpty";
        break missingId;
      }

      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        id = "tvEmpty";
        break missingId;
      }

      // This binding's root type is RelativeLayout, so the layout's root element must be one or
      // the cast throws.
      return new IncludeListEmptyBinding((RelativeLayout) rootView, ivEmptyIcon, rlEmpty, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
