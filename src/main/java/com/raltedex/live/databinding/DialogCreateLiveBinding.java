/*
 * Binds the dialog_create_live layout. It exposes a close ImageView, four LinearLayout entries, a
 * close RelativeLayout, a TextView and an inner RelativeLayout kept as viewRoot. inflate produces
 * the tree and forwards the root to bind. bind looks up all eight views in declaration order and
 * throws a NullPointerException naming the first one it cannot find. Only a complete set yields an
 * instance.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogCreateLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCreateLive;

  @NonNull
  public final LinearLayout llCreateMoment;

  @NonNull
  public final LinearLayout llCreateParty;

  @NonNull
  public final LinearLayout llCreateVideo;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvParty;

  /**
   * Found with findViewById, which also matches the view it is called on, so if the root itself
   * carries view_root this field and rootView hold the same object.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so every instance comes from bind with all nine views already found and non-null.
   */
  private DialogCreateLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCreateLive, @NonNull LinearLayout llCreateMoment,
      @NonNull LinearLayout llCreateParty, @NonNull LinearLayout llCreateVideo,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvParty, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCreateLive = llCreateLive;
    this.llCreateMoment = llCreateMoment;
    this.llCreateParty = llCreateParty;
    this.llCreateVideo = llCreateVideo;
    this.rlClose = rlClose;
    this.tvParty = tvParty;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, leaving the result detached and without parent layout
   * params.
   */
  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the RelativeLayout root; the caller's attach
    // request is honoured just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups follow field order. For example, a layout missing both llCreateParty and viewRoot
    // reports llCreateParty, because the search stops there.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llCreateLive";
      LinearLayout llCreateLive = (LinearLayout) rootView.findViewById(R.id.ll_create_live);
      if (llCreateLive == null) {
        break missingId;
      }

      missingId = "llCreateMoment";
      LinearLayout llCreateMoment = (LinearLayout) rootView.findViewById(R.id.ll_create_moment);
      if (llCreateMoment == null) {
        break missingId;
      }

      missingId = "llCreateParty";
      LinearLayout llCreateParty = (LinearLayout) rootView.findViewById(R.id.ll_create_party);
      if (llCreateParty == null) {
        break missingId;
      }

      missingId = "llCreateVideo";
      LinearLayout llCreateVideo = (LinearLayout) rootView.findViewById(R.id.ll_create_video);
      if (llCreateVideo == null) {
        break missingId;
      }

      missingId = "rlClose";
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      missingId = "tvParty";
      TextView tvParty = (TextView) rootView.findViewById(R.id.tv_party);
      if (tvParty == null) {
        break missingId;
      }

      missingId = "viewRoot";
      // The search for R.id.view_root starts at the root itself and then goes through its
      // children, so a root carrying this ID satisfies the lookup.
      RelativeLayout viewRoot = (RelativeLayout) rootView.findViewById(R.id.view_root);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, even when viewRoot was already found as
      // one.
      return new DialogCreateLiveBinding((RelativeLayout) rootView, ivClose, llCreateLive,
          llCreateMoment, llCreateParty, llCreateVideo, rlClose, tvParty, viewRoot);
    }
    // Reached only through a break; the message names the field, such as "tvParty", rather than
    // the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
