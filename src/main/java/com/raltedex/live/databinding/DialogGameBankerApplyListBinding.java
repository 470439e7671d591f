/*
 * Binds the dialog_game_banker_apply_list layout: a ListView and an empty-state TextView inside a
 * FrameLayout root. bind resolves the list before the text and throws a NullPointerException
 * naming the first one missing. Both inflate overloads end in bind, so they share that check.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogGameBankerApplyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvBankerList;

  @NonNull
  public final TextView tvEmptyText;

  private DialogGameBankerApplyListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvBankerList, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.lvBankerList = lvBankerList;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBankerApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBankerApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_banker_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBankerApplyListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ListView lvBankerList = (ListView) rootView.findViewById(R.id.lv_banker_list);
      if (lvBankerList == null) {
        missingId = "lvBankerList";
        break missingId;
      }

      // Reached only once the list was found, so if both views are missing the message names
      // lvBankerList.
      TextView tvEmptyText = (TextView) rootView.findViewById(R.id.tv_empty_text);
      if (tvEmptyText == null) {
        missingId = "tvEmptyText";
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a view of
      // another type.
      return new DialogGameBankerApplyListBinding((FrameLayout) rootView, lvBankerList,
          tvEmptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
