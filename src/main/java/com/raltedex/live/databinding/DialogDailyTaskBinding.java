/*
 * Binds the dialog_daily_task layout: a close icon, a task ListView, a title bar and text, and an
 * FStateLayout, held with the RelativeLayout root. inflate builds the tree, and bind resolves the
 * five children by ID in declaration order. The first one missing stops the lookup and raises a
 * NullPointerException whose message names that field, so a caller never gets a partly filled
 * binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.statelayout.FStateLayout;

public final class DialogDailyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView lvTaskList;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final FStateLayout slTaskState;

  @NonNull
  public final TextView tvTitle;

  private DialogDailyTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ListView lvTaskList, @NonNull RelativeLayout rlDialogTitle,
      @NonNull FStateLayout slTaskState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvTaskList = lvTaskList;
    this.rlDialogTitle = rlDialogTitle;
    this.slTaskState = slTaskState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params for that
    // parent, while the addView call below controls attaching. With attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyTaskBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById searches the root and its descendants. A view with this ID but of another
      // class makes the cast throw ClassCastException instead of being reported as missing.
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ListView lvTaskList = (ListView) rootView.findViewById(R.id.lv_task_list);
      if (lvTaskList == null) {
        missingId = "lvTaskList";
        break missingId;
      }

      RelativeLayout rlDialogTitle = (RelativeLayout) rootView.findViewById(R.id.rl_dialog_title);
      if (rlDialogTitle == null) {
        missingId = "rlDialogTitle";
        break missingId;
      }

      FStateLayout slTaskState = (FStateLayout) rootView.findViewById(R.id.sl_task_state);
      if (slTaskState == null) {
        missingId = "slTaskState";
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view whose top element is another
      // type fails here with ClassCastException.
      return new DialogDailyTaskBinding((RelativeLayout) rootView, ivClose, lvTaskList,
          rlDialogTitle, slTaskState, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
