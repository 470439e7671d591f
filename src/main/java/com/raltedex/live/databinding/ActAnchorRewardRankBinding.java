/*
 * Wraps the act_anchor_reward_rank layout, whose only bound child is the FTitle title bar,
 * exposing it beside the LinearLayout root. Callers inflate through either overload or bind an
 * already inflated view; both paths check for the title by ID.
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
import com.sd.lib.title.FTitle;

public final class ActAnchorRewardRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTitle viewTitle;

  private ActAnchorRewardRankBinding(@NonNull LinearLayout rootView, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAnchorRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root's XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAnchorRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_anchor_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAnchorRewardRankBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If view_title is absent the block exits and a NullPointerException naming viewTitle is
      // thrown, instead of returning a holder with a null field.
      FTitle viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        missingId = "viewTitle";
        break missingId;
      }
      return new ActAnchorRewardRankBinding((LinearLayout) rootView, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
