/*
 * Holds the single tag text view of a category item whose root is a LinearLayout. Callers either
 * inflate the layout through this class or pass an existing root to bind, which finds the view by
 * ID.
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

public final class ItemLiveCreateRoomCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTag;

  private ItemLiveCreateRoomCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTag) {
    this.rootView = rootView;
    this.tvItemTag = tvItemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCreateRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCreateRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_create_room_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCreateRoomCategoryBinding bind(@NonNull View rootView) {
    String missingId;
    // findViewById checks the root and all of its descendants. With one lookup, missingId can only
    // read "tvItemTag" when the throw is reached.
    missingId: {
      missingId = "tvItemTag";
      TextView tvItemTag = rootView.findViewById(R.id.tv_item_tag);
      if (tvItemTag == null) {
        break missingId;
      }

      // Reached only when the tag view was found. The root must be a LinearLayout or the cast
      // fails.
      return new ItemLiveCreateRoomCategoryBinding((LinearLayout) rootView, tvItemTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
