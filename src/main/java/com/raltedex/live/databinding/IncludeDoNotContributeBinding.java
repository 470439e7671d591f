/*
 * Binds the include_do_not_contribute layout: a LinearLayout root containing another LinearLayout,
 * llDoNotContribute, and a TextView, tvEmptyText. inflate creates the tree and passes it to bind.
 * bind resolves the two children in that order and fails on the first one missing. The binding
 * holds nothing else.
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

public final class IncludeDoNotContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDoNotContribute;

  @NonNull
  public final TextView tvEmptyText;

  private IncludeDoNotContributeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoNotContribute, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.llDoNotContribute = llDoNotContribute;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDoNotContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDoNotContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_do_not_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDoNotContributeBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      // findViewById tests the root's own ID too, so if the root were tagged ll_do_not_contribute,
      // this field would equal rootView.
      LinearLayout llDoNotContribute = rootView.findViewById(R.id.ll_do_not_contribute);
      if (llDoNotContribute == null) {
        id = "llDoNotContribute";
        break missingId;
      }

      TextView tvEmptyText = rootView.findViewById(R.id.tv_empty_text);
      if (tvEmptyText == null) {
        id = "tvEmptyText";
        break missingId;
      }

      // Requires the root element to be a LinearLayout for the cast.
      return new IncludeDoNotContributeBinding((LinearLayout) rootView, llDoNotContribute,
          tvEmptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
