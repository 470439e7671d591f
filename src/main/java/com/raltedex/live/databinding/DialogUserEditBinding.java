/*
 * Binds layout dialog_user_edit to an object exposing its root LinearLayout and three children: a
 * ClearEditText, a TextView and a LiveStringDiamondTextView. Inflation and binding are split so
 * that bind also works on a root inflated by other means; inflate adds the root to the parent, if
 * asked, before bind runs the lookups.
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
import com.raltedex.live.view.LiveStringDiamondTextView;
import com.sd.libcore.customview.ClearEditText;

public final class DialogUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etEditDialog;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final LiveStringDiamondTextView tvTextNickInfo;

  private DialogUserEditBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etEditDialog,
      @NonNull TextView tvTextLimit, @NonNull LiveStringDiamondTextView tvTextNickInfo) {
    this.rootView = rootView;
    this.etEditDialog = etEditDialog;
    this.tvTextLimit = tvTextLimit;
    this.tvTextNickInfo = tvTextNickInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "etEditDialog";
      // The assignment casts findViewById's result to ClearEditText, so a view of another type
      // under et_edit_dialog throws ClassCastException instead of reaching the null check.
      ClearEditText etEditDialog = rootView.findViewById(R.id.et_edit_dialog);
      if (etEditDialog == null) {
        break missingId;
      }

      missingId = "tvTextLimit";
      TextView tvTextLimit = rootView.findViewById(R.id.tv_text_limit);
      if (tvTextLimit == null) {
        break missingId;
      }

      missingId = "tvTextNickInfo";
      // Last of the three lookups; getting past it means all three fields are non-null, matching
      // their NonNull marks.
      LiveStringDiamondTextView tvTextNickInfo = rootView.findViewById(R.id.tv_text_nick_info);
      if (tvTextNickInfo == null) {
        break missingId;
      }

      return new DialogUserEditBinding((LinearLayout) rootView, etEditDialog, tvTextLimit,
          tvTextNickInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
