/*
 * Wraps the include_no_replay layout, a LinearLayout root holding one required child LinearLayout
 * with ID ll_no_jilu. inflate parses the layout and calls bind, which looks that child up and
 * throws if it is absent, so a returned instance has both references set.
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

public final class IncludeNoReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoJilu;

  private IncludeNoReplayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoJilu) {
    this.rootView = rootView;
    this.llNoJilu = llNoJilu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens in the next
    // step, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.include_no_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoReplayBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "llNoJilu";
      LinearLayout llNoJilu = rootView.findViewById(R.id.ll_no_jilu);
      if (llNoJilu == null) {
        break missingId;
      }

      // A root of any other view type fails this cast with ClassCastException.
      return new IncludeNoReplayBinding((LinearLayout) rootView, llNoJilu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
