/*
 * Binds the chat_item_private_chat_voice_left layout: a LinearLayout root holding an ImageView, a
 * nested LinearLayout and a TextView. inflate creates the tree and calls bind, which looks up the
 * three children in a fixed order and stops at the first absent one; only when all are found does
 * the private constructor store them, so callers may use each field without null checks.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatItemPrivateChatVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvDuration;

  private ChatItemPrivateChatVoiceLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayVoice, @NonNull LinearLayout llVoice, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPlayVoice = ivPlayVoice;
    this.llVoice = llVoice;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params cannot be resolved and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.chat_item_private_chat_voice_left, parent, false);
    // Calling with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatVoiceLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "ivPlayVoice";
      ImageView ivPlayVoice = rootView.findViewById(R.id.iv_play_voice);
      if (ivPlayVoice == null) {
        break missingId;
      }

      // Order matters for the message: if both ll_voice and tv_duration are absent, only "llVoice"
      // is reported, because the break happens before tvDuration is looked up.
      missingId = "llVoice";
      LinearLayout llVoice = rootView.findViewById(R.id.ll_voice);
      if (llVoice == null) {
        break missingId;
      }

      missingId = "tvDuration";
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new ChatItemPrivateChatVoiceLeftBinding((LinearLayout) rootView, ivPlayVoice, llVoice,
          tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
