/*
 * Binds the chat_item_view_wrapper layout: a LinearLayout root holding a FrameLayout and a
 * TextView. inflate creates the tree and passes it to bind; bind finds both children by ID, throws
 * naming the first absent one, and otherwise builds the instance through the private constructor.
 * The fields are final, so a binding always reflects the root it was built from.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatItemViewWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemContent;

  @NonNull
  public final TextView tvMsgTime;

  private ChatItemViewWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemContent, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.flItemContent = flItemContent;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemViewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; parent only informs its layout params.
    View root = inflater.inflate(R.layout.chat_item_view_wrapper, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemViewWrapperBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "flItemContent";
      FrameLayout flItemContent = rootView.findViewById(R.id.fl_item_content);
      if (flItemContent == null) {
        break missingId;
      }

      // Reached only after fl_item_content was found; if tv_msg_time is absent the message is
      // "Missing required view with ID: tvMsgTime".
      missingId = "tvMsgTime";
      TextView tvMsgTime = rootView.findViewById(R.id.tv_msg_time);
      if (tvMsgTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ChatItemViewWrapperBinding((LinearLayout) rootView, flItemContent, tvMsgTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
