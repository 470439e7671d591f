/*
 * Holds typed references to the four named views of one dialog_home_recommend_item row under a
 * LinearLayout root: the ImageView ivCheck, the CircleImageView ivHeadImage and the TextViews
 * tvFans and tvName. inflate creates the row and forwards it to bind. bind resolves every child
 * under that root and builds a holder only when all four are found. Because bind works on any
 * existing view, calling it again on the same root yields a new holder over the same views.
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
import com.sd.libcore.view.CircleImageView;

public final class DialogHomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  private DialogHomeRecommendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivHeadImage, @NonNull TextView tvFans, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHeadImage = ivHeadImage;
    this.tvFans = tvFans;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params for that parent without adding it. The add is done by hand below, so both inflate
    // paths end in bind.
    View root = inflater.inflate(R.layout.dialog_home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecommendItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // Each step records the field name before its lookup, so a break always leaves missingId
    // naming the view that was not found. Example: if iv_check and iv_head_image exist but tv_fans
    // does not, the exception names "tvFans" and tv_name is never looked up.
    missingId: {
      missingId = "ivCheck";
      ImageView ivCheck = (ImageView) rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      // The cast throws ClassCastException if the view with this ID is of another class.
      CircleImageView ivHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = (TextView) rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new DialogHomeRecommendItemBinding((LinearLayout) rootView, ivCheck, ivHeadImage,
          tvFans, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
