/*
 * Gives typed access to act_reward_record: a LinearLayout root and one FTitle found by view_title.
 * inflate passes the new tree to bind, which throws NullPointerException naming viewTitle if the
 * title is absent.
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

public final class ActRewardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTitle viewTitle;

  private ActRewardRecordBinding(@NonNull LinearLayout rootView, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root itself. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRewardRecordBinding bind(@NonNull View rootView) {
    FTitle viewTitle = (FTitle) rootView.findViewById(R.id.view_title);
    if (viewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewTitle"));
    }
    // The root cast requires the top element to be a LinearLayout.
    return new ActRewardRecordBinding((LinearLayout) rootView, viewTitle);
  }
}
