/*
 * Binds the layout inflated from smv_view_video_url_share, whose root is a ConstraintLayout, and
 * exposes seven descendants as final, non-null fields. The inflate overloads create the tree and
 * hand it to bind. bind looks up each id in order and stops at the first absent one with an
 * exception. Otherwise it builds the instance, and getRoot later answers with that same root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class SmvViewVideoUrlShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverImage;

  /**
   * bind assigns the lookup straight to PercentRelativeLayout, so the layout must hold that class
   * or a subclass at rl_cover_image; another view class there ends in ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public final PercentRelativeLayout rlCoverImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvShareFrom;

  @NonNull
  public final TextView tvText;

  private SmvViewVideoUrlShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoto,
      @NonNull ImageView ivClose, @NonNull ImageView ivCoverImage,
      @NonNull PercentRelativeLayout rlCoverImage, @NonNull TextView tvAuthor,
      @NonNull TextView tvShareFrom, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.ivClose = ivClose;
    this.ivCoverImage = ivCoverImage;
    this.rlCoverImage = rlCoverImage;
    this.tvAuthor = tvAuthor;
    this.tvShareFrom = tvShareFrom;
    this.tvText = tvText;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoUrlShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.smv_view_video_url_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoUrlShareBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingView;
    // Each null result breaks out of this block to the throw; reaching the return at its end means
    // all seven views were found.
    missingId: {
      missingView = "btnGoto";
      Button btnGoto = rootView.findViewById(R.id.btn_goto);
      if (btnGoto == null) {
        break missingId;
      }

      missingView = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingView = "ivCoverImage";
      ImageView ivCoverImage = rootView.findViewById(R.id.iv_cover_image);
      if (ivCoverImage == null) {
        break missingId;
      }

      missingView = "rlCoverImage";
      PercentRelativeLayout rlCoverImage = rootView.findViewById(R.id.rl_cover_image);
      if (rlCoverImage == null) {
        break missingId;
      }

      missingView = "tvAuthor";
      TextView tvAuthor = rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      missingView = "tvShareFrom";
      TextView tvShareFrom = rootView.findViewById(R.id.tv_share_from);
      if (tvShareFrom == null) {
        break missingId;
      }

      missingView = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all seven
      // lookups succeeded.
      return new SmvViewVideoUrlShareBinding((ConstraintLayout) rootView, btnGoto, ivClose,
          ivCoverImage, rlCoverImage, tvAuthor, tvShareFrom, tvText);
    }
    // E.g. if btn_goto and iv_close exist but iv_cover_image does not, this throws with the
    // message ending ivCoverImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
