/*
 * Wraps a text message row with a LinearLayout root and one content TextView, which bind finds by
 * ID once and stores in a final field. Both inflate overloads route through bind.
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

public final class ItemLiveMsgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemLiveMsgTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the row gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgTextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvContent";
      // Any TextView, or subclass of TextView, with the tv_content ID is accepted. When it is
      // absent, the exception names "tvContent".
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after a successful
      // lookup.
      return new ItemLiveMsgTextBinding((LinearLayout) rootView, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
