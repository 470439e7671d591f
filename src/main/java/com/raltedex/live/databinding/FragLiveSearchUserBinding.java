/*
 * Binds the frag_live_search_user layout, whose one required child is a LiveSearchUserView, behind
 * a typed field. inflate creates the tree and hands it to bind. bind looks up that child and, when
 * it is absent, throws NullPointerException with the message "Missing required view with ID:
 * viewUser".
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
import com.raltedex.live.appview.LiveSearchUserView;

public final class FragLiveSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveSearchUserView viewUser;

  private FragLiveSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull LiveSearchUserView viewUser) {
    this.rootView = rootView;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_live_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveSearchUserBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      LiveSearchUserView viewUser = rootView.findViewById(R.id.view_user);
      if (viewUser == null) {
        id = "viewUser";
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new FragLiveSearchUserBinding((LinearLayout) rootView, viewUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
