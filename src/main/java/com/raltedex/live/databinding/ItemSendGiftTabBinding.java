/*
 * Gives typed access to seven child views of the item_send_gift_tab layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and delegate to bind. bind resolves every
 * child by ID before constructing the object, so an instance never holds a null view. A missing
 * child ends the search with a NullPointerException naming its field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemSendGiftTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so binding a tree with another
   * root class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvIsAward;

  @NonNull
  public final TextView tvIsMuch;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemSendGiftTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvIsAward, @NonNull TextView tvIsMuch,
      @NonNull TextView tvMarker, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvIsAward = tvIsAward;
    this.tvIsMuch = tvIsMuch;
    this.tvMarker = tvMarker;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied until the caller places the
    // view in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the view is added with addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_gift_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftTabBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so the throw below reports the first failure. For
    // example, if tv_marker is missing, ivGift, tvGiftName, tvIsAward and tvIsMuch are found, and
    // tvNum and tvPrice are never searched.
    missingId: {
      missingId = "ivGift";
      ImageView ivGift = (ImageView) rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      missingId = "tvGiftName";
      TextView tvGiftName = (TextView) rootView.findViewById(R.id.tv_gift_name);
      if (tvGiftName == null) {
        break missingId;
      }

      missingId = "tvIsAward";
      TextView tvIsAward = (TextView) rootView.findViewById(R.id.tv_is_award);
      if (tvIsAward == null) {
        break missingId;
      }

      missingId = "tvIsMuch";
      TextView tvIsMuch = (TextView) rootView.findViewById(R.id.tv_is_much);
      if (tvIsMuch == null) {
        break missingId;
      }

      missingId = "tvMarker";
      TextView tvMarker = (TextView) rootView.findViewById(R.id.tv_marker);
      if (tvMarker == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. Six arguments are TextView, so their order
      // must match the constructor's parameters exactly, or fields point at the wrong views
      // without any compile error.
      return new ItemSendGiftTabBinding((FrameLayout) rootView, ivGift, tvGiftName, tvIsAward,
          tvIsMuch, tvMarker, tvNum, tvPrice);
    }
    // The message uses the field name, so a missing tv_is_award is reported as tvIsAward.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
