/*
 * Gives typed access to the dialog_room_carousel layout, a LinearLayout root holding one FWebView
 * found by view_web. The inflate overloads both end in bind, which returns a binding only when
 * that web view is present.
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
import com.sd.lib.webview.FWebView;

public final class DialogRoomCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FWebView viewWeb;

  private DialogRoomCarouselBinding(@NonNull LinearLayout rootView, @NonNull FWebView viewWeb) {
    this.rootView = rootView;
    this.viewWeb = viewWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout parameters come from the parent; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "viewWeb";
      // The result is cast to FWebView on assignment, so a view of another class with this id
      // throws ClassCastException, not the missing-view exception.
      FWebView viewWeb = rootView.findViewById(R.id.view_web);
      if (viewWeb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRoomCarouselBinding((LinearLayout) rootView, viewWeb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
