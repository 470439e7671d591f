/*
 * Binds the act_cont layout, exposing its FTitle bar and a RoomContributionView from the
 * module_live package beside the FrameLayout root. inflate builds the tree and defers to bind,
 * which finds the title first and then the contribution view, throwing on the first one absent.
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
import com.raltedex.module_live.appview.RoomContributionView;
import com.sd.lib.title.FTitle;

public final class ActContBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FTitle title;

  @NonNull
  public final RoomContributionView viewRoomCont;

  private ActContBinding(@NonNull FrameLayout rootView, @NonNull FTitle title,
      @NonNull RoomContributionView viewRoomCont) {
    this.rootView = rootView;
    this.title = title;
    this.viewRoomCont = viewRoomCont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params during inflation; adding to it happens in the
    // branch below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      FTitle title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      RoomContributionView viewRoomCont = rootView.findViewById(R.id.view_room_cont);
      if (viewRoomCont == null) {
        missingId = "viewRoomCont";
        break missingId;
      }
      // Both children were found; the root cast assumes act_cont's top element is a FrameLayout,
      // otherwise ClassCastException.
      return new ActContBinding((FrameLayout) rootView, title, viewRoomCont);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
