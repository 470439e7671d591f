/*
 * Binds the chat_view_chat_expression layout: a LinearLayout root holding a FrameLayout, a
 * PagerIndicator and an FGridViewPager. inflate builds the tree and calls bind, which resolves the
 * three children in order and throws naming the first absent one; only a full set reaches the
 * private constructor. Callers then reach each view through a final, non-null field instead of
 * repeating lookups.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;

public final class ChatViewChatExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout viewPagerContainer;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FGridViewPager vpgContent;

  private ChatViewChatExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout viewPagerContainer, @NonNull PagerIndicator viewPagerIndicator,
      @NonNull FGridViewPager vpgContent) {
    this.rootView = rootView;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewChatExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewChatExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is what bind must
    // receive; parent still sets LayoutParams.
    View root = inflater.inflate(R.layout.chat_view_chat_expression, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewChatExpressionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "viewPagerContainer";
      FrameLayout viewPagerContainer = rootView.findViewById(R.id.view_pager_container);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The indicator is looked up after the container: if both view_pager_container and
      // view_pager_indicator are absent, the exception names only "viewPagerContainer".
      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      missingId = "vpgContent";
      // findViewById also matches views nested inside the container, so vpg_content need not be a
      // direct child of the root.
      FGridViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ChatViewChatExpressionBinding((LinearLayout) rootView, viewPagerContainer,
          viewPagerIndicator, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
