/*
 * Binds the sv_include_home_title layout, a LinearLayout root with five nested LinearLayouts and
 * two TextViews, to typed final fields. The inflate overloads pass the inflated root to bind,
 * which resolves each child by ID in declaration order. It then returns a complete binding or
 * throws on the first absent child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SvIncludeHomeTitleBinding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayout type, so callers can use LinearLayout methods
   * without casting.
   */
  private final LinearLayout rootView;

  public final LinearLayout llTitle;

  public final LinearLayout llTitleBar;

  public final LinearLayout llTitleChat;

  public final LinearLayout llTitleClose;

  public final LinearLayout llTitleMore;

  public final TextView tvTitleFocus;

  public final TextView tvTitleName;

  private SvIncludeHomeTitleBinding(LinearLayout rootView, LinearLayout llTitle,
      LinearLayout llTitleBar, LinearLayout llTitleChat, LinearLayout llTitleClose,
      LinearLayout llTitleMore, TextView tvTitleFocus, TextView tvTitleName) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llTitleBar = llTitleBar;
    this.llTitleChat = llTitleChat;
    this.llTitleClose = llTitleClose;
    this.llTitleMore = llTitleMore;
    this.tvTitleFocus = tvTitleFocus;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, leaving placement of the returned root to the caller.
   */
  public static SvIncludeHomeTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SvIncludeHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is never forwarded to the inflater. Attaching happens separately so the
    // returned binding always wraps the layout root, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.sv_include_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be the LinearLayout root, since it is cast directly. A
   * mismatched type at any step throws ClassCastException rather than the NullPointerException
   * below.
   */
  public static SvIncludeHomeTitleBinding bind(View rootView) {
    // Each lookup records the field name so the exception can name the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      missingId = "llTitleBar";
      LinearLayout llTitleBar = (LinearLayout) rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_title_chat;
      missingId = "llTitleChat";
      LinearLayout llTitleChat = (LinearLayout) rootView.findViewById(id);
      if (llTitleChat == null) {
        break missingId;
      }

      id = R.id.ll_title_close;
      missingId = "llTitleClose";
      LinearLayout llTitleClose = (LinearLayout) rootView.findViewById(id);
      if (llTitleClose == null) {
        break missingId;
      }

      id = R.id.ll_title_more;
      missingId = "llTitleMore";
      LinearLayout llTitleMore = (LinearLayout) rootView.findViewById(id);
      if (llTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_focus;
      missingId = "tvTitleFocus";
      TextView tvTitleFocus = (TextView) rootView.findViewById(id);
      if (tvTitleFocus == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      missingId = "tvTitleName";
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the labeled block.
      return new SvIncludeHomeTitleBinding((LinearLayout) rootView, llTitle, llTitleBar, llTitleChat,
          llTitleClose, llTitleMore, tvTitleFocus, tvTitleName);
    }
    // For example, if ll_title_close and tv_title_name are both absent, lookups stop at
    // llTitleClose and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
