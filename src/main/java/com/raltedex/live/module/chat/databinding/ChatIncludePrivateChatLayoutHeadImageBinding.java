/*
 * Binds the chat_include_private_chat_layout_head_image layout, exposing its RelativeLayout root
 * and the CircleImageView with id iv_head_img. Callers either inflate the layout here or pass an
 * already inflated view to bind. Both routes run the same lookup, so a binding exists only when
 * the image view is present.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.sd.libcore.view.CircleImageView;

public final class ChatIncludePrivateChatLayoutHeadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  private ChatIncludePrivateChatLayoutHeadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadImg) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncludePrivateChatLayoutHeadImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself when asked. With
   * attachToParent true, the parent must not be null.
   */
  @NonNull
  public static ChatIncludePrivateChatLayoutHeadImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_include_private_chat_layout_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludePrivateChatLayoutHeadImageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivHeadImg";
      CircleImageView ivHeadImg = rootView.findViewById(R.id.iv_head_img);
      if (ivHeadImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ChatIncludePrivateChatLayoutHeadImageBinding((RelativeLayout) rootView, ivHeadImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
