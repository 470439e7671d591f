/*
 * Gives typed access to the prepare dialog layout: two invite images, a close image and a
 * WheelView from the contrarywind wheel library, all under a LinearLayout root. inflate builds the
 * tree from R.layout.pk_dialog_prepare_pk and hands it to bind. bind can also be called on a tree
 * built elsewhere, and it returns only when all four children are found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.raltedex.live.R;

public final class PkDialogPreparePkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInviteRandom;

  @NonNull
  public final ImageView ivInviteUser;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final WheelView viewTime;

  private PkDialogPreparePkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInviteRandom, @NonNull ImageView ivInviteUser,
      @NonNull ImageView viewClose, @NonNull WheelView viewTime) {
    this.rootView = rootView;
    this.ivInviteRandom = ivInviteRandom;
    this.ivInviteUser = ivInviteUser;
    this.viewClose = viewClose;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkDialogPreparePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkDialogPreparePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params; attaching happens in the addView step. A null
    // parent with attachToParent true therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.pk_dialog_prepare_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkDialogPreparePkBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, ivInviteRandom first and viewTime last. The first null leaves
    // that name in missingId, so a layout lacking view_close throws with viewClose even if
    // view_time is also absent.
    missingId: {
      missingId = "ivInviteRandom";
      ImageView ivInviteRandom = rootView.findViewById(R.id.iv_invite_random);
      if (ivInviteRandom == null) {
        break missingId;
      }

      missingId = "ivInviteUser";
      ImageView ivInviteUser = rootView.findViewById(R.id.iv_invite_user);
      if (ivInviteUser == null) {
        break missingId;
      }

      missingId = "viewClose";
      ImageView viewClose = rootView.findViewById(R.id.view_close);
      if (viewClose == null) {
        break missingId;
      }

      missingId = "viewTime";
      WheelView viewTime = rootView.findViewById(R.id.view_time);
      if (viewTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new PkDialogPreparePkBinding((LinearLayout) rootView, ivInviteRandom, ivInviteUser,
          viewClose, viewTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
