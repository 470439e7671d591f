/*
 * Binds the recommend_item_good layout, a ConstraintLayout with one image and four text views, to
 * final fields. Inflating runs through the three-argument inflate, which hands the new root to
 * bind. bind finds each child by ID and calls the private constructor only when all five exist.
 * Because the fields are set once, a binding keeps pointing at the views of the tree it was built
 * from.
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

public final class RecommendItemGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  private RecommendItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvRecommend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout parameters suited to that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.recommend_item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // Lookups run in the order below and stop at the first null. With iv_pic and tv_desc present
      // but tv_price absent, the exception reads "Missing required view with ID: tvPrice", giving
      // the field name rather than the resource ID.
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }
      // A view that exists under the ID but is not a TextView fails the assignment with
      // ClassCastException instead of reaching the null check.
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      TextView tvRecommend = rootView.findViewById(R.id.tv_recommend);
      if (tvRecommend == null) {
        missingId = "tvRecommend";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      return new RecommendItemGoodBinding((ConstraintLayout) rootView, ivPic, tvDesc, tvPrice,
          tvRecommend, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
