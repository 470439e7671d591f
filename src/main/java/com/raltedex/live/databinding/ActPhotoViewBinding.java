/*
 * Binds act_photo_view, a RelativeLayout root holding an ImageView, a txv_page text view and an
 * FViewPager. bind looks them up as iv_down_load, txv_page, then viewPager, and constructs the
 * binding only when all three are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.viewpager.FViewPager;

public final class ActPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final TextView txvPage;

  @NonNull
  public final FViewPager viewPager;

  private ActPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownLoad,
      @NonNull TextView txvPage, @NonNull FViewPager viewPager) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
    this.txvPage = txvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoViewBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "ivDownLoad";
      ImageView ivDownLoad = (ImageView) rootView.findViewById(R.id.iv_down_load);
      if (ivDownLoad == null) {
        break missingId;
      }

      name = "txvPage";
      TextView txvPage = (TextView) rootView.findViewById(R.id.txv_page);
      if (txvPage == null) {
        break missingId;
      }

      name = "viewPager";
      // This layout ID is camel-case, unlike the others, so R.id.viewPager must match that
      // spelling exactly.
      FViewPager viewPager = (FViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A different top element in act_photo_view throws
      // ClassCastException here, after the child lookups have succeeded.
      return new ActPhotoViewBinding((RelativeLayout) rootView, ivDownLoad, txvPage, viewPager);
    }
    // With txv_page absent, name holds "txvPage" when the block exits, which gives "Missing
    // required view with ID: txvPage".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
