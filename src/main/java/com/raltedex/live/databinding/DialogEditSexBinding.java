/*
 * Binds the dialog_edit_sex layout: two CircleImageView icons and two LinearLayout rows, held with
 * the LinearLayout root. The inflate overloads build the tree and delegate to bind. bind looks the
 * four children up by ID in order and throws on the first one absent, so every field of a returned
 * binding is non-null.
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

public final class DialogEditSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFemale;

  @NonNull
  public final CircleImageView ivMale;

  @NonNull
  public final LinearLayout llChooseFemale;

  @NonNull
  public final LinearLayout llChooseMale;

  private DialogEditSexBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivFemale,
      @NonNull CircleImageView ivMale, @NonNull LinearLayout llChooseFemale,
      @NonNull LinearLayout llChooseMale) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llChooseFemale = llChooseFemale;
    this.llChooseMale = llChooseMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so the root is added once.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block. For example, if both female
    // views are absent, the message names only ivFemale, since it is checked first.
    missingId: {
      CircleImageView ivFemale = (CircleImageView) rootView.findViewById(R.id.iv_female);
      if (ivFemale == null) {
        missingId = "ivFemale";
        break missingId;
      }

      CircleImageView ivMale = (CircleImageView) rootView.findViewById(R.id.iv_male);
      if (ivMale == null) {
        missingId = "ivMale";
        break missingId;
      }

      LinearLayout llChooseFemale = (LinearLayout) rootView.findViewById(R.id.ll_choose_female);
      if (llChooseFemale == null) {
        missingId = "llChooseFemale";
        break missingId;
      }

      LinearLayout llChooseMale = (LinearLayout) rootView.findViewById(R.id.ll_choose_male);
      if (llChooseMale == null) {
        missingId = "llChooseMale";
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here.
      return new DialogEditSexBinding((LinearLayout) rootView, ivFemale, ivMale, llChooseFemale,
          llChooseMale);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
