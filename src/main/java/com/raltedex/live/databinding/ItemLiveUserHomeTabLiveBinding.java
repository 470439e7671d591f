/*
 * Binds item_live_user_home_tab_live, a LinearLayout root with three TextViews and a plain View.
 * inflate builds the tree, and bind resolves the four children in order, so a binding exists only
 * when every child was found.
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

public final class ItemLiveUserHomeTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeginTimeFormat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNumberFormat;

  /**
   * viewLine is typed as View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Each parameter is stored as given into a public final field, in the same order bind finds
   * them.
   */
  private ItemLiveUserHomeTabLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBeginTimeFormat, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNumberFormat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBeginTimeFormat = tvBeginTimeFormat;
    this.tvTitle = tvTitle;
    this.tvWatchNumberFormat = tvWatchNumberFormat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row root, and the parent, if any, supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_live_user_home_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserHomeTabLiveBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    // The order is tvBeginTimeFormat, tvTitle, tvWatchNumberFormat, viewLine. For example, if only
    // view_line is missing, three lookups succeed and the message names viewLine.
    missingId: {
      TextView tvBeginTimeFormat = rootView.findViewById(R.id.tv_begin_time_format);
      if (tvBeginTimeFormat == null) {
        id = "tvBeginTimeFormat";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      TextView tvWatchNumberFormat = rootView.findViewById(R.id.tv_watch_number_format);
      if (tvWatchNumberFormat == null) {
        id = "tvWatchNumberFormat";
        break missingId;
      }
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = "viewLine";
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws after all four lookups have
      // succeeded.
      return new ItemLiveUserHomeTabLiveBinding((LinearLayout) rootView, tvBeginTimeFormat, tvTitle,
          tvWatchNumberFormat, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
