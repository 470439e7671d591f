/*
 * Binds the item_cont_second layout: a LinearLayout root plus two CircleImageView views, two
 * ImageViews and two TextViews. Callers either inflate through one of the inflate overloads or
 * call bind on an existing view. Both routes resolve all six descendants by ID in a fixed order
 * and throw a NullPointerException naming the first missing one. After that, the public final
 * fields are the only handles needed to fill in the item.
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

/**
 * The fields are final and set once in the constructor, so one binding stays tied to one inflated
 * view tree. Rebinding a different view requires calling bind again.
 */
public final class ItemContSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadSecond;

  @NonNull
  public final CircleImageView civLevelSecond;

  @NonNull
  public final ImageView ivGlobalMaleSecond;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final TextView tvNicknameSecond;

  @NonNull
  public final TextView tvNumSecond;

  private ItemContSecondBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadSecond, @NonNull CircleImageView civLevelSecond,
      @NonNull ImageView ivGlobalMaleSecond, @NonNull ImageView ivRankSecond,
      @NonNull TextView tvNicknameSecond, @NonNull TextView tvNumSecond) {
    this.rootView = rootView;
    this.civHeadSecond = civHeadSecond;
    this.civLevelSecond = civLevelSecond;
    this.ivGlobalMaleSecond = ivGlobalMaleSecond;
    this.ivRankSecond = ivRankSecond;
    this.tvNicknameSecond = tvNicknameSecond;
    this.tvNumSecond = tvNumSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflated root its layout params but is not attached by the inflater. The
   * addView call performs the attach, and it needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ItemContSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cont_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContSecondBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each of the six steps names its field before searching, so the break leaves name on the
    // failing one. For example, a missing tv_num_second passes the first five lookups and reports
    // tvNumSecond.
    missingId: {
      id = R.id.civ_head_second;
      name = "civHeadSecond";
      CircleImageView civHeadSecond = (CircleImageView) rootView.findViewById(id);
      if (civHeadSecond == null) {
        break missingId;
      }

      id = R.id.civ_level_second;
      name = "civLevelSecond";
      CircleImageView civLevelSecond = (CircleImageView) rootView.findViewById(id);
      if (civLevelSecond == null) {
        break missingId;
      }

      id = R.id.iv_global_male_second;
      name = "ivGlobalMaleSecond";
      ImageView ivGlobalMaleSecond = (ImageView) rootView.findViewById(id);
      if (ivGlobalMaleSecond == null) {
        break missingId;
      }

      id = R.id.iv_rank_second;
      name = "ivRankSecond";
      ImageView ivRankSecond = (ImageView) rootView.findViewById(id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.tv_nickname_second;
      name = "tvNicknameSecond";
      TextView tvNicknameSecond = (TextView) rootView.findViewById(id);
      if (tvNicknameSecond == null) {
        break missingId;
      }

      id = R.id.tv_num_second;
      name = "tvNumSecond";
      TextView tvNumSecond = (TextView) rootView.findViewById(id);
      if (tvNumSecond == null) {
        break missingId;
      }

      // After every descendant is found, the root is cast to LinearLayout. A view tree with a
      // different root type throws ClassCastException at this point.
      return new ItemContSecondBinding((LinearLayout) rootView, civHeadSecond, civLevelSecond,
          ivGlobalMaleSecond, ivRankSecond, tvNicknameSecond, tvNumSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
