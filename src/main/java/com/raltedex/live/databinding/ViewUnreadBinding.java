/*
 * Binds the R.layout.view_unread layout, rooted at a LinearLayout, to the single TextView found by
 * tv_unread_number, through the same inflate to bind to constructor path.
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

public final class ViewUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnreadNumber;

  private ViewUnreadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnreadNumber) {
    this.rootView = rootView;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params, and the view is not attached
    // here.
    View root = inflater.inflate(R.layout.view_unread, parent, false);
    // Calls addView on the parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnreadBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // This lookup is the only check, so the binding fails only when this ID is absent or bound
      // to a non-TextView.
      id = R.id.tv_unread_number;
      TextView tvUnreadNumber = rootView.findViewById(id);
      if (tvUnreadNumber == null) {
        missingId = "tvUnreadNumber";
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewUnreadBinding((LinearLayout) rootView, tvUnreadNumber);
    }
    // When the lookup fails, the message always ends in "tvUnreadNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
