/*
 * Gives typed access to the chat_dialog_chat_msg_long_click_menu layout: a HorizontalScrollView
 * root holding an FGridLayout found under ll_content. Inflation and binding both end in bind, the
 * only caller of the private constructor, so every instance holds a non-null grid.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.sd.lib.gridlayout.FGridLayout;

public final class ChatDialogChatMsgLongClickMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FGridLayout llContent;

  private ChatDialogChatMsgLongClickMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FGridLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogChatMsgLongClickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogChatMsgLongClickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_chat_msg_long_click_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogChatMsgLongClickMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup break straight to the throw, with missingId naming
    // the absent view, here llContent. The cast on return requires a HorizontalScrollView root and
    // raises ClassCastException otherwise.
    missingId: {
      missingId = "llContent";
      FGridLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      return new ChatDialogChatMsgLongClickMenuBinding((HorizontalScrollView) rootView, llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
