/*
 * Binds the view_room_light_display layout, a LinearLayout root whose only bound child is a
 * HeartLayout, exposed as viewHeart. inflate creates the root without attaching it, optionally
 * adds it to the parent, and bind looks up view_heart before building the binding.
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
import com.raltedex.live.view.HeartLayout;

public final class ViewRoomLightDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartLayout viewHeart;

  private ViewRoomLightDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull HeartLayout viewHeart) {
    this.rootView = rootView;
    this.viewHeart = viewHeart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomLightDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomLightDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still attaches the root, but keeps root
    // pointing at the inflated LinearLayout; inflating with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.view_room_light_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomLightDisplayBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "viewHeart";
      HeartLayout viewHeart = rootView.findViewById(R.id.view_heart);
      if (viewHeart == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at run time; bind on a root of another type fails
      // here with ClassCastException.
      return new ViewRoomLightDisplayBinding((LinearLayout) rootView, viewHeart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
