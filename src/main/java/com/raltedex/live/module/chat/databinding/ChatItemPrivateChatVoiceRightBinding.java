/*
 * Binds the chat_item_private_chat_voice_right layout, whose LinearLayout root holds an ImageView,
 * an inner LinearLayout and a TextView. Both inflate overloads end in bind, which resolves the
 * three children one after another; the instance exists only if every lookup succeeds, and then
 * holds the root and children unchanged for the caller.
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

public final class ChatItemPrivateChatVoiceRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvDuration;

  private ChatItemPrivateChatVoiceRightBinding(@NonNull LinearLayout rootView,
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
  public static ChatItemPrivateChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root get no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.chat_item_private_chat_voice_right, parent, false);
    // Adding here needs a non-null parent; attachToParent true with null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatVoiceRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "ivPlayVoice";
      ImageView ivPlayVoice = rootView.findViewById(R.id.iv_play_voice);
      if (ivPlayVoice == null) {
        break missingId;
      }

      // Runs only after iv_play_voice was found; a missing ll_voice makes the exception end in
      // "llVoice", and tv_duration is then never looked up.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatItemPrivateChatVoiceRightBinding((LinearLayout) rootView, ivPlayVoice, llVoice,
          tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
