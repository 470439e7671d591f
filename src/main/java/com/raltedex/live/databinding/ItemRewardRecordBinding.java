/*
 * Gives typed access to the five child views of the item_reward_record layout. inflate builds the
 * view tree and passes it to bind. bind looks up each child by ID and keeps it in a final field,
 * so callers never repeat the lookups. If any child is absent, bind throws instead of returning,
 * so every instance holds all five views.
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
import com.raltedex.live.view.LiveStringTicketTextView;

public final class ItemRewardRecordBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRank;

  /**
   * Typed as LiveStringTicketTextView, so the cast in bind throws ClassCastException if tv_ticket
   * names a view of another class.
   */
  @NonNull
  public final LiveStringTicketTextView tvTicket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemRewardRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPeriod,
      @NonNull TextView tvRank, @NonNull LiveStringTicketTextView tvTicket, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
    this.tvRank = tvRank;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent only supplies
    // LayoutParams; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup, and a null result breaks out of this labelled
    // block past all later lookups. For example, if tv_rank is absent, tvPeriod is found, the
    // break happens at tvRank, and the message ends in tvRank.
    missingId: {
      missingId = "tvPeriod";
      TextView tvPeriod = (TextView) rootView.findViewById(R.id.tv_period);
      if (tvPeriod == null) {
        break missingId;
      }

      missingId = "tvRank";
      TextView tvRank = (TextView) rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingId = "tvTicket";
      LiveStringTicketTextView tvTicket = (LiveStringTicketTextView) rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRewardRecordBinding((LinearLayout) rootView, tvPeriod, tvRank, tvTicket,
          tvTime, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
