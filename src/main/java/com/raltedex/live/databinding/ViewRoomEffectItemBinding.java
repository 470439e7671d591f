/*
 * Binds the effect item layout, whose root is itself a Button with no child lookups, so the
 * binding holds just that root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomEffectItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Private; bind is the only caller.
   */
  private ViewRoomEffectItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what inflate returns here because attachToRoot is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_room_effect_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomEffectItemBinding bind(@NonNull View rootView) {
    // The only check bind makes here, since there are no children to look up; a null view fails
    // with the message "rootView" instead of a later cast or call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Button fails this cast with ClassCastException.
    return new ViewRoomEffectItemBinding((Button) rootView);
  }
}
