/*
 * Binds the view_send_gift_bottom layout, whose root is a LinearLayout, to typed references for
 * its two LinearLayouts and three TextViews. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child by ID and builds the holder only when all of them are found. The fields are
 * final, so each binding stays tied to the one view tree it was built from.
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

public final class ViewSendGiftBottomBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvSend;

  private ViewSendGiftBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLucky,
      @NonNull LinearLayout llRecharge, @NonNull TextView tvDiamonds, @NonNull TextView tvLucky,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.llLucky = llLucky;
    this.llRecharge = llRecharge;
    this.tvDiamonds = tvDiamonds;
    this.tvLucky = tvLucky;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent rather than the new root, so
    // attaching is done by hand and the root itself reaches bind. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_send_gift_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view that
    // failed. If ll_lucky is found but ll_recharge is not, the exception reads "Missing required
    // view with ID: llRecharge", and the later views are never searched.
    missingId: {
      missingId = "llLucky";
      LinearLayout llLucky = rootView.findViewById(R.id.ll_lucky);
      if (llLucky == null) {
        break missingId;
      }

      missingId = "llRecharge";
      LinearLayout llRecharge = rootView.findViewById(R.id.ll_recharge);
      if (llRecharge == null) {
        break missingId;
      }

      missingId = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
      if (tvDiamonds == null) {
        break missingId;
      }

      missingId = "tvLucky";
      TextView tvLucky = rootView.findViewById(R.id.tv_lucky);
      if (tvLucky == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSendGiftBottomBinding((LinearLayout) rootView, llLucky, llRecharge,
          tvDiamonds, tvLucky, tvSend);
    }
    // Reached only through a break, since the block otherwise ends by returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
