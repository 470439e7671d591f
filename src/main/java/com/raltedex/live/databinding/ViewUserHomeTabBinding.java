/*
 * Binds the R.layout.view_user_home_tab layout, whose root must be a LinearLayout, to seventeen
 * typed child references: three ImageViews, seven LinearLayouts and seven TextViews. inflate
 * creates the view tree and optionally attaches it, then calls bind. bind resolves each child by
 * ID, in the order the fields are declared, and calls the private constructor only after every
 * lookup has succeeded. The first miss ends binding with a NullPointerException that names the
 * field, so a binding never holds null fields, and nothing in it changes after construction.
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

public final class ViewUserHomeTabBinding implements ViewBinding {
  /**
   * The root object given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBroadcastEntrance;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvBroadcastEntrance;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserhomeUseDiamond;

  @NonNull
  public final TextView tvVExplain;

  /**
   * The constructor is private and assigns its arguments directly, so it relies on bind having
   * already verified each of the eighteen arguments.
   */
  private ViewUserHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGlobalMale,
      @NonNull ImageView ivRank, @NonNull ImageView ivVip,
      @NonNull LinearLayout llBroadcastEntrance, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMyFans, @NonNull LinearLayout llMyFocus,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llVExplain, @NonNull TextView tvBroadcastEntrance,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount, @NonNull TextView tvNickName,
      @NonNull TextView tvUserId, @NonNull TextView tvUserhomeUseDiamond,
      @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.ivVip = ivVip;
    this.llBroadcastEntrance = llBroadcastEntrance;
    this.llEdit = llEdit;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llStore = llStore;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
    this.tvBroadcastEntrance = tvBroadcastEntrance;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvUserhomeUseDiamond = tvUserhomeUseDiamond;
    this.tvVExplain = tvVExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and the root's own layout_ attributes are not applied because
    // there is no parent for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params match the parent's type,
    // while attaching is still controlled by the flag below.
    View root = inflater.inflate(R.layout.view_user_home_tab, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeTabBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // All seventeen lookups share this block; a break from any of them skips the remaining lookups
    // and the constructor, and goes straight to the throw.
    missingId: {
      id = R.id.iv_global_male;
      // Each lookup searches the whole subtree under rootView, and the assignment throws
      // ClassCastException if the view with that ID has a different type.
      ImageView ivGlobalMale = rootView.findViewById(id);
      if (ivGlobalMale == null) {
        missingId = "ivGlobalMale";
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        missingId = "ivRank";
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        missingId = "ivVip";
        break missingId;
      }

      id = R.id.ll_broadcast_entrance;
      LinearLayout llBroadcastEntrance = rootView.findViewById(id);
      if (llBroadcastEntrance == null) {
        missingId = "llBroadcastEntrance";
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        missingId = "llEdit";
        break missingId;
      }

      id = R.id.ll_my_fans;
      LinearLayout llMyFans = rootView.findViewById(id);
      if (llMyFans == null) {
        missingId = "llMyFans";
        break missingId;
      }

      id = R.id.ll_my_focus;
      LinearLayout llMyFocus = rootView.findViewById(id);
      if (llMyFocus == null) {
        missingId = "llMyFocus";
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        missingId = "llStore";
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        missingId = "llUserId";
        break missingId;
      }

      // The field order is alphabetical (iv, then ll, then tv names), so when several views are
      // missing, the one reported is the first of them in that order.
      id = R.id.ll_v_explain;
      LinearLayout llVExplain = rootView.findViewById(id);
      if (llVExplain == null) {
        missingId = "llVExplain";
        break missingId;
      }

      id = R.id.tv_broadcast_entrance;
      TextView tvBroadcastEntrance = rootView.findViewById(id);
      if (tvBroadcastEntrance == null) {
        missingId = "tvBroadcastEntrance";
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        missingId = "tvFansCount";
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        missingId = "tvFocusCount";
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        missingId = "tvNickName";
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        missingId = "tvUserId";
        break missingId;
      }

      // The ID tv_userhome_use_diamond maps to the field name tvUserhomeUseDiamond, with only the
      // underscores dropped and the next letters capitalized, so the lowercase "home" is kept.
      id = R.id.tv_userhome_use_diamond;
      TextView tvUserhomeUseDiamond = rootView.findViewById(id);
      if (tvUserhomeUseDiamond == null) {
        missingId = "tvUserhomeUseDiamond";
        break missingId;
      }

      id = R.id.tv_v_explain;
      TextView tvVExplain = rootView.findViewById(id);
      if (tvVExplain == null) {
        missingId = "tvVExplain";
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewUserHomeTabBinding((LinearLayout) rootView, ivGlobalMale, ivRank, ivVip,
          llBroadcastEntrance, llEdit, llMyFans, llMyFocus, llStore, llUserId, llVExplain,
          tvBroadcastEntrance, tvFansCount, tvFocusCount, tvNickName, tvUserId,
          tvUserhomeUseDiamond, tvVExplain);
    }
    // If ll_store and tv_user_id are both absent, the message is "Missing required view with ID:
    // llStore", because ll_store is checked earlier and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
