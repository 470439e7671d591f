/*
 * Binds the layout from store_apply_failed, rooted at a ConstraintLayout, to three final child
 * fields. bind checks their ids in order and builds the instance only when all three exist, and
 * the inflate overloads feed it a freshly inflated tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class StoreApplyFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after its null checks.
   */
  private StoreApplyFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreApplyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreApplyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root, not parent, as the inflater's return value; attaching by hand then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.store_apply_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreApplyFailedBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingView;
    // A null lookup breaks out to the throw; otherwise the return inside ends the method.
    missingId: {
      missingView = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingView = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingView = "tvSubmit";
      // Same tv_submit id as in StoreApplyBinding; the search is limited to this rootView's tree.
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      return new StoreApplyFailedBinding((ConstraintLayout) rootView, iv, tvReason, tvSubmit);
    }
    // E.g. if iv and tv_reason exist but tv_submit does not, the message ends tvSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
