/*
 * Collects the root ConstraintLayout of one layout resource and eight views inside it, including a
 * WaveView and two CircleImageView fields, into a holder whose fields are final and non-null.
 * Instances come only from bind, which the inflate overloads call after inflating the layout
 * unattached and optionally adding it to a parent. bind searches the given root for each ID in
 * field order and stops at the first one missing. It throws NullPointerException with that field's
 * name instead of returning a partial binding. getRoot returns the same ConstraintLayout that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live_party.view.WaveView;
import com.sd.libcore.view.CircleImageView;

public final class ViewPartyMicrophoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicroDelete;

  @NonNull
  public final CircleImageView ivMicroHead;

  @NonNull
  public final CircleImageView ivMicroSex;

  @NonNull
  public final ImageView ivMicroState;

  @NonNull
  public final LinearLayout llMicroDelete;

  @NonNull
  public final TextView tvMicroName;

  @NonNull
  public final TextView tvMicroPosition;

  @NonNull
  public final WaveView viewWave;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ViewPartyMicrophoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMicroDelete, @NonNull CircleImageView ivMicroHead,
      @NonNull CircleImageView ivMicroSex, @NonNull ImageView ivMicroState,
      @NonNull LinearLayout llMicroDelete, @NonNull TextView tvMicroName,
      @NonNull TextView tvMicroPosition, @NonNull WaveView viewWave) {
    this.rootView = rootView;
    this.ivMicroDelete = ivMicroDelete;
    this.ivMicroHead = ivMicroHead;
    this.ivMicroSex = ivMicroSex;
    this.ivMicroState = ivMicroState;
    this.llMicroDelete = llMicroDelete;
    this.tvMicroName = tvMicroName;
    this.tvMicroPosition = tvMicroPosition;
    this.viewWave = viewWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the new ConstraintLayout; inflating with
    // attachment would return the parent instead.
    View root = inflater.inflate(R.layout.view_party_microphone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyMicrophoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      ImageView ivMicroDelete = rootView.findViewById(R.id.iv_micro_delete);
      if (ivMicroDelete == null) {
        id = "ivMicroDelete";
        break missingId;
      }

      CircleImageView ivMicroHead = rootView.findViewById(R.id.iv_micro_head);
      if (ivMicroHead == null) {
        id = "ivMicroHead";
        break missingId;
      }

      CircleImageView ivMicroSex = rootView.findViewById(R.id.iv_micro_sex);
      if (ivMicroSex == null) {
        id = "ivMicroSex";
        break missingId;
      }

      ImageView ivMicroState = rootView.findViewById(R.id.iv_micro_state);
      if (ivMicroState == null) {
        id = "ivMicroState";
        break missingId;
      }

      // Example: if llMicroDelete and viewWave were both absent, the four earlier lookups succeed,
      // this check fires, and the later ones never run.
      LinearLayout llMicroDelete = rootView.findViewById(R.id.ll_micro_delete);
      if (llMicroDelete == null) {
        id = "llMicroDelete";
        break missingId;
      }

      TextView tvMicroName = rootView.findViewById(R.id.tv_micro_name);
      if (tvMicroName == null) {
        id = "tvMicroName";
        break missingId;
      }

      TextView tvMicroPosition = rootView.findViewById(R.id.tv_micro_position);
      if (tvMicroPosition == null) {
        id = "tvMicroPosition";
        break missingId;
      }

      WaveView viewWave = rootView.findViewById(R.id.view_wave);
      if (viewWave == null) {
        id = "viewWave";
        break missingId;
      }

      // The root must itself be a ConstraintLayout, else ClassCastException.
      return new ViewPartyMicrophoneBinding((ConstraintLayout) rootView, ivMicroDelete, ivMicroHead,
          ivMicroSex, ivMicroState, llMicroDelete, tvMicroName, tvMicroPosition, viewWave);
    }
    // concat appends the field name, not the resource ID name, to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
