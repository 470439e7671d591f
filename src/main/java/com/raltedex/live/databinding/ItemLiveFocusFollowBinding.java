/*
 * Binds a follow row with a LinearLayout root, two text views and a plain View. bind finds the
 * three by ID in order and either builds the binding or throws NullPointerException with the first
 * missing field name. Both inflate overloads end in bind.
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

public final class ItemLiveFocusFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as TextView, so the view with ID cb_focus needs only to be a TextView,
   * or a subclass of it, for the assignment to succeed.
   */
  @NonNull
  public final TextView cbFocus;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final View viewStrokeLine;

  private ItemLiveFocusFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView cbFocus,
      @NonNull TextView tvSignature, @NonNull View viewStrokeLine) {
    this.rootView = rootView;
    this.cbFocus = cbFocus;
    this.tvSignature = tvSignature;
    this.viewStrokeLine = viewStrokeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFocusFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFocusFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, goes to bind. Passing true for
    // attachToParent with a null parent is not supported by the addView call that follows.
    View root = inflater.inflate(R.layout.item_live_focus_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFocusFollowBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If cb_focus exists but is not a TextView, the assignment throws ClassCastException rather
      // than reaching the missing-ID path.
      missingId = "cbFocus";
      TextView cbFocus = rootView.findViewById(R.id.cb_focus);
      if (cbFocus == null) {
        break missingId;
      }

      missingId = "tvSignature";
      TextView tvSignature = rootView.findViewById(R.id.tv_signature);
      if (tvSignature == null) {
        break missingId;
      }

      // A plain View, so any widget with the view_stroke_line ID satisfies this check.
      missingId = "viewStrokeLine";
      View viewStrokeLine = rootView.findViewById(R.id.view_stroke_line);
      if (viewStrokeLine == null) {
        break missingId;
      }

      // All three views exist here. The root must be a LinearLayout or the cast throws.
      return new ItemLiveFocusFollowBinding((LinearLayout) rootView, cbFocus, tvSignature,
          viewStrokeLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
