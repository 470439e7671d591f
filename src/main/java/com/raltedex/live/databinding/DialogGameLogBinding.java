/*
 * Binds the dialog_game_log layout: three star ImageViews and a log ListView inside a LinearLayout
 * root. inflate creates the tree, and bind resolves the stars from index 0 to 2 and then the list.
 * It throws a NullPointerException naming the first view not found, so a returned binding holds
 * all four.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogGameLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ListView lvLog;

  private DialogGameLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar0,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ListView lvLog) {
    this.rootView = rootView;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.lvLog = lvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is not attached here. addView below
    // attaches it when asked and throws if that parent is null.
    View root = inflater.inflate(R.layout.dialog_game_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameLogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each star has its own ID. If iv_star_1 and lv_log were both missing, the message would
      // read "Missing required view with ID: ivStar1", because the stars are checked first.
      ImageView ivStar0 = (ImageView) rootView.findViewById(R.id.iv_star_0);
      if (ivStar0 == null) {
        missingId = "ivStar0";
        break missingId;
      }

      ImageView ivStar1 = (ImageView) rootView.findViewById(R.id.iv_star_1);
      if (ivStar1 == null) {
        missingId = "ivStar1";
        break missingId;
      }

      ImageView ivStar2 = (ImageView) rootView.findViewById(R.id.iv_star_2);
      if (ivStar2 == null) {
        missingId = "ivStar2";
        break missingId;
      }

      ListView lvLog = (ListView) rootView.findViewById(R.id.lv_log);
      if (lvLog == null) {
        missingId = "lvLog";
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type.
      return new DialogGameLogBinding((LinearLayout) rootView, ivStar0, ivStar1, ivStar2, lvLog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
