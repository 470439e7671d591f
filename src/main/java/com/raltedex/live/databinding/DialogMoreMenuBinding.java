/*
 * Gives typed access to the dialog_more_menu layout under a LinearLayout root. It binds three
 * LinearLayouts, llBlack, llChat and llReport, and three TextViews, tvBlack, tvChat and tvReport.
 * The inflate overloads build the tree and pass it to bind. bind checks all six IDs, the
 * LinearLayouts first and then the TextViews, before building the holder. Any absent ID stops
 * construction with a NullPointerException naming that field, so a holder never has a null field.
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

public final class DialogMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvReport;

  /**
   * Takes the six resolved views in the same order that bind looks them up.
   */
  private DialogMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llReport, @NonNull TextView tvBlack,
      @NonNull TextView tvChat, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llBlack = llBlack;
    this.llChat = llChat;
    this.llReport = llReport;
    this.tvBlack = tvBlack;
    this.tvChat = tvChat;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, no container's layout params are applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root's layout attributes are read against it, but attaching
    // is deferred to the check below.
    View root = inflater.inflate(R.layout.dialog_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreMenuBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // All three LinearLayouts are searched before any TextView, so a layout missing both ll_chat
    // and tv_black reports only "llChat".
    missingId: {
      missingId = "llBlack";
      LinearLayout llBlack = (LinearLayout) rootView.findViewById(R.id.ll_black);
      if (llBlack == null) {
        break missingId;
      }

      missingId = "llChat";
      LinearLayout llChat = (LinearLayout) rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      missingId = "llReport";
      LinearLayout llReport = (LinearLayout) rootView.findViewById(R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      missingId = "tvBlack";
      // Each TextView lookup searches the whole tree under rootView, not just a single
      // LinearLayout. A view with this ID anywhere in the tree satisfies it.
      TextView tvBlack = (TextView) rootView.findViewById(R.id.tv_black);
      if (tvBlack == null) {
        break missingId;
      }

      missingId = "tvChat";
      TextView tvChat = (TextView) rootView.findViewById(R.id.tv_chat);
      if (tvChat == null) {
        break missingId;
      }

      missingId = "tvReport";
      TextView tvReport = (TextView) rootView.findViewById(R.id.tv_report);
      if (tvReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogMoreMenuBinding((LinearLayout) rootView, llBlack, llChat, llReport, tvBlack,
          tvChat, tvReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
