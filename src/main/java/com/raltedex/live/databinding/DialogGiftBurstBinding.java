/*
 * Gives callers typed access to the FRecyclerView rv_gift_burst inside the dialog_gift_burst
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and then hand
 * it to bind. bind finds the child, checks that it exists and builds the holder. bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class DialogGiftBurstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvGiftBurst;

  private DialogGiftBurstBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvGiftBurst) {
    this.rootView = rootView;
    this.rvGiftBurst = rvGiftBurst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBurstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBurstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params without
    // attaching it. Attaching happens below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_burst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBurstBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "rvGiftBurst";
      // A null result means the ID is absent under rootView. A view with this ID of another type
      // makes the cast throw ClassCastException instead.
      FRecyclerView rvGiftBurst = (FRecyclerView) rootView.findViewById(R.id.rv_gift_burst);
      if (rvGiftBurst == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws even though the lookup
      // succeeded.
      return new DialogGiftBurstBinding((LinearLayout) rootView, rvGiftBurst);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
