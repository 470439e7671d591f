/*
 * Binds the item_cont layout, a LinearLayout root with eleven named descendants including two
 * CircleImageView views, two nested LinearLayouts, a LiveStringTicketTextView and a plain View.
 * Code obtains an instance either by inflating the layout through one of the inflate overloads or
 * by handing an existing view to bind. Both routes converge in bind, which searches the whole
 * subtree for each ID in declaration order and stops with a NullPointerException that names the
 * first absent view. Callers then read the public final fields directly instead of repeating
 * findViewById.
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

public final class ItemContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumOther;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private and reachable only from bind, which calls it after every one of the
   * eleven lookups has returned a non-null view. It stores each reference once, and the final
   * fields keep pointing at those same views for the life of the binding.
   */
  private ItemContBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeadOther,
      @NonNull CircleImageView civLevelOther, @NonNull ImageView ivGlobalMale,
      @NonNull ImageView ivRank, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvNickName,
      @NonNull TextView tvNumOther, @NonNull TextView tvPositionOther,
      @NonNull LiveStringTicketTextView tvTicketName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.llContent = llContent;
    this.llItemContent = llItemContent;
    this.tvNickName = tvNickName;
    this.tvNumOther = tvNumOther;
    this.tvPositionOther = tvPositionOther;
    this.tvTicketName = tvTicketName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching is requested. parent only
   * supplies layout params, and the explicit addView below does the attach. This path requires
   * parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name is overwritten before every lookup, so at the break it holds the field name of the view
    // that failed. For example, if ll_item_content is missing, the search stops after llContent,
    // the later seven IDs are never looked up, and the message reads "Missing required view with
    // ID: llItemContent".
    missingId: {
      id = R.id.civ_head_other;
      name = "civHeadOther";
      CircleImageView civHeadOther = (CircleImageView) rootView.findViewById(id);
      if (civHeadOther == null) {
        break missingId;
      }

      id = R.id.civ_level_other;
      name = "civLevelOther";
      CircleImageView civLevelOther = (CircleImageView) rootView.findViewById(id);
      if (civLevelOther == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      name = "ivGlobalMale";
      ImageView ivGlobalMale = (ImageView) rootView.findViewById(id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      name = "ivRank";
      ImageView ivRank = (ImageView) rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_content;
      name = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      name = "llItemContent";
      LinearLayout llItemContent = (LinearLayout) rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      name = "tvNickName";
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num_other;
      name = "tvNumOther";
      TextView tvNumOther = (TextView) rootView.findViewById(id);
      if (tvNumOther == null) {
        break missingId;
      }

      id = R.id.tv_position_other;
      name = "tvPositionOther";
      TextView tvPositionOther = (TextView) rootView.findViewById(id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      name = "tvTicketName";
      // The cast requires the view with this ID to be a LiveStringTicketTextView or a subclass. A
      // plain TextView with the same ID throws ClassCastException rather than producing the
      // missing-view message.
      LiveStringTicketTextView tvTicketName = (LiveStringTicketTextView) rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.view_line;
      name = "viewLine";
      // No cast is needed because the field is typed as View, so any widget type with this ID is
      // accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded. The root itself must still be a
      // LinearLayout for the cast to pass.
      return new ItemContBinding((LinearLayout) rootView, civHeadOther, civLevelOther, ivGlobalMale,
          ivRank, llContent, llItemContent, tvNickName, tvNumOther, tvPositionOther, tvTicketName,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
