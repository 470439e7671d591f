/*
 * Binds the item_label_state layout, a FrameLayout root with one text view under the ID tv_label,
 * the same ID the label binding looks up in its own layout. Each inflate overload inflates without
 * attaching, adds the view to the parent on request, and delegates to bind. bind fails with
 * NullPointerException if tv_label is absent.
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

public final class ItemLabelStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelStateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_label_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelStateBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_label;
      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLabelStateBinding((FrameLayout) rootView, tvLabel);
    }
    // Only reachable when tv_label is missing, so the message always ends in "tvLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
