/*
 * Gives typed access to the score progress layout: an FProgressBar and left and right score texts
 * under a FrameLayout root from R.layout.pk_view_pk_progress. inflate passes the new tree to bind.
 * bind resolves all three children in order and returns an instance only when each one exists.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.progress.pgb.FProgressBar;

public final class PkViewPkProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FProgressBar pgbScore;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  private PkViewPkProgressBinding(@NonNull FrameLayout rootView, @NonNull FProgressBar pgbScore,
      @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.pgbScore = pgbScore;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only, and attaching is left to the addView step. That step
    // throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pk_view_pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewPkProgressBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks straight to the throw with missingId still naming it. For example, a
    // layout without tv_left_score reports tvLeftScore and skips the tv_right_score lookup.
    missingId: {
      missingId = "pgbScore";
      FProgressBar pgbScore = rootView.findViewById(R.id.pgb_score);
      if (pgbScore == null) {
        break missingId;
      }

      missingId = "tvLeftScore";
      TextView tvLeftScore = rootView.findViewById(R.id.tv_left_score);
      if (tvLeftScore == null) {
        break missingId;
      }

      missingId = "tvRightScore";
      TextView tvRightScore = rootView.findViewById(R.id.tv_right_score);
      if (tvRightScore == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new PkViewPkProgressBinding((FrameLayout) rootView, pgbScore, tvLeftScore,
          tvRightScore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
