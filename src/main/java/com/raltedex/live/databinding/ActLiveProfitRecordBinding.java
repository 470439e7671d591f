/*
 * Binds the act_live_profit_record layout: a LinearLayout root with an included layout, a ListView
 * and a TextView. Unlike the plain lookups, ll_empty_tips is bound by
 * IncludeDoNotContributeBinding.bind, so its field is itself a binding whose own checks run inside
 * this one's. bind resolves the three ids in order and throws naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the view under ll_empty_tips, not the view itself.
   */
  @NonNull
  public final IncludeDoNotContributeBinding llEmptyTips;

  @NonNull
  public final ListView lvRecord;

  @NonNull
  public final TextView tvSummary;

  private ActLiveProfitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDoNotContributeBinding llEmptyTips, @NonNull ListView lvRecord,
      @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.llEmptyTips = llEmptyTips;
    this.lvRecord = lvRecord;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind; attachment is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_live_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveProfitRecordBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "llEmptyTips";
      // Found as a plain View, since the nested binding's bind takes a View and handles its type.
      View llEmptyTips = rootView.findViewById(R.id.ll_empty_tips);
      if (llEmptyTips == null) {
        break missingId;
      }
      // Runs before lv_record is looked up, so any exception thrown by the nested bind propagates
      // first, in place of this method's own message.
      IncludeDoNotContributeBinding binding_llEmptyTips = IncludeDoNotContributeBinding.bind(llEmptyTips);

      missingId = "lvRecord";
      ListView lvRecord = rootView.findViewById(R.id.lv_record);
      if (lvRecord == null) {
        break missingId;
      }

      missingId = "tvSummary";
      TextView tvSummary = rootView.findViewById(R.id.tv_summary);
      if (tvSummary == null) {
        break missingId;
      }

      return new ActLiveProfitRecordBinding((LinearLayout) rootView, binding_llEmptyTips, lvRecord,
          tvSummary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
