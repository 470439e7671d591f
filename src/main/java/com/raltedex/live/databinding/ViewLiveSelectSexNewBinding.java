/*
 * Binds the view_live_select_sex_new layout, whose root is a LinearLayout, looking up the same
 * iv_sex and tv_sex ids as ViewLiveSelectSexBinding but in a different layout. inflate builds the
 * tree and passes it to bind, which finds the image view first, then the text view. If either is
 * missing, bind throws with its name; otherwise it returns an instance holding both.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveSelectSexNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvSex;

  /**
   * Private; only bind constructs, after confirming both children exist.
   */
  private ViewLiveSelectSexNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSelectSexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only provides layout params for the root.
    View root = inflater.inflate(R.layout.view_live_select_sex_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectSexNewBinding bind(@NonNull View rootView) {
    // The field name recorded here is what the exception reports when a lookup returns null.
    String missingId;
    missingId: {
      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new ViewLiveSelectSexNewBinding((LinearLayout) rootView, ivSex, tvSex);
    }
    // Reached only by a break; a missing tv_sex gives a message ending in tvSex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
