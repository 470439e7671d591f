/*
 * Exposes the LinearLayout root of item_cont_third and six of its descendants as typed fields. The
 * inflate overloads inflate the layout and delegate to bind, which searches for each descendant by
 * ID in declaration order. bind stops with a NullPointerException naming the first absent view, so
 * a returned binding has every field set and callers can use the fields without null checks.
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
 * getRoot returns the root typed as LinearLayout, so callers can use it without a cast.
 */
public final class ItemContThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadThird;

  @NonNull
  public final CircleImageView civLevelThird;

  @NonNull
  public final ImageView ivGlobalMaleThird;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final TextView tvNicknameThird;

  @NonNull
  public final TextView tvNumThird;

  private ItemContThirdBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadThird, @NonNull CircleImageView civLevelThird,
      @NonNull ImageView ivGlobalMaleThird, @NonNull ImageView ivRankThird,
      @NonNull TextView tvNicknameThird, @NonNull TextView tvNumThird) {
    this.rootView = rootView;
    this.civHeadThird = civHeadThird;
    this.civLevelThird = civLevelThird;
    this.ivGlobalMaleThird = ivGlobalMaleThird;
    this.ivRankThird = ivRankThird;
    this.tvNicknameThird = tvNicknameThird;
    this.tvNumThird = tvNumThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params but never attaches the view itself. The addView
   * below does that only when attachToParent is true, and it requires parent to be non-null in
   * that case.
   */
  @NonNull
  public static ItemContThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cont_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContThirdBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The order is civHeadThird, civLevelThird, ivGlobalMaleThird, ivRankThird, tvNicknameThird,
    // tvNumThird. If civ_level_third is missing, only the first lookup has run, and the message
    // reads "Missing required view with ID: civLevelThird".
    missingId: {
      id = R.id.civ_head_third;
      name = "civHeadThird";
      CircleImageView civHeadThird = (CircleImageView) rootView.findViewById(id);
      if (civHeadThird == null) {
        break missingId;
      }

      id = R.id.civ_level_third;
      name = "civLevelThird";
      CircleImageView civLevelThird = (CircleImageView) rootView.findViewById(id);
      if (civLevelThird == null) {
        break missingId;
      }

      id = R.id.iv_global_male_third;
      name = "ivGlobalMaleThird";
      ImageView ivGlobalMaleThird = (ImageView) rootView.findViewById(id);
      if (ivGlobalMaleThird == null) {
        break missingId;
      }

      id = R.id.iv_rank_third;
      name = "ivRankThird";
      ImageView ivRankThird = (ImageView) rootView.findViewById(id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R.id.tv_nickname_third;
      name = "tvNicknameThird";
      TextView tvNicknameThird = (TextView) rootView.findViewById(id);
      if (tvNicknameThird == null) {
        break missingId;
      }

      id = R.id.tv_num_third;
      name = "tvNumThird";
      TextView tvNumThird = (TextView) rootView.findViewById(id);
      if (tvNumThird == null) {
        break missingId;
      }

      // The private constructor is reached only here, once all six lookups are non-null. rootView
      // must also be a LinearLayout, or the cast throws.
      return new ItemContThirdBinding((LinearLayout) rootView, civHeadThird, civLevelThird,
          ivGlobalMaleThird, ivRankThird, tvNicknameThird, tvNumThird);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
