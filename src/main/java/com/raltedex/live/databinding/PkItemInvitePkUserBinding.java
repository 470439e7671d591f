/*
 * Gives typed access to the invite-user item layout: three images and three text views under a
 * LinearLayout root, inflated from R.layout.pk_item_invite_pk_user. inflate creates the tree and
 * passes it to bind. bind checks the six children in order and yields an instance only if each one
 * exists.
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

public final class PkItemInvitePkUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  private PkItemInvitePkUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivLevel, @NonNull TextView tvInvite,
      @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.tvInvite = tvInvite;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkItemInvitePkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkItemInvitePkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation with a non-null parent still gives the root that parent's layout
    // params. When attachToParent is true, the root is then added explicitly, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.pk_item_invite_pk_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkItemInvitePkUserBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets one throw serve all six lookups, because missingId names the lookup
    // in progress. With iv_level missing, the error reads "Missing required view with ID: ivLevel"
    // after ivGender and ivHeadImage were found.
    missingId: {
      missingId = "ivGender";
      ImageView ivGender = rootView.findViewById(R.id.iv_gender);
      if (ivGender == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      ImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "tvInvite";
      TextView tvInvite = rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      // This is reached only after six non-null lookups; the root must itself be a LinearLayout
      // for the cast.
      return new PkItemInvitePkUserBinding((LinearLayout) rootView, ivGender, ivHeadImage, ivLevel,
          tvInvite, tvNickname, tvSign);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
