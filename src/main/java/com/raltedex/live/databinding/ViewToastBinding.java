/*
 * Binds the R.layout.view_toast layout, with a LinearLayout root, to its single content TextView;
 * inflate delegates to bind, which refuses to build the binding unless that TextView is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewToastTvContent;

  private ViewToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewToastTvContent) {
    this.rootView = rootView;
    this.viewToastTvContent = viewToastTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // findViewById also matches rootView itself if it has this ID, but the root is a
      // LinearLayout and the lookup is typed as TextView.
      id = R.id.view_toast_tv_content;
      TextView viewToastTvContent = rootView.findViewById(id);
      if (viewToastTvContent == null) {
        missingId = "viewToastTvContent";
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ViewToastBinding((LinearLayout) rootView, viewToastTvContent);
    }
    // The only name the message can end with is "viewToastTvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
