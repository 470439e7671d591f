/*
 * Binds the R.layout.view_small_gift_play layout, rooted at a FrameLayout, to eight typed child
 * references, two of which are library view types, TickerView and CircleImageView. The inflate
 * overloads inflate the layout and can attach it to a parent, then delegate to bind. bind resolves
 * every child by ID in field order and constructs the binding only when all of them are present.
 * Otherwise it throws a NullPointerException that names the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.robinhood.ticker.TickerView;
import com.sd.libcore.view.CircleImageView;

public final class ViewSmallGiftPlayBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLuckyGiftBig;

  @NonNull
  public final ImageView ivGift;

  /**
   * bind assigns the lookup result to this type, so the view with ID iv_head_image has to be a
   * CircleImageView or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout llGiftNumber;

  @NonNull
  public final TextView tvContent;

  /**
   * It is a TickerView despite the tv prefix, so code that treats it as a TextView will not
   * compile, and the view with ID tv_gift_number must be a TickerView.
   */
  @NonNull
  public final TickerView tvGiftNumber;

  @NonNull
  public final TextView tvLuckyGiftSmall;

  @NonNull
  public final TextView tvNickname;

  private ViewSmallGiftPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLuckyGiftBig, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivHeadImage, @NonNull LinearLayout llGiftNumber,
      @NonNull TextView tvContent, @NonNull TickerView tvGiftNumber,
      @NonNull TextView tvLuckyGiftSmall, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flLuckyGiftBig = flLuckyGiftBig;
    this.ivGift = ivGift;
    this.ivHeadImage = ivHeadImage;
    this.llGiftNumber = llGiftNumber;
    this.tvContent = tvContent;
    this.tvGiftNumber = tvGiftNumber;
    this.tvLuckyGiftSmall = tvLuckyGiftSmall;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is only used for layout params.
    View root = inflater.inflate(R.layout.view_small_gift_play, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallGiftPlayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // This labeled block turns eight null checks into one exit: any break skips the constructor
    // call and falls through to the throw.
    missingId: {
      id = R.id.fl_lucky_gift_big;
      FrameLayout flLuckyGiftBig = rootView.findViewById(id);
      if (flLuckyGiftBig == null) {
        missingId = "flLuckyGiftBig";
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        missingId = "ivGift";
        break missingId;
      }

      id = R.id.iv_head_image;
      CircleImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        missingId = "ivHeadImage";
        break missingId;
      }

      id = R.id.ll_gift_number;
      LinearLayout llGiftNumber = rootView.findViewById(id);
      if (llGiftNumber == null) {
        missingId = "llGiftNumber";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_gift_number;
      TickerView tvGiftNumber = rootView.findViewById(id);
      if (tvGiftNumber == null) {
        missingId = "tvGiftNumber";
        break missingId;
      }

      id = R.id.tv_lucky_gift_small;
      TextView tvLuckyGiftSmall = rootView.findViewById(id);
      if (tvLuckyGiftSmall == null) {
        missingId = "tvLuckyGiftSmall";
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated or supplied root is not a
      // FrameLayout.
      return new ViewSmallGiftPlayBinding((FrameLayout) rootView, flLuckyGiftBig, ivGift,
          ivHeadImage, llGiftNumber, tvContent, tvGiftNumber, tvLuckyGiftSmall, tvNickname);
    }
    // With both iv_gift and tv_nickname absent, the message names "ivGift", since the lookups stop
    // at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
