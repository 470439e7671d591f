/*
 * Binds the chat_view_chat_record layout: a RelativeLayout root holding an ImageView, a
 * LinearLayout, two TextViews and a ChatRecordGestureView. inflate builds the view tree and calls
 * bind, which resolves the five children in a fixed order; the first absent one aborts with its
 * field name, and a full set goes to the private constructor. getRoot returns the RelativeLayout
 * type, so callers need no cast to use it as one.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.appview.ChatRecordGestureView;

public final class ChatViewChatRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llCancelView;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ChatRecordGestureView viewRecordGesture;

  private ChatViewChatRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecord,
      @NonNull LinearLayout llCancelView, @NonNull TextView tvRecordTime, @NonNull TextView tvTip,
      @NonNull ChatRecordGestureView viewRecordGesture) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.llCancelView = llCancelView;
    this.tvRecordTime = tvRecordTime;
    this.tvTip = tvTip;
    this.viewRecordGesture = viewRecordGesture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated RelativeLayout rather than parent, so the cast in
    // bind holds; parent only supplies layout params.
    View root = inflater.inflate(R.layout.chat_view_chat_record, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewChatRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "ivRecord";
      ImageView ivRecord = rootView.findViewById(R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      // Runs only after iv_record was found; if ll_cancel_view is absent, the exception names
      // "llCancelView" and the three later lookups are skipped.
      missingId = "llCancelView";
      LinearLayout llCancelView = rootView.findViewById(R.id.ll_cancel_view);
      if (llCancelView == null) {
        break missingId;
      }

      missingId = "tvRecordTime";
      TextView tvRecordTime = rootView.findViewById(R.id.tv_record_time);
      if (tvRecordTime == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Example: with every other child present but view_record_gesture absent, four lookups
      // succeed and the message is "Missing required view with ID: viewRecordGesture".
      missingId = "viewRecordGesture";
      // The declared type must match the view under this ID; a view of another class would fail
      // the implicit cast on assignment.
      ChatRecordGestureView viewRecordGesture = rootView.findViewById(R.id.view_record_gesture);
      if (viewRecordGesture == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatViewChatRecordBinding((RelativeLayout) rootView, ivRecord, llCancelView,
          tvRecordTime, tvTip, viewRecordGesture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
