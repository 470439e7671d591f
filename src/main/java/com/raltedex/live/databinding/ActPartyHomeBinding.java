/*
 * Binds act_party_home, a LinearLayout root with an FTitle and a LiveTabPartyView from the
 * module_main package. bind resolves view_party before view_title, so if both are missing the
 * exception names viewParty. The same checks run whether the tree is newly inflated or was
 * inflated elsewhere.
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
import com.raltedex.module_main.appview.LiveTabPartyView;
import com.sd.lib.title.FTitle;

public final class ActPartyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LiveTabPartyView, so the view_party element must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final LiveTabPartyView viewParty;

  @NonNull
  public final FTitle viewTitle;

  private ActPartyHomeBinding(@NonNull LinearLayout rootView, @NonNull LiveTabPartyView viewParty,
      @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.viewParty = viewParty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPartyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPartyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate the root's layout params while the return value stays the
    // inflated root.
    View root = inflater.inflate(R.layout.act_party_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPartyHomeBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "viewParty";
      LiveTabPartyView viewParty = (LiveTabPartyView) rootView.findViewById(R.id.view_party);
      if (viewParty == null) {
        break missingId;
      }

      name = "viewTitle";
      FTitle viewTitle = (FTitle) rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActPartyHomeBinding((LinearLayout) rootView, viewParty, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
