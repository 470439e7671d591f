/*
 * Wraps the act_luck_number layout so callers get typed references to its title bar, buy and renew
 * rows, and its number, price, time and unit text views. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each child by ID, fails fast on the first absent
 * one, and only then builds the binding. bind can also be called directly on a tree inflated
 * elsewhere, and because every field is final a binding refers to one tree for its whole life.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;
import com.sd.lib.title.FTitle;

public final class ActLuckNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final FTitle title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared with the project's LiveStringDiamondTextView class, so a tv_unit element of another
   * type fails the cast in bind.
   */
  @NonNull
  public final LiveStringDiamondTextView tvUnit;

  private ActLuckNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llRenew, @NonNull FTitle title, @NonNull TextView tvBuy,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvRenew,
      @NonNull TextView tvTime, @NonNull LiveStringDiamondTextView tvUnit) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llRenew = llRenew;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRenew = tvRenew;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLuckNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLuckNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // which is what bind needs. The attach is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_luck_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLuckNumberBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, so a null lookup that leaves the block
    // reports exactly that view.
    String name;
    missingId: {
      name = "llBuy";
      LinearLayout llBuy = (LinearLayout) rootView.findViewById(R.id.ll_buy);
      if (llBuy == null) {
        break missingId;
      }

      name = "llRenew";
      LinearLayout llRenew = (LinearLayout) rootView.findViewById(R.id.ll_renew);
      if (llRenew == null) {
        break missingId;
      }

      name = "title";
      FTitle title = (FTitle) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      name = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      name = "tvNumber";
      TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      name = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      name = "tvRenew";
      TextView tvRenew = (TextView) rootView.findViewById(R.id.tv_renew);
      if (tvRenew == null) {
        break missingId;
      }

      name = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      name = "tvUnit";
      LiveStringDiamondTextView tvUnit = (LiveStringDiamondTextView) rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActLuckNumberBinding((LinearLayout) rootView, llBuy, llRenew, title, tvBuy,
          tvNumber, tvPrice, tvRenew, tvTime, tvUnit);
    }
    // Example: with ll_buy through tv_number present but tv_price absent, name is "tvPrice" at the
    // break, and the message reads "Missing required view with ID: tvPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
