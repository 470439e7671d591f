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

/**
 * Inflates or wraps the item_ranking_list layout and holds its root LinearLayout plus fifteen
 * child views as final fields, among them two CircleImageViews, a LiveStringTicketTextView and two
 * plain Views. Both inflate overloads end in bind, which looks the children up in field order and
 * is the only caller of the private constructor. If any of the fifteen IDs cannot be found, bind
 * throws before an object exists, so each field of an instance is non-null. Callers set content
 * through the public fields and add getRoot to their container.
 */
public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMaleOther;

  @NonNull
  public final ImageView ivRankOther;

  @NonNull
  public final LinearLayout llContent;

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
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  /**
   * Held as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMargin;

  /**
   * Only bind calls this, with the views in the order it found them; the constructor assigns them
   * without checks.
   */
  private ItemRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadOther, @NonNull CircleImageView civLevelOther,
      @NonNull ImageView ivGlobalMaleOther, @NonNull ImageView ivRankOther,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llIsFollow,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvIsFollow,
      @NonNull TextView tvNicknameOther, @NonNull TextView tvNumOther,
      @NonNull TextView tvPositionOther, @NonNull TextView tvRankingType,
      @NonNull LiveStringTicketTextView tvTicketName, @NonNull View viewLine,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMaleOther = ivGlobalMaleOther;
    this.ivRankOther = ivRankOther;
    this.llContent = llContent;
    this.llIsFollow = llIsFollow;
    this.llItemContent = llItemContent;
    this.tvIsFollow = tvIsFollow;
    this.tvNicknameOther = tvNicknameOther;
    this.tvNumOther = tvNumOther;
    this.tvPositionOther = tvPositionOther;
    this.tvRankingType = tvRankingType;
    this.tvTicketName = tvTicketName;
    this.viewLine = viewLine;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it is the view to add to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params for the root, while attachment
    // happens only in the step below.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which the exception reports if the view is absent.
    String missingName;
    missingId: {
      missingName = "civHeadOther";
      // Fifteen lookups follow, each ending the block at its first miss; for example, if
      // civ_head_other and civ_level_other are found but iv_global_male_other is not, the message
      // ends in ivGlobalMaleOther and the twelve later IDs are never searched.
      CircleImageView civHeadOther = (CircleImageView) rootView.findViewById(R.id.civ_head_other);
      if (civHeadOther == null) {
        break missingId;
      }

      missingName = "civLevelOther";
      // A view with this ID that is not a CircleImageView makes the cast throw ClassCastException
      // before the null check runs.
      CircleImageView civLevelOther = (CircleImageView) rootView.findViewById(R.id.civ_level_other);
      if (civLevelOther == null) {
        break missingId;
      }

      missingName = "ivGlobalMaleOther";
      ImageView ivGlobalMaleOther = (ImageView) rootView.findViewById(R.id.iv_global_male_other);
      if (ivGlobalMaleOther == null) {
        break missingId;
      }

      missingName = "ivRankOther";
      ImageView ivRankOther = (ImageView) rootView.findViewById(R.id.iv_rank_other);
      if (ivRankOther == null) {
        break missingId;
      }

      missingName = "llContent";
      // findViewById searches the root and all its descendants, so a view is found at any depth as
      // long as its ID is present.
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingName = "llIsFollow";
      LinearLayout llIsFollow = (LinearLayout) rootView.findViewById(R.id.ll_is_follow);
      if (llIsFollow == null) {
        break missingId;
      }

      missingName = "llItemContent";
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

      missingName = "tvPositionOther";
      TextView tvPositionOther = (TextView) rootView.findViewById(R.id.tv_position_other);
      if (tvPositionOther == null) {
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

      missingName = "viewLine";
      // No cast is needed because the field type is View, so only absence can fail here.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingName = "viewMargin";
      // This is the last lookup; finding it means every one of the fifteen IDs resolved.
      View viewMargin = rootView.findViewById(R.id.view_margin);
      if (viewMargin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemRankingListBinding((LinearLayout) rootView, civHeadOther, civLevelOther,
          ivGlobalMaleOther, ivRankOther, llContent, llIsFollow, llItemContent, tvIsFollow,
          tvNicknameOther, tvNumOther, tvPositionOther, tvRankingType, tvTicketName, viewLine,
          viewMargin);
    }
    // The message holds the Java field name, as in viewMargin, rather than the resource name
    // view_margin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
