/*
 * Inflates or wraps the view_chat_contacts layout, exposing its LinearLayout root, two
 * ComTabUnderline children and an FViewPager. inflate can attach the root to a parent before
 * calling bind. bind looks up the children in order and throws on the first one absent, so a
 * returned binding always has all three set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.sd.lib.viewpager.FViewPager;

/**
 * Both tab fields share the ComTabUnderline type and differ only by the resource ID that bind
 * looks up for each.
 */
public final class ViewChatContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComTabUnderline tabChat;

  @NonNull
  public final ComTabUnderline tabContacts;

  @NonNull
  public final FViewPager vpgContent;

  private ViewChatContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ComTabUnderline tabChat, @NonNull ComTabUnderline tabContacts,
      @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.tabChat = tabChat;
    this.tabContacts = tabContacts;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false; a non-null parent supplies only layout params here. Attaching
    // happens below, on request.
    View root = inflater.inflate(R.layout.view_chat_contacts, parent, false);
    // Passing attachToParent true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatContactsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run tabChat, tabContacts, vpgContent. For example, with tab_contacts missing, the
      // third lookup is skipped and "tabContacts" is reported.
      missingId = "tabChat";
      ComTabUnderline tabChat = rootView.findViewById(R.id.tab_chat);
      if (tabChat == null) {
        break missingId;
      }

      missingId = "tabContacts";
      ComTabUnderline tabContacts = rootView.findViewById(R.id.tab_contacts);
      if (tabContacts == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ViewChatContactsBinding((LinearLayout) rootView, tabChat, tabContacts, vpgContent);
    }
    // Reached only by a break. The message names the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
