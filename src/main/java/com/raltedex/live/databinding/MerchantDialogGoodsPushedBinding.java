/*
 * Binds the pushed-goods dialog layout, a RelativeLayout root with a shopping-cart image, a close
 * container, a dialog parent container, a title bar and a MerchantUnreadView. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the five children in field order
 * and builds the binding only when all are present. On the first miss it throws a
 * NullPointerException naming that field. The public final fields give callers direct access to
 * each view for the life of the tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_merchant.view.MerchantUnreadView;

public final class MerchantDialogGoodsPushedBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Declared and looked up as a RelativeLayout, so the view with id ll_dialog_parent must be a
   * RelativeLayout or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llDialogParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MerchantUnreadView viewUnread;

  private MerchantDialogGoodsPushedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShoppingCart, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout llDialogParent, @NonNull RelativeLayout rlTitle,
      @NonNull MerchantUnreadView viewUnread) {
    this.rootView = rootView;
    this.ivShoppingCart = ivShoppingCart;
    this.llClose = llClose;
    this.llDialogParent = llDialogParent;
    this.rlTitle = rlTitle;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDialogGoodsPushedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDialogGoodsPushedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params.
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_dialog_goods_pushed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDialogGoodsPushedBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // Five lookups run in order. For example, if view_unread is missing but the rest exist, all
    // four earlier checks pass and the message ends in "viewUnread".
    missingId: {
      missingId = "ivShoppingCart";
      ImageView ivShoppingCart = rootView.findViewById(R.id.iv_shopping_cart);
      if (ivShoppingCart == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "llDialogParent";
      RelativeLayout llDialogParent = rootView.findViewById(R.id.ll_dialog_parent);
      if (llDialogParent == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "viewUnread";
      // The looked-up view must be a MerchantUnreadView, matching the field type.
      MerchantUnreadView viewUnread = rootView.findViewById(R.id.view_unread);
      if (viewUnread == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new MerchantDialogGoodsPushedBinding((RelativeLayout) rootView, ivShoppingCart,
          llClose, llDialogParent, rlTitle, viewUnread);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
