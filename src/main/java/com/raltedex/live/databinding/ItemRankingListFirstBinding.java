/*
 * Inflates or wraps the item_ranking_list_first layout and holds its root LinearLayout plus twelve
 * child views as final fields, including two CircleImageViews and a LiveStringTicketTextView. Both
 * inflate overloads end in bind, which looks the children up in field order and alone calls the
 * private constructor. Any child that cannot be found makes bind throw before an object is built,
 * so every field of an instance is non-null. Callers fill the row through the public fields and
 * attach it through getRoot.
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
import com.raltedex.live.view.LiveStringTicketTextView;
import com.sd.libcore.view.CircleImageView;

public final class ItemRankingListFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMaleOther;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivRankOther;

  @NonNull
  public final LinearLayout llIsFollow;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvNicknameOther;

  @NonNull
  public final TextView tvNumOther;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  /**
   * Only bind calls this, handing over the views in the order it found them; the constructor
   * stores them without checks.
   */
  private ItemRankingListFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadOther, @NonNull CircleImageView civLevelOther,
      @NonNull ImageView ivGlobalMaleOther, @NonNull ImageView ivPosition,
      @NonNull ImageView ivRankOther, @NonNull LinearLayout llIsFollow,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvIsFollow,
      @NonNull TextView tvNicknameOther, @NonNull TextView tvNumOther,
      @NonNull TextView tvRankingType, @NonNull LiveStringTicketTextView tvTicketName) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMaleOther = ivGlobalMaleOther;
    this.ivPosition = ivPosition;
    this.ivRankOther = ivRankOther;
    this.llIsFollow = llIsFollow;
    this.llItemContent = llItemContent;
    this.tvIsFollow = tvIsFollow;
    this.tvNicknameOther = tvNicknameOther;
    this.tvNumOther = tvNumOther;
    this.tvRankingType = tvRankingType;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the view a caller adds to its container.
    return rootView;
  }

  @NonNull
  public static ItemRankingListFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false resolves layout params from it while leaving attachment to the
    // step below.
    View root = inflater.inflate(R.layout.item_ranking_list_first, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListFirstBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "civHeadOther";
      // Twelve lookups follow, each stopping the block at its first miss; for example, if
      // iv_position is absent, the message ends in ivPosition and the seven later IDs are never
      // searched.
      CircleImageView civHeadOther = (CircleImageView) rootView.findViewById(R.id.civ_head_other);
      if (civHeadOther == null) {
        break missingId;
      }

      missingName = "civLevelOther";
      CircleImageView civLevelOther = (CircleImageView) rootView.findViewById(R.id.civ_level_other);
      if (civLevelOther == null) {
        break missingId;
      }

      missingName = "ivGlobalMaleOther";
      ImageView ivGlobalMaleOther = (ImageView) rootView.findViewById(R.id.iv_global_male_other);
      if (ivGlobalMaleOther == null) {
        break missingId;
      }

      missingName = "ivPosition";
      // A view with this ID that is not an ImageView makes the cast throw ClassCastException
      // instead of reaching the null check.
      ImageView ivPosition = (ImageView) rootView.findViewById(R.id.iv_position);
      if (ivPosition == null) {
        break missingId;
      }

      missingName = "ivRankOther";
      ImageView ivRankOther = (ImageView) rootView.findViewById(R.id.iv_rank_other);
      if (ivRankOther == null) {
        break missingId;
      }

      missingName = "llIsFollow";
      LinearLayout llIsFollow = (LinearLayout) rootView.findViewById(R.id.ll_is_follow);
      if (llIsFollow == null) {
        break missingId;
      }

      missingName = "llItemContent";
      // findViewById searches the root and its descendants, so only the ID matters, not where the
      // view sits.
      LinearLayout llItemContent = (LinearLayout) rootView.findViewById(R.id.ll_item_content);
      if (llItemContent == null) {
        break missingId;
      }

      missingName = "tvIsFollow";
      TextView tvIsFollow = (TextView) rootView.findViewById(R.id.tv_is_follow);
      if (tvIsFollow == null) {
        break missingId;
      }

      missingName = "tvNicknameOther";
      TextView tvNicknameOther = (TextView) rootView.findViewById(R.id.tv_nickname_other);
      if (tvNicknameOther == null) {
        break missingId;
      }

      missingName = "tvNumOther";
      TextView tvNumOther = (TextView) rootView.findViewById(R.id.tv_num_other);
      if (tvNumOther == null) {
        break missingId;
      }

      missingName = "tvRankingType";
      TextView tvRankingType = (TextView) rootView.findViewById(R.id.tv_ranking_type);
      if (tvRankingType == null) {
        break missingId;
      }

      missingName = "tvTicketName";
      // The cast needs the view at tv_ticket_name to be a LiveStringTicketTextView or a subclass.
      LiveStringTicketTextView tvTicketName =
          (LiveStringTicketTextView) rootView.findViewById(R.id.tv_ticket_name);
      if (tvTicketName == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point; the root cast still throws unless the layout's
      // top view is a LinearLayout.
      return new ItemRankingListFirstBinding((LinearLayout) rootView, civHeadOther, civLevelOther,
          ivGlobalMaleOther, ivPosition, ivRankOther, llIsFollow, llItemContent, tvIsFollow,
          tvNicknameOther, tvNumOther, tvRankingType, tvTicketName);
    }
    // The message gives the Java field name, as in tvTicketName, not the resource name
    // tv_ticket_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
