/*
 * Binds act_live_user_edit, whose root is a NestedScrollView, to twenty children: one ImageView,
 * ten LinearLayouts and nine TextViews. Either inflate overload builds the tree and passes it to
 * bind. bind resolves every child by ID in the same order the fields are declared. It constructs
 * the binding only after all twenty lookups succeed, so no public field is ever null. On the first
 * absent child it throws, naming that field; a wrong-typed view or root throws ClassCastException
 * instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserEditBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so callers get the scroll container
   * directly without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only ImageView in the binding; a view under iv_head_img that is not an ImageView fails the
   * assignment in bind.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llEditAffectiveState;

  @NonNull
  public final LinearLayout llEditAuthenticate;

  @NonNull
  public final LinearLayout llEditBirthday;

  @NonNull
  public final LinearLayout llEditHeadImg;

  @NonNull
  public final LinearLayout llEditHometown;

  @NonNull
  public final LinearLayout llEditMotto;

  @NonNull
  public final LinearLayout llEditNickName;

  @NonNull
  public final LinearLayout llEditProfession;

  /**
   * Each LinearLayout field and each TextView field is looked up independently by its own ID; bind
   * does not check any link between them.
   */
  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserSexy;

  @NonNull
  public final TextView tvAffectiveState;

  @NonNull
  public final TextView tvAuthenticationState;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSexy;

  /**
   * Parameters arrive in a fixed order that must match the call in bind. Ten share the
   * LinearLayout type and nine share TextView, so reordering arguments there still compiles but
   * silently points fields at the wrong views.
   */
  private ActLiveUserEditBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHeadImg,
      @NonNull LinearLayout llEditAffectiveState, @NonNull LinearLayout llEditAuthenticate,
      @NonNull LinearLayout llEditBirthday, @NonNull LinearLayout llEditHeadImg,
      @NonNull LinearLayout llEditHometown, @NonNull LinearLayout llEditMotto,
      @NonNull LinearLayout llEditNickName, @NonNull LinearLayout llEditProfession,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llUserSexy,
      @NonNull TextView tvAffectiveState, @NonNull TextView tvAuthenticationState,
      @NonNull TextView tvBirthday, @NonNull TextView tvHometown, @NonNull TextView tvMotto,
      @NonNull TextView tvProfession, @NonNull TextView tvUserId,
      @NonNull TextView tvUserNickName, @NonNull TextView tvUserSexy) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.llEditAffectiveState = llEditAffectiveState;
    this.llEditAuthenticate = llEditAuthenticate;
    this.llEditBirthday = llEditBirthday;
    this.llEditHeadImg = llEditHeadImg;
    this.llEditHometown = llEditHometown;
    this.llEditMotto = llEditMotto;
    this.llEditNickName = llEditNickName;
    this.llEditProfession = llEditProfession;
    this.llUserId = llUserId;
    this.llUserSexy = llUserSexy;
    this.tvAffectiveState = tvAffectiveState;
    this.tvAuthenticationState = tvAuthenticationState;
    this.tvBirthday = tvBirthday;
    this.tvHometown = tvHometown;
    this.tvMotto = tvMotto;
    this.tvProfession = tvProfession;
    this.tvUserId = tvUserId;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSexy = tvUserSexy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only in the addView branch, where a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.act_live_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its field name.
    String missingId;
    // Checks run in field order, so only the earliest absent view is reported. Example: if
    // ll_edit_birthday and tv_motto are both missing, missingId is "llEditBirthday" at the break.
    // The later lookups never run, so tv_motto is reported only on a later bind once
    // ll_edit_birthday is present.
    missingId: {
      missingId = "ivHeadImg";
      ImageView ivHeadImg = rootView.findViewById(R.id.iv_head_img);
      if (ivHeadImg == null) {
        break missingId;
      }

      missingId = "llEditAffectiveState";
      LinearLayout llEditAffectiveState = rootView.findViewById(R.id.ll_edit_affective_state);
      if (llEditAffectiveState == null) {
        break missingId;
      }

      missingId = "llEditAuthenticate";
      LinearLayout llEditAuthenticate = rootView.findViewById(R.id.ll_edit_authenticate);
      if (llEditAuthenticate == null) {
        break missingId;
      }

      missingId = "llEditBirthday";
      LinearLayout llEditBirthday = rootView.findViewById(R.id.ll_edit_birthday);
      if (llEditBirthday == null) {
        break missingId;
      }

      missingId = "llEditHeadImg";
      LinearLayout llEditHeadImg = rootView.findViewById(R.id.ll_edit_head_img);
      if (llEditHeadImg == null) {
        break missingId;
      }

      missingId = "llEditHometown";
      LinearLayout llEditHometown = rootView.findViewById(R.id.ll_edit_hometown);
      if (llEditHometown == null) {
        break missingId;
      }

      missingId = "llEditMotto";
      LinearLayout llEditMotto = rootView.findViewById(R.id.ll_edit_motto);
      if (llEditMotto == null) {
        break missingId;
      }

      missingId = "llEditNickName";
      LinearLayout llEditNickName = rootView.findViewById(R.id.ll_edit_nick_name);
      if (llEditNickName == null) {
        break missingId;
      }

      missingId = "llEditProfession";
      LinearLayout llEditProfession = rootView.findViewById(R.id.ll_edit_profession);
      if (llEditProfession == null) {
        break missingId;
      }

      missingId = "llUserId";
      // Each lookup searches the whole tree under rootView, so an ID reused lower in the hierarchy
      // would return whichever view findViewById reaches first.
      LinearLayout llUserId = rootView.findViewById(R.id.ll_user_id);
      if (llUserId == null) {
        break missingId;
      }

      missingId = "llUserSexy";
      LinearLayout llUserSexy = rootView.findViewById(R.id.ll_user_sexy);
      if (llUserSexy == null) {
        break missingId;
      }

      missingId = "tvAffectiveState";
      TextView tvAffectiveState = rootView.findViewById(R.id.tv_affective_state);
      if (tvAffectiveState == null) {
        break missingId;
      }

      missingId = "tvAuthenticationState";
      TextView tvAuthenticationState = rootView.findViewById(R.id.tv_authentication_state);
      if (tvAuthenticationState == null) {
        break missingId;
      }

      missingId = "tvBirthday";
      TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingId;
      }

      missingId = "tvHometown";
      TextView tvHometown = rootView.findViewById(R.id.tv_hometown);
      if (tvHometown == null) {
        break missingId;
      }

      missingId = "tvMotto";
      TextView tvMotto = rootView.findViewById(R.id.tv_motto);
      if (tvMotto == null) {
        break missingId;
      }

      missingId = "tvProfession";
      TextView tvProfession = rootView.findViewById(R.id.tv_profession);
      if (tvProfession == null) {
        break missingId;
      }

      missingId = "tvUserId";
      TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      missingId = "tvUserNickName";
      TextView tvUserNickName = rootView.findViewById(R.id.tv_user_nick_name);
      if (tvUserNickName == null) {
        break missingId;
      }

      missingId = "tvUserSexy";
      // Last check; only once it passes has every one of the twenty lookups returned non-null,
      // which is what allows the constructor call below.
      TextView tvUserSexy = rootView.findViewById(R.id.tv_user_sexy);
      if (tvUserSexy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a root of another type throws
      // ClassCastException even when all twenty children were found.
      return new ActLiveUserEditBinding((NestedScrollView) rootView, ivHeadImg,
          llEditAffectiveState, llEditAuthenticate, llEditBirthday, llEditHeadImg, llEditHometown,
          llEditMotto, llEditNickName, llEditProfession, llUserId, llUserSexy, tvAffectiveState,
          tvAuthenticationState, tvBirthday, tvHometown, tvMotto, tvProfession, tvUserId,
          tvUserNickName, tvUserSexy);
    }
    // Reached only through a break, with missingId holding the Java field name of the first absent
    // view, such as "tvUserSexy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
