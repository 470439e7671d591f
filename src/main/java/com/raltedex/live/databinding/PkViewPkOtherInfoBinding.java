/*
 * Gives typed access to the other-info layout, a FrameLayout root holding a head image and a
 * nickname text, inflated from R.layout.pk_view_pk_other_info. inflate hands the tree to bind.
 * bind finds both children or throws NullPointerException naming the first one absent.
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

public final class PkViewPkOtherInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOtherHeadImage;

  @NonNull
  public final TextView tvOtherNickname;

  private PkViewPkOtherInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOtherHeadImage, @NonNull TextView tvOtherNickname) {
    this.rootView = rootView;
    this.ivOtherHeadImage = ivOtherHeadImage;
    this.tvOtherNickname = tvOtherNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewPkOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewPkOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. The explicit addView below attaches it only when asked, and
    // it needs a non-null parent then.
    View root = inflater.inflate(R.layout.pk_view_pk_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewPkOtherInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the field name of the current lookup. If iv_other_head_image is absent, the
    // message ends in ivOtherHeadImage and tv_other_nickname is never searched.
    missingId: {
      missingId = "ivOtherHeadImage";
      ImageView ivOtherHeadImage = rootView.findViewById(R.id.iv_other_head_image);
      if (ivOtherHeadImage == null) {
        break missingId;
      }

      missingId = "tvOtherNickname";
      TextView tvOtherNickname = rootView.findViewById(R.id.tv_other_nickname);
      if (tvOtherNickname == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout here, unlike the LinearLayout roots of the dialog
      // bindings.
      return new PkViewPkOtherInfoBinding((FrameLayout) rootView, ivOtherHeadImage,
          tvOtherNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
