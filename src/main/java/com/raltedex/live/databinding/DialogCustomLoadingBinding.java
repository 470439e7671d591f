/*
 * Wraps the dialog_custom_loading layout: a message text, a progress bar and an inner
 * LinearLayout, each held as a final field beside the root. The inflate overloads create the tree
 * and hand it to bind. bind resolves each child by ID in a fixed order and either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogCustomLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomLoadingTxtProgressMsg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressDialog;

  private DialogCustomLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCustomLoadingTxtProgressMsg, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressDialog) {
    this.rootView = rootView;
    this.dialogCustomLoadingTxtProgressMsg = dialogCustomLoadingTxtProgressMsg;
    this.progress = progress;
    this.progressDialog = progressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens once, below, and only when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // carrying the name of the missing field.
    missingId: {
      TextView dialogCustomLoadingTxtProgressMsg =
          (TextView) rootView.findViewById(R.id.dialog_custom_loading_txt_progress_msg);
      if (dialogCustomLoadingTxtProgressMsg == null) {
        missingId = "dialogCustomLoadingTxtProgressMsg";
        break missingId;
      }

      // This ID comes from the platform's android.R, not the app's R, so the layout must tag the
      // bar with the framework progress ID.
      ProgressBar progress = (ProgressBar) rootView.findViewById(android.R.id.progress);
      if (progress == null) {
        missingId = "progress";
        break missingId;
      }

      LinearLayout progressDialog = (LinearLayout) rootView.findViewById(R.id.progressDialog);
      if (progressDialog == null) {
        missingId = "progressDialog";
        break missingId;
      }

      return new DialogCustomLoadingBinding((LinearLayout) rootView,
          dialogCustomLoadingTxtProgressMsg, progress, progressDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
