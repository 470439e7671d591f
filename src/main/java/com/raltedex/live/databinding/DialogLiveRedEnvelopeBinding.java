/*
 * Gives typed access to dialog_live_red_envelope, a LinearLayout root whose only bound child is
 * the FrameLayout fl_content. Both inflate overloads end in bind. bind finds that child and builds
 * the holder, or throws a NullPointerException naming "flContent" when the child is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogLiveRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private DialogLiveRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The root is attached below only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedEnvelopeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "flContent";
      // A view with this ID that is not a FrameLayout makes the cast throw ClassCastException.
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; a root of another type fails this cast.
      return new DialogLiveRedEnvelopeBinding((LinearLayout) rootView, flContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
