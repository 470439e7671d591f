/*
 * Wraps the frag_live_ranking layout so callers reach its title strip and content pager as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * required child under the root and throws on the first one that is absent. The title view is
 * itself bound through IncludeFragTabRankingBinding, so that view's three tabs must exist as well.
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
import com.sd.lib.viewpager.FViewPager;

public final class FragLiveRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeFragTabRankingBinding viewTitle;

  @NonNull
  public final FViewPager vpgContent;

  private FragLiveRankingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFragTabRankingBinding viewTitle, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; attaching is done separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_live_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveRankingBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle != null) {
        // The nested bind runs before the pager lookup, so a layout missing a tab fails with that
        // binding's message naming the tab, not vpgContent.
        IncludeFragTabRankingBinding binding_viewTitle = IncludeFragTabRankingBinding.bind(viewTitle);
        FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
        if (vpgContent != null) {
          // The layout's root element must be a LinearLayout, or this cast throws
          // ClassCastException.
          return new FragLiveRankingBinding((LinearLayout) rootView, binding_viewTitle, vpgContent);
        }
        id = "vpgContent";
        break missingId;
      }
      id = "viewTitle";
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
