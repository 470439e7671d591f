/*
 * Holds typed references to every view of the fan_dialog_live_creater_group layout, whose root is
 * a FrameLayout. Callers inflate, optionally attaching to a parent, and then bind walks seven ids
 * in a fixed order inside a labeled block. missingId is rewritten before each lookup, so a break
 * leaves it naming the first child not found, and the throw after the block reports it. Control
 * reaches the constructor only when all seven resolve, so no field of a returned instance is null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.libcore.view.CircleImageView;

public final class FanDialogLiveCreaterGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final FTabUnderline tabAll;

  @NonNull
  public final FTabUnderline tabNew;

  @NonNull
  public final TextView tvName;

  private FanDialogLiveCreaterGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull CircleImageView ivHeadImage,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llRule, @NonNull FTabUnderline tabAll,
      @NonNull FTabUnderline tabNew, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHeadImage = ivHeadImage;
    this.llEdit = llEdit;
    this.llRule = llRule;
    this.tabAll = tabAll;
    this.tabNew = tabNew;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDialogLiveCreaterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDialogLiveCreaterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fan_dialog_live_creater_group, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDialogLiveCreaterGroupBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    // Lookup order decides the message: if both tab_all and tv_name are absent, the break at
    // tabAll fires first and the exception reads "Missing required view with ID: tabAll".
    missingId: {
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "llEdit";
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        break missingId;
      }

      missingId = "llRule";
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        break missingId;
      }

      missingId = "tabAll";
      FTabUnderline tabAll = rootView.findViewById(R.id.tab_all);
      if (tabAll == null) {
        break missingId;
      }

      missingId = "tabNew";
      FTabUnderline tabNew = rootView.findViewById(R.id.tab_new);
      if (tabNew == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a FrameLayout or the cast
      // throws.
      return new FanDialogLiveCreaterGroupBinding((FrameLayout) rootView, flContent, ivHeadImage,
          llEdit, llRule, tabAll, tabNew, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
