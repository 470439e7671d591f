/*
 * Binds the act_user_center_authent layout, a LinearLayout root, to twenty-one required child
 * views: one Button, five EditTexts, four ImageViews, four LinearLayouts and seven TextViews.
 * Either inflate overload builds the tree and passes it to bind. bind looks up the children one at
 * a time in a fixed order and stops at the first that is absent. The private constructor runs only
 * when all twenty-one are found, so every public field of a binding is non-null and, being final,
 * is set once.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActUserCenterAuthentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdentifyNumber;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBgHandCard;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final LinearLayout llInviteInfo;

  @NonNull
  public final LinearLayout llInviteType;

  @NonNull
  public final LinearLayout llLayoutIdentify;

  @NonNull
  public final LinearLayout llSocietyCode;

  @NonNull
  public final TextView tvInviteBar;

  @NonNull
  public final TextView tvInviteType;

  @NonNull
  public final TextView tvInviteTypeName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a binding can come only from bind after every lookup has succeeded. Several
   * parameters share a type, for example the five EditTexts, so a call that swaps etInvite and
   * etInviteCode would still compile but bind the wrong views. Keep bind's final call in the same
   * order as this parameter list.
   */
  private ActUserCenterAuthentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etIdentifyNumber, @NonNull EditText etInvite, @NonNull EditText etInviteCode,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull ImageView ivBgHandCard,
      @NonNull ImageView ivHand, @NonNull ImageView ivNegative, @NonNull ImageView ivPositive,
      @NonNull LinearLayout llInviteInfo, @NonNull LinearLayout llInviteType,
      @NonNull LinearLayout llLayoutIdentify, @NonNull LinearLayout llSocietyCode,
      @NonNull TextView tvInviteBar, @NonNull TextView tvInviteType,
      @NonNull TextView tvInviteTypeName, @NonNull TextView tvNickName,
      @NonNull TextView tvReason, @NonNull TextView tvSex, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdentifyNumber = etIdentifyNumber;
    this.etInvite = etInvite;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBgHandCard = ivBgHandCard;
    this.ivHand = ivHand;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llInviteInfo = llInviteInfo;
    this.llInviteType = llInviteType;
    this.llLayoutIdentify = llLayoutIdentify;
    this.llSocietyCode = llSocietyCode;
    this.tvInviteBar = tvInviteBar;
    this.tvInviteType = tvInviteType;
    this.tvInviteTypeName = tvInviteTypeName;
    this.tvNickName = tvNickName;
    this.tvReason = tvReason;
    this.tvSex = tvSex;
    this.tvType = tvType;
  }

  /**
   * Returns the view that bind received as its root, not the parent given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false even when a parent is given. The parent only shapes the root's layout
    // params, and the returned view stays the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.act_user_center_authent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with a null parent and attachToParent true, this throws before
      // any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserCenterAuthentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      // Lookups run sorted by field name. When several views are absent, only the first in this
      // order is reported.
      missingId = "btnSubmit";
      // Each cast assumes the view with that ID has the declared type. A view of another type with
      // the same ID throws ClassCastException instead of being reported as missing.
      Button btnSubmit = (Button) rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etIdentifyNumber";
      EditText etIdentifyNumber = (EditText) rootView.findViewById(R.id.et_identify_number);
      if (etIdentifyNumber == null) {
        break missingId;
      }

      missingId = "etInvite";
      EditText etInvite = (EditText) rootView.findViewById(R.id.et_invite);
      if (etInvite == null) {
        break missingId;
      }

      missingId = "etInviteCode";
      // For example, if et_invite_code is absent but every earlier view is present, this break
      // fires and the exception names etInviteCode. The later views, etMobile onward, are never
      // looked up.
      EditText etInviteCode = (EditText) rootView.findViewById(R.id.et_invite_code);
      if (etInviteCode == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = (EditText) rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivBgHandCard";
      ImageView ivBgHandCard = (ImageView) rootView.findViewById(R.id.iv_bg_hand_card);
      if (ivBgHandCard == null) {
        break missingId;
      }

      missingId = "ivHand";
      ImageView ivHand = (ImageView) rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      missingId = "ivNegative";
      ImageView ivNegative = (ImageView) rootView.findViewById(R.id.iv_negative);
      if (ivNegative == null) {
        break missingId;
      }

      missingId = "ivPositive";
      ImageView ivPositive = (ImageView) rootView.findViewById(R.id.iv_positive);
      if (ivPositive == null) {
        break missingId;
      }

      missingId = "llInviteInfo";
      // The four LinearLayout children are looked up by ID like the rest. The root is also a
      // LinearLayout, but it is never returned here in place of one of them.
      LinearLayout llInviteInfo = (LinearLayout) rootView.findViewById(R.id.ll_invite_info);
      if (llInviteInfo == null) {
        break missingId;
      }

      missingId = "llInviteType";
      LinearLayout llInviteType = (LinearLayout) rootView.findViewById(R.id.ll_invite_type);
      if (llInviteType == null) {
        break missingId;
      }

      missingId = "llLayoutIdentify";
      LinearLayout llLayoutIdentify = (LinearLayout) rootView.findViewById(R.id.ll_layout_identify);
      if (llLayoutIdentify == null) {
        break missingId;
      }

      missingId = "llSocietyCode";
      LinearLayout llSocietyCode = (LinearLayout) rootView.findViewById(R.id.ll_society_code);
      if (llSocietyCode == null) {
        break missingId;
      }

      missingId = "tvInviteBar";
      TextView tvInviteBar = (TextView) rootView.findViewById(R.id.tv_invite_bar);
      if (tvInviteBar == null) {
        break missingId;
      }

      missingId = "tvInviteType";
      TextView tvInviteType = (TextView) rootView.findViewById(R.id.tv_invite_type);
      if (tvInviteType == null) {
        break missingId;
      }

      missingId = "tvInviteTypeName";
      TextView tvInviteTypeName = (TextView) rootView.findViewById(R.id.tv_invite_type_name);
      if (tvInviteTypeName == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = (TextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = (TextView) rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = (TextView) rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast still needs a LinearLayout root, so a tree
      // with another root type throws ClassCastException even when all children exist.
      return new ActUserCenterAuthentBinding((LinearLayout) rootView, btnSubmit,
          etIdentifyNumber, etInvite, etInviteCode, etMobile, etName, ivBgHandCard, ivHand,
          ivNegative, ivPositive, llInviteInfo, llInviteType, llLayoutIdentify, llSocietyCode,
          tvInviteBar, tvInviteType, tvInviteTypeName, tvNickName, tvReason, tvSex, tvType);
    }
    // missingId still holds the name assigned just before the failed lookup, which is why each
    // lookup sets it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
