/*
 * Binds a video category item: a LinearLayout root with a single category TextView. inflate
 * creates the view tree and hands it to bind, which resolves the one child and either returns the
 * binding or throws naming the missing field.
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

public final class ItemVideoCategoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemVideoCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. It must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCategoryBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // With one lookup, the only possible failure message is the one ending in "tvCategory".
    missingId: {
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemVideoCategoryBinding((LinearLayout) rootView, tvCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
