/*
 * Holds typed references to the views of the private-chat layout. A caller gets an instance from
 * inflate, which builds the layout from the chat_view_private_chat resource and may add it to a
 * parent. It can also get one from bind, which looks up each required child by id in an existing
 * view tree. bind throws a NullPointerException naming the first child it cannot find, so any
 * instance it returns has every field set.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.appview.ChatRecordView;
import com.raltedex.live.module.chat.appview.ChatSendBarView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FObservableLayout;
import com.sd.lib.views.FRecyclerView;

public final class ChatViewPrivateChatBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FObservableLayout flBottomExtend;

  public final FRecyclerView lvContent;

  public final FTitle title;

  public final ChatSendBarView viewChatBar;

  public final View viewPermission;

  public final FPullToRefreshView viewPullToRefresh;

  public final ChatRecordView viewRecord;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ChatViewPrivateChatBinding(RelativeLayout rootView,
      FObservableLayout flBottomExtend, FRecyclerView lvContent,
      FTitle title, ChatSendBarView viewChatBar, View viewPermission,
      FPullToRefreshView viewPullToRefresh, ChatRecordView viewRecord) {
    this.rootView = rootView;
    this.flBottomExtend = flBottomExtend;
    this.lvContent = lvContent;
    this.title = title;
    this.viewChatBar = viewChatBar;
    this.viewPermission = viewPermission;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewRecord = viewRecord;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatViewPrivateChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added to
   * parent here instead, so parent must be non-null in that case, while null with false yields a
   * detached view.
   */
  public static ChatViewPrivateChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_view_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewPrivateChatBinding bind(View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // In this labeled block each lookup first records its name in missingId, so a break leaves the
    // name of the view that failed for the throw after the block; the root must also be a
    // RelativeLayout for the cast at the return to succeed.
    missing: {
      missingId = "flBottomExtend";
      FObservableLayout flBottomExtend = (FObservableLayout) rootView.findViewById(R.id.fl_bottom_extend);
      if (flBottomExtend == null) {
        break missing;
      }

      missingId = "lvContent";
      FRecyclerView lvContent = (FRecyclerView) rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missing;
      }

      missingId = "title";
      FTitle title = (FTitle) rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      missingId = "viewChatBar";
      ChatSendBarView viewChatBar = (ChatSendBarView) rootView.findViewById(R.id.view_chat_bar);
      if (viewChatBar == null) {
        break missing;
      }

      missingId = "viewPermission";
      View viewPermission = rootView.findViewById(R.id.view_permission);
      if (viewPermission == null) {
        break missing;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missing;
      }

      missingId = "viewRecord";
      ChatRecordView viewRecord = (ChatRecordView) rootView.findViewById(R.id.view_record);
      if (viewRecord == null) {
        break missing;
      }

      return new ChatViewPrivateChatBinding((RelativeLayout) rootView, flBottomExtend, lvContent,
          title, viewChatBar, viewPermission, viewPullToRefresh, viewRecord);
    }
    // Reached only through a break; for example, if view_record is absent the message ends with
    // viewRecord.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
