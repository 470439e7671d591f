/*
 * Binds a vertical or horizontal strip held in a LinearLayout root with two round images. inflate
 * builds the layout and hands it to bind. bind resolves both images in order before the private
 * constructor runs, so neither field is null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class PartyViewSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivMicro;

  @NonNull
  public final CircleImageView ivVolume;

  private PartyViewSidebarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivMicro, @NonNull CircleImageView ivVolume) {
    this.rootView = rootView;
    this.ivMicro = ivMicro;
    this.ivVolume = ivVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyViewSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyViewSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while addView runs separately and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.party_view_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyViewSidebarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // ivMicro is checked before ivVolume. If iv_micro is missing, the message names "ivMicro" and
    // the second lookup never runs.
    missingId: {
      missingId = "ivMicro";
      // Both images must be CircleImageView instances. Another ImageView type under either id
      // fails with ClassCastException.
      CircleImageView ivMicro = (CircleImageView) rootView.findViewById(R.id.iv_micro);
      if (ivMicro == null) {
        break missingId;
      }

      missingId = "ivVolume";
      CircleImageView ivVolume = (CircleImageView) rootView.findViewById(R.id.iv_volume);
      if (ivVolume == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PartyViewSidebarBinding((LinearLayout) rootView, ivMicro, ivVolume);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
