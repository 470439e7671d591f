/*
 * Wraps the item_label layout, a FrameLayout root with one text view found by tv_label. The
 * inflate overloads inflate unattached, attach on request, and pass the root to bind. bind does
 * the single lookup and throws NullPointerException naming tvLabel if it is absent.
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

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemLabelBinding((FrameLayout) rootView, tvLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
