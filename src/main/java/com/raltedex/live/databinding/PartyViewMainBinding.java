/*
 * Binds a panel with an anchor section, a list, a wait total text and a wave view. The anchor
 * section holds a round avatar, a state image and a name row with its text. inflate builds the
 * layout and hands it to bind, which resolves eight views in a fixed order. The private
 * constructor runs only after every lookup succeeds, so each public field refers to a live view in
 * the same tree as getRoot.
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
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

public final class PartyViewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnchor;

  @NonNull
  public final CircleImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMicroState;

  @NonNull
  public final LinearLayout llAnchorName;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvWaitTotal;

  @NonNull
  public final WaveView viewWave;

  private PartyViewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnchor, @NonNull CircleImageView ivAnchorHead,
      @NonNull ImageView ivMicroState, @NonNull LinearLayout llAnchorName,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvAnchorName,
      @NonNull TextView tvWaitTotal, @NonNull WaveView viewWave) {
    this.rootView = rootView;
    this.clAnchor = clAnchor;
    this.ivAnchorHead = ivAnchorHead;
    this.ivMicroState = ivMicroState;
    this.llAnchorName = llAnchorName;
    this.rvContent = rvContent;
    this.tvAnchorName = tvAnchorName;
    this.tvWaitTotal = tvWaitTotal;
    this.viewWave = viewWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params of the parent's
    // type. The separate addView lets this method return the binding in both cases, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.party_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyViewMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // Lookups run in field order, and the first null one wins. If both view_wave and tv_wait_total
    // are missing, the error names "tvWaitTotal", since that check comes first and breaks out.
    missingId: {
      missingId = "clAnchor";
      ConstraintLayout clAnchor = (ConstraintLayout) rootView.findViewById(R.id.cl_anchor);
      if (clAnchor == null) {
        break missingId;
      }

      missingId = "ivAnchorHead";
      // The avatar must be a CircleImageView. A plain ImageView under this id throws
      // ClassCastException rather than the missing-view error.
      CircleImageView ivAnchorHead = (CircleImageView) rootView.findViewById(R.id.iv_anchor_head);
      if (ivAnchorHead == null) {
        break missingId;
      }

      missingId = "ivMicroState";
      ImageView ivMicroState = (ImageView) rootView.findViewById(R.id.iv_micro_state);
      if (ivMicroState == null) {
        break missingId;
      }

      missingId = "llAnchorName";
      LinearLayout llAnchorName = (LinearLayout) rootView.findViewById(R.id.ll_anchor_name);
      if (llAnchorName == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvAnchorName";
      TextView tvAnchorName = (TextView) rootView.findViewById(R.id.tv_anchor_name);
      if (tvAnchorName == null) {
        break missingId;
      }

      missingId = "tvWaitTotal";
      TextView tvWaitTotal = (TextView) rootView.findViewById(R.id.tv_wait_total);
      if (tvWaitTotal == null) {
        break missingId;
      }

      missingId = "viewWave";
      // viewWave is the last lookup, so it is reached only after the seven views before it were
      // found.
      WaveView viewWave = (WaveView) rootView.findViewById(R.id.view_wave);
      if (viewWave == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Only this path returns, and every other path
      // falls through to the throw.
      return new PartyViewMainBinding((ConstraintLayout) rootView, clAnchor, ivAnchorHead,
          ivMicroState, llAnchorName, rvContent, tvAnchorName, tvWaitTotal, viewWave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
