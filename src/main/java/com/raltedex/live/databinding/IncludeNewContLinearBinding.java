/*
 * Gives typed access to the six required child views of the include_new_cont_linear layout, whose
 * root must be a LinearLayout. Both inflate overloads parse the layout and pass its root to bind.
 * bind finds each child by ID in a fixed order, and either throws at the first miss or builds the
 * instance through the private constructor. getRoot then returns that same root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * Only bind calls the private constructor, and it checks each view for null first, so no field
 * here is null.
 */
public final class IncludeNewContLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDevote;

  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final LinearLayout llCont;

  private IncludeNewContLinearBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDevote,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull LinearLayout llCont) {
    this.rootView = rootView;
    this.icDevote = icDevote;
    this.ivFirst = ivFirst;
    this.ivNext = ivNext;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llCont = llCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value the layout's own root; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.include_new_cont_linear, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewContLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "icDevote";
      ImageView icDevote = rootView.findViewById(R.id.ic_devote);
      if (icDevote == null) {
        break missingId;
      }

      missingId = "ivFirst";
      CircleImageView ivFirst = rootView.findViewById(R.id.iv_first);
      if (ivFirst == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivSecond";
      CircleImageView ivSecond = rootView.findViewById(R.id.iv_second);
      if (ivSecond == null) {
        break missingId;
      }

      missingId = "ivThird";
      CircleImageView ivThird = rootView.findViewById(R.id.iv_third);
      if (ivThird == null) {
        break missingId;
      }

      missingId = "llCont";
      LinearLayout llCont = rootView.findViewById(R.id.ll_cont);
      if (llCont == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeNewContLinearBinding((LinearLayout) rootView, icDevote, ivFirst, ivNext,
          ivSecond, ivThird, llCont);
    }
    // Example: with both iv_first and iv_third absent, the message ends in ivFirst, because the
    // search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
