/*
 * Binds the view_live_tab_new_header layout, whose single required child is the grid layout held
 * in llTopic. Whether reached through inflate or directly, bind performs one lookup and either
 * returns the holder or throws naming llTopic.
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
import com.sd.libcore.customview.SDGridLinearLayout;

public final class ViewLiveTabNewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout llTopic;

  private ViewLiveTabNewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout llTopic) {
    this.rootView = rootView;
    this.llTopic = llTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_tab_new_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabNewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // With a single lookup, a break can only leave missingId as llTopic. The cast to LinearLayout
    // below throws if the root has another type.
    missingId: {
      missingId = "llTopic";
      SDGridLinearLayout llTopic = rootView.findViewById(R.id.ll_topic);
      if (llTopic == null) {
        break missingId;
      }

      return new ViewLiveTabNewHeaderBinding((LinearLayout) rootView, llTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
