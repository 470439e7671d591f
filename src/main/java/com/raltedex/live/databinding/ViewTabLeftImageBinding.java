/*
 * Binds the R.layout.view_tab_left_image layout, whose root must be a LinearLayout, to its left
 * image and its title text. inflate builds the view tree and then calls bind, which finds both
 * children by ID before it calls the private constructor, so both fields are set once a binding
 * exists.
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

public final class ViewTabLeftImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  private ViewTabLeftImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only, and attachment is done
    // separately.
    View root = inflater.inflate(R.layout.view_tab_left_image, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLeftImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The two lookups run in order, ivLeft and then tvTitle, and a miss breaks to the throw
    // without trying the rest.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        missingId = "ivLeft";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ViewTabLeftImageBinding((LinearLayout) rootView, ivLeft, tvTitle);
    }
    // If only tv_title is absent, the message is "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
