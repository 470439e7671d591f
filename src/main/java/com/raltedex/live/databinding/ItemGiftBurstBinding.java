/*
 * Wraps the item_gift_burst layout: a LinearLayout root with name and sum text views and a plain
 * View found by view_line. Both inflate overloads inflate without attaching, add the view to the
 * parent on request, and call bind. bind looks up the three children in order and throws
 * NullPointerException for the first one absent instead of returning a partial binding.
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

public final class ItemGiftBurstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftBurstName;

  @NonNull
  public final TextView tvGiftBurstSum;

  /**
   * Typed as plain View, so whatever widget class carries the view_line ID satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ItemGiftBurstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftBurstName, @NonNull TextView tvGiftBurstSum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGiftBurstName = tvGiftBurstName;
    this.tvGiftBurstSum = tvGiftBurstSum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBurstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBurstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_gift_burst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBurstBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_gift_burst_name;
      missingId = "tvGiftBurstName";
      TextView tvGiftBurstName = rootView.findViewById(id);
      if (tvGiftBurstName == null) {
        break missingId;
      }

      id = R.id.tv_gift_burst_sum;
      missingId = "tvGiftBurstSum";
      TextView tvGiftBurstSum = rootView.findViewById(id);
      if (tvGiftBurstSum == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemGiftBurstBinding((LinearLayout) rootView, tvGiftBurstName, tvGiftBurstSum,
          viewLine);
    }
    // Example: with view_line absent but both text views present, the message is "Missing required
    // view with ID: viewLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
