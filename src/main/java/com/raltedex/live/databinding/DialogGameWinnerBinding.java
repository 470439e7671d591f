/*
 * Binds the dialog_game_winner layout: an SDGridLinearLayout, two ImageViews, a LinearLayout, a
 * LiveStringDiamondTextView and a TextView, kept with the LinearLayout root. Both inflate
 * overloads funnel into bind, which resolves the six children by ID in declaration order. The
 * first null lookup ends the search with a NullPointerException naming that field, so no partly
 * filled binding is returned.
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
import com.sd.libcore.customview.SDGridLinearLayout;

public final class DialogGameWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout gllGift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWinnerImg;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LiveStringDiamondTextView tvGain;

  @NonNull
  public final TextView tvSendGift;

  private DialogGameWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout gllGift, @NonNull ImageView ivClose,
      @NonNull ImageView ivWinnerImg, @NonNull LinearLayout llGift,
      @NonNull LiveStringDiamondTextView tvGain, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.gllGift = gllGift;
    this.ivClose = ivClose;
    this.ivWinnerImg = ivWinnerImg;
    this.llGift = llGift;
    this.tvGain = tvGain;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for the root's layout params. Attaching is left to
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_game_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameWinnerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Casts on lookups such as this one, and on tv_gain below, assume the layout declares these
      // exact classes. A different class under the ID throws ClassCastException instead of the
      // missing-view error.
      SDGridLinearLayout gllGift = (SDGridLinearLayout) rootView.findViewById(R.id.gll_gift);
      if (gllGift == null) {
        missingId = "gllGift";
        break missingId;
      }

      // The same iv_close ID is also bound by the daily task dialog. The search covers only this
      // root's subtree, so a view with that ID in another tree is not found here.
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ImageView ivWinnerImg = (ImageView) rootView.findViewById(R.id.iv_winner_img);
      if (ivWinnerImg == null) {
        missingId = "ivWinnerImg";
        break missingId;
      }

      LinearLayout llGift = (LinearLayout) rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        missingId = "llGift";
        break missingId;
      }

      LiveStringDiamondTextView tvGain =
          (LiveStringDiamondTextView) rootView.findViewById(R.id.tv_gain);
      if (tvGain == null) {
        missingId = "tvGain";
        break missingId;
      }

      TextView tvSendGift = (TextView) rootView.findViewById(R.id.tv_send_gift);
      if (tvSendGift == null) {
        missingId = "tvSendGift";
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new DialogGameWinnerBinding((LinearLayout) rootView, gllGift, ivClose, ivWinnerImg,
          llGift, tvGain, tvSendGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
