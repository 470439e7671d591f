/*
 * Binds the act_myself_cont layout, a FrameLayout root with a content frame and a title bar, to
 * final fields. inflate passes the new tree to bind, which requires fl_content and then title and
 * throws naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.title.FTitle;

public final class ActMyselfContBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID inside the root, and separate from rootView itself.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FTitle title;

  private ActMyselfContBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FTitle title) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyselfContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyselfContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a non-attaching inflate keeps the return value as the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_myself_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyselfContBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "flContent";
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      name = "title";
      FTitle title = (FTitle) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires act_myself_cont's top element to be a FrameLayout.
      return new ActMyselfContBinding((FrameLayout) rootView, flContent, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
