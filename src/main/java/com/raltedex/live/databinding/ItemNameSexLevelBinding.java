/*
 * Inflates or wraps the item_name_sex_level layout and keeps its root LinearLayout, two ImageViews
 * and one TextView as final fields. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and alone calls the private constructor. A missing child makes bind
 * throw before any object is built, so each field of an instance is non-null.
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

public final class ItemNameSexLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvNickName;

  private ItemNameSexLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGlobalMale, @NonNull ImageView ivRank, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSexLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameSexLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent over with false lets it supply layout params while attachment happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_name_sex_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameSexLevelBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "ivGlobalMale";
      // Lookups stop at the first miss: if iv_global_male is absent the message ends in
      // ivGlobalMale and neither iv_rank nor tv_nick_name is searched.
      ImageView ivGlobalMale = (ImageView) rootView.findViewById(R.id.iv_global_male);
      if (ivGlobalMale == null) {
        break missingId;
      }

      missingName = "ivRank";
      ImageView ivRank = (ImageView) rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingName = "tvNickName";
      // findViewById searches the root and its descendants, so these views may sit at any depth in
      // the layout.
      TextView tvNickName = (TextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemNameSexLevelBinding((LinearLayout) rootView, ivGlobalMale, ivRank,
          tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
