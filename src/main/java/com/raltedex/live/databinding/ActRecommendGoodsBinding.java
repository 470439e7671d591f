/*
 * Binds act_recommend_goods, whose LinearLayout root has one required FTitle, view_title. With a
 * single lookup, bind skips the labeled block and throws directly when that view is absent.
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
import com.sd.lib.title.FTitle;

public final class ActRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTitle viewTitle;

  private ActRecommendGoodsBinding(@NonNull LinearLayout rootView, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecommendGoodsBinding bind(@NonNull View rootView) {
    // Searches the root and its descendants. The cast also fails if the view_title element is not
    // an FTitle.
    FTitle viewTitle = (FTitle) rootView.findViewById(R.id.view_title);
    if (viewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewTitle"));
    }
    // Reached only with a non-null title. The root must be a LinearLayout.
    return new ActRecommendGoodsBinding((LinearLayout) rootView, viewTitle);
  }
}
