/*
 * Holds the root of one layout together with two text views found inside it. Both inflate
 * overloads create the tree without attaching it, optionally add it to the given parent, then pass
 * the root to bind, which builds the only instances. A failed lookup ends in a
 * NullPointerException naming the field, so no instance ever holds a null view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ViewNoContactBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvNoContact;

  private ViewNoContactBinding(@NonNull PercentLinearLayout rootView, @NonNull TextView tvAt,
      @NonNull TextView tvNoContact) {
    this.rootView = rootView;
    this.tvAt = tvAt;
    this.tvNoContact = tvNoContact;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_contact, parent, false);
    // A true flag with a null parent throws NullPointerException here; a false flag leaves
    // attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoContactBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      // Lookups run in field order, so if tvAt and tvNoContact are both absent the message names
      // only tvAt.
      TextView tvAt = rootView.findViewById(R.id.tv_at);
      if (tvAt == null) {
        id = "tvAt";
        break missingId;
      }

      TextView tvNoContact = rootView.findViewById(R.id.tv_no_contact);
      if (tvNoContact == null) {
        id = "tvNoContact";
        break missingId;
      }

      return new ViewNoContactBinding((PercentLinearLayout) rootView, tvAt, tvNoContact);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
