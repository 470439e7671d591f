/*
 * Binds the chat_view_chat_send_bar layout: a RelativeLayout root holding an EditText, five
 * ImageViews, a LinearLayout and two TextViews. inflate creates the tree and hands it to bind,
 * which looks up all nine children in a fixed order, throws naming the first one absent, and
 * otherwise passes them to the private constructor. The result gives callers final, non-null
 * fields for every child, and getRoot returns the RelativeLayout type so it can be used as one
 * without a cast.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatViewChatSendBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivHideExpression;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShowExpression;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout rlChatBar;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSend;

  private ChatViewChatSendBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivHideExpression, @NonNull ImageView ivKeyboard, @NonNull ImageView ivMore,
      @NonNull ImageView ivShowExpression, @NonNull ImageView ivVoice,
      @NonNull LinearLayout rlChatBar, @NonNull TextView tvRecord, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivHideExpression = ivHideExpression;
    this.ivKeyboard = ivKeyboard;
    this.ivMore = ivMore;
    this.ivShowExpression = ivShowExpression;
    this.ivVoice = ivVoice;
    this.rlChatBar = rlChatBar;
    this.tvRecord = tvRecord;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewChatSendBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes unapplied and the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewChatSendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root that bind casts;
    // parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.chat_view_chat_send_bar, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewChatSendBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      // Lookups follow field-name order, not position in the layout, so the reported name is the
      // first absent one by that order.
      missingId = "etContent";
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      // Each step overwrites missingId before its lookup, so on a break the label holds the name
      // of the lookup that just failed.
      missingId = "ivHideExpression";
      ImageView ivHideExpression = rootView.findViewById(R.id.iv_hide_expression);
      if (ivHideExpression == null) {
        break missingId;
      }

      missingId = "ivKeyboard";
      ImageView ivKeyboard = rootView.findViewById(R.id.iv_keyboard);
      if (ivKeyboard == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivShowExpression";
      ImageView ivShowExpression = rootView.findViewById(R.id.iv_show_expression);
      if (ivShowExpression == null) {
        break missingId;
      }

      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      // rlChatBar is typed as LinearLayout; a view of another class under rl_chat_bar would fail
      // the implicit cast here.
      missingId = "rlChatBar";
      LinearLayout rlChatBar = rootView.findViewById(R.id.rl_chat_bar);
      if (rlChatBar == null) {
        break missingId;
      }

      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      // Example: if tv_record and tv_send are both absent, seven lookups succeed, the break
      // happens at tvRecord, and the message names only "tvRecord".
      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The nine children are passed in constructor order; the cast requires rootView to be a
      // RelativeLayout, else ClassCastException.
      return new ChatViewChatSendBarBinding((RelativeLayout) rootView, etContent, ivHideExpression,
          ivKeyboard, ivMore, ivShowExpression, ivVoice, rlChatBar, tvRecord, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
