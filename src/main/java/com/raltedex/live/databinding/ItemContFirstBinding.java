/*
 * Gives typed access to the item_cont_first layout, whose root is a FrameLayout, and its six
 * descendant views. inflate builds the view tree and hands it to bind, and bind can also take a
 * view that was inflated elsewhere. bind fetches the two CircleImageView views, the two ImageViews
 * and the two TextViews in a fixed order. It throws a NullPointerException naming the first one
 * that is absent, so a returned binding has all six fields set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * Unlike the sibling bindings built on LinearLayout, the root here is a FrameLayout, and getRoot
 * returns it with that type.
 */
public final class ItemContFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeadFirst;

  @NonNull
  public final CircleImageView civLevelFirst;

  @NonNull
  public final ImageView ivGlobalMaleFirst;

  @NonNull
  public final ImageView ivRankFirst;

  @NonNull
  public final TextView tvNicknameFirst;

  @NonNull
  public final TextView tvNumFirst;

  /**
   * Only bind calls this private constructor, and it does so after checking each argument for
   * null.
   */
  private ItemContFirstBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civHeadFirst, @NonNull CircleImageView civLevelFirst,
      @NonNull ImageView ivGlobalMaleFirst, @NonNull ImageView ivRankFirst,
      @NonNull TextView tvNicknameFirst, @NonNull TextView tvNumFirst) {
    this.rootView = rootView;
    this.civHeadFirst = civHeadFirst;
    this.civLevelFirst = civLevelFirst;
    this.ivGlobalMaleFirst = ivGlobalMaleFirst;
    this.ivRankFirst = ivRankFirst;
    this.tvNicknameFirst = tvNicknameFirst;
    this.tvNumFirst = tvNumFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the new root gets matching layout params. Attaching
   * happens through addView when attachToParent is true, which therefore requires a non-null
   * parent.
   */
  @NonNull
  public static ItemContFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cont_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContFirstBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups proceed civHeadFirst, civLevelFirst, ivGlobalMaleFirst, ivRankFirst,
    // tvNicknameFirst, tvNumFirst. If iv_rank_first is missing, the remaining two lookups are
    // skipped and the exception names ivRankFirst.
    missingId: {
      id = R.id.civ_head_first;
      name = "civHeadFirst";
      CircleImageView civHeadFirst = (CircleImageView) rootView.findViewById(id);
      if (civHeadFirst == null) {
        break missingId;
      }

      id = R.id.civ_level_first;
      name = "civLevelFirst";
      CircleImageView civLevelFirst = (CircleImageView) rootView.findViewById(id);
      if (civLevelFirst == null) {
        break missingId;
      }

      id = R.id.iv_global_male_first;
      name = "ivGlobalMaleFirst";
      ImageView ivGlobalMaleFirst = (ImageView) rootView.findViewById(id);
      if (ivGlobalMaleFirst == null) {
        break missingId;
      }

      id = R.id.iv_rank_first;
      name = "ivRankFirst";
      ImageView ivRankFirst = (ImageView) rootView.findViewById(id);
      if (ivRankFirst == null) {
        break missingId;
      }

      id = R.id.tv_nickname_first;
      name = "tvNicknameFirst";
      TextView tvNicknameFirst = (TextView) rootView.findViewById(id);
      if (tvNicknameFirst == null) {
        break missingId;
      }

      id = R.id.tv_num_first;
      name = "tvNumFirst";
      TextView tvNumFirst = (TextView) rootView.findViewById(id);
      if (tvNumFirst == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be a FrameLayout. Binding a view with a
      // different root type fails with ClassCastException after the child lookups succeed.
      return new ItemContFirstBinding((FrameLayout) rootView, civHeadFirst, civLevelFirst,
          ivGlobalMaleFirst, ivRankFirst, tvNicknameFirst, tvNumFirst);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
