/*
 * Binds chat_item_private_chat_custom_right, with the same ids and field types as the custom-left
 * binding: a LinearLayout root plus a CardView, an ImageView, a RelativeLayout, title and
 * description TextViews, and a divider View. Both inflate overloads hand the inflated root to
 * bind. Since bind is the only caller of the private constructor, a binding exists only when all
 * six views were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatItemPrivateChatCustomRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so the divider id may belong to any view class.
   */
  @NonNull
  public final View viewDividerLine;

  private ChatItemPrivateChatCustomRightBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatCustomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatCustomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does so only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_private_chat_custom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatCustomRightBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the id currently being looked up. The first null result breaks to the
    // throw, so one exception reports one absent view even when several are missing. The order
    // cvImage, ivImage, rlContent, tvDesc, tvTitle, viewDividerLine decides which view is named.
    missingId: {
      missingId = "cvImage";
      CardView cvImage = rootView.findViewById(R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDividerLine";
      View viewDividerLine = rootView.findViewById(R.id.view_divider_line);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new ChatItemPrivateChatCustomRightBinding((LinearLayout) rootView, cvImage, ivImage,
          rlContent, tvDesc, tvTitle, viewDividerLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
