/*
 * Binds the item_game_apply_banker_list layout to final public fields: a LinearLayout root with a
 * check image and two text views, a nickname and a coin value. Inflation and direct binding both
 * go through bind, which resolves the three children in field order. It either returns a complete
 * binding or throws, so no field is ever null on a returned instance.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemGameApplyBankerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBankerNickname;

  @NonNull
  public final TextView tvCoins;

  private ItemGameApplyBankerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvBankerNickname, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvBankerNickname = tvBankerNickname;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameApplyBankerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameApplyBankerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the return value; the parent, when
    // given, only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_game_apply_banker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameApplyBankerListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_banker_nickname;
      missingId = "tvBankerNickname";
      TextView tvBankerNickname = rootView.findViewById(id);
      if (tvBankerNickname == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      missingId = "tvCoins";
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemGameApplyBankerListBinding((LinearLayout) rootView, ivCheck, tvBankerNickname,
          tvCoins);
    }
    // If both tv_banker_nickname and tv_coins are absent, the message names only tvBankerNickname,
    // the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
