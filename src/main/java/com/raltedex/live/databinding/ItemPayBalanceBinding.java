/*
 * Inflates or wraps the item_pay_balance layout and holds its root LinearLayout plus nine child
 * views, including one LiveStringDiamondTextView, as final fields. Both inflate overloads end in
 * bind, which looks the children up in field order and alone calls the private constructor. The
 * first child that cannot be found makes bind throw, so no instance is ever built with a missing
 * view. Callers read the public fields directly and use getRoot to place the whole row.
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
import com.raltedex.live.view.LiveStringDiamondTextView;

public final class ItemPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llDiamondsCost;

  @NonNull
  public final LinearLayout llTotalTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalDiamonds;

  @NonNull
  public final TextView tvTotalTimeFormat;

  @NonNull
  public final LiveStringDiamondTextView tvTypeText;

  /**
   * Only bind calls this, passing the views in the same order it found them; nothing here checks
   * for null.
   */
  private ItemPayBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGlobalMale,
      @NonNull ImageView ivRank, @NonNull LinearLayout llDiamondsCost,
      @NonNull LinearLayout llTotalTime, @NonNull TextView tvNickName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalDiamonds,
      @NonNull TextView tvTotalTimeFormat, @NonNull LiveStringDiamondTextView tvTypeText) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.llDiamondsCost = llDiamondsCost;
    this.llTotalTime = llTotalTime;
    this.tvNickName = tvNickName;
    this.tvStartTime = tvStartTime;
    this.tvTotalDiamonds = tvTotalDiamonds;
    this.tvTotalTimeFormat = tvTotalTimeFormat;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets it supply layout params for the root while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.item_pay_balance, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "ivGlobalMale";
      // Nine lookups follow, each stopping the block at its first miss; if, say, ll_total_time is
      // absent, the exception message ends in llTotalTime and the five later IDs are never
      // searched.
      ImageView ivGlobalMale = (ImageView) rootView.findViewById(R.id.iv_global_male);
      if (ivGlobalMale == null) {
        break missingId;
      }

      missingName = "ivRank";
      ImageView ivRank = (ImageView) rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingName = "llDiamondsCost";
      // If a view carries this ID but is not a LinearLayout, the cast throws ClassCastException
      // before the null check.
      LinearLayout llDiamondsCost = (LinearLayout) rootView.findViewById(R.id.ll_diamonds_cost);
      if (llDiamondsCost == null) {
        break missingId;
      }

      missingName = "llTotalTime";
      LinearLayout llTotalTime = (LinearLayout) rootView.findViewById(R.id.ll_total_time);
      if (llTotalTime == null) {
        break missingId;
      }

      missingName = "tvNickName";
      TextView tvNickName = (TextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingName = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingName = "tvTotalDiamonds";
      TextView tvTotalDiamonds = (TextView) rootView.findViewById(R.id.tv_total_diamonds);
      if (tvTotalDiamonds == null) {
        break missingId;
      }

      missingName = "tvTotalTimeFormat";
      // findViewById searches the root and its descendants, so nesting in the layout does not
      // matter, only the ID.
      TextView tvTotalTimeFormat = (TextView) rootView.findViewById(R.id.tv_total_time_format);
      if (tvTotalTimeFormat == null) {
        break missingId;
      }

      missingName = "tvTypeText";
      // The cast needs the view at tv_type_text to be a LiveStringDiamondTextView or a subclass; a
      // plain TextView there throws ClassCastException.
      LiveStringDiamondTextView tvTypeText =
          (LiveStringDiamondTextView) rootView.findViewById(R.id.tv_type_text);
      if (tvTypeText == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded; the root cast still throws unless the
      // layout's top view is a LinearLayout.
      return new ItemPayBalanceBinding((LinearLayout) rootView, ivGlobalMale, ivRank,
          llDiamondsCost, llTotalTime, tvNickName, tvStartTime, tvTotalDiamonds,
          tvTotalTimeFormat, tvTypeText);
    }
    // The message gives the Java field name, as in tvTypeText, not the resource name tv_type_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
