/*
 * Wraps the item_game_distridution layout, a LinearLayout root with one text view, tvTextSum, so
 * callers get it as a typed field. The inflate overloads inflate unattached, attach only on
 * request, and delegate to bind, which performs the single ID lookup and throws if it fails.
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

public final class ItemGameDistridutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSum;

  private ItemGameDistridutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSum) {
    this.rootView = rootView;
    this.tvTextSum = tvTextSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDistridutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDistridutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is a separate addView, so the
    // inflated root, not the parent, always goes to bind.
    View root = inflater.inflate(R.layout.item_game_distridution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDistridutionBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_sum;
      missingId = "tvTextSum";
      TextView tvTextSum = rootView.findViewById(id);
      if (tvTextSum == null) {
        break missingId;
      }

      return new ItemGameDistridutionBinding((LinearLayout) rootView, tvTextSum);
    }
    // Reached only when tv_text_sum is absent, so the message is always "Missing required view
    // with ID: tvTextSum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
