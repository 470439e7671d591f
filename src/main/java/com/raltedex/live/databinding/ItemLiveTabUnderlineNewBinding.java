/*
 * Binds item_live_tab_underline_new, a RelativeLayout root with an ImageView, a plain View, a
 * LinearLayout and a TextView. bind resolves the four in order and builds the binding only when
 * all are found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveTabUnderlineNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocationMenu;

  /**
   * ivUnderline is typed only as View, so a view of any class under iv_underline is accepted
   * without a cast failure.
   */
  @NonNull
  public final View ivUnderline;

  /**
   * llTitle and tvTitle are separate lookups from the root, so the code does not require tvTitle
   * to sit inside llTitle.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveTabUnderlineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocationMenu, @NonNull View ivUnderline, @NonNull LinearLayout llTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLocationMenu = ivLocationMenu;
    this.ivUnderline = ivUnderline;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabUnderlineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabUnderlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_underline_new, parent, false);
    // The root is added after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabUnderlineNewBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    // The order is ivLevel-free here: ivLocationMenu, ivUnderline, llTitle, tvTitle. For example,
    // with both ll_title and tv_title absent, the message names llTitle.
    missingId: {
      ImageView ivLocationMenu = rootView.findViewById(R.id.iv_location_menu);
      if (ivLocationMenu == null) {
        id = "ivLocationMenu";
        break missingId;
      }
      View ivUnderline = rootView.findViewById(R.id.iv_underline);
      if (ivUnderline == null) {
        id = "ivUnderline";
        break missingId;
      }
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        id = "llTitle";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      // rootView must be a RelativeLayout, or this cast throws after all four lookups have
      // succeeded.
      return new ItemLiveTabUnderlineNewBinding((RelativeLayout) rootView, ivLocationMenu,
          ivUnderline, llTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
