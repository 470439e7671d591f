/*
 * Maps the fan_dialog_live_level_group layout, with fifteen child views, into one object of final
 * typed fields under a LinearLayout root. The layout is inflated without attaching, optionally
 * added to a parent, and then passed to bind, which resolves the fifteen ids one after another.
 * missingId tracks which lookup is under way, so the first absent view ends the search and its
 * field name goes into the NullPointerException. A successful bind pairs each lookup with a
 * constructor argument in the same order, and getRoot returns the root for use as content.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class FanDialogLiveLevelGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBgLevel;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final ProgressBar pgbProgress;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvNextRank;

  @NonNull
  public final TextView tvPower;

  /**
   * The list is held as its own FRecyclerView type, so callers use its API without casting.
   */
  @NonNull
  public final FRecyclerView viewRecycler;

  /**
   * Parameter order must match the call in bind, which passes the views in the same sequence they
   * are looked up.
   */
  private FanDialogLiveLevelGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBgLevel, @NonNull LinearLayout llLight, @NonNull LinearLayout llList,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llRank, @NonNull LinearLayout llRule,
      @NonNull ProgressBar pgbProgress, @NonNull TextView tvFans, @NonNull TextView tvIntimacy,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelCurrent, @NonNull TextView tvLevelNext,
      @NonNull TextView tvNextRank, @NonNull TextView tvPower,
      @NonNull FRecyclerView viewRecycler) {
    this.rootView = rootView;
    this.flBgLevel = flBgLevel;
    this.llLight = llLight;
    this.llList = llList;
    this.llPower = llPower;
    this.llRank = llRank;
    this.llRule = llRule;
    this.pgbProgress = pgbProgress;
    this.tvFans = tvFans;
    this.tvIntimacy = tvIntimacy;
    this.tvLevel = tvLevel;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelNext = tvLevelNext;
    this.tvNextRank = tvNextRank;
    this.tvPower = tvPower;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDialogLiveLevelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDialogLiveLevelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. bind looks up children and casts
    // beneath that view, not under the parent.
    View root = inflater.inflate(R.layout.fan_dialog_live_level_group, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDialogLiveLevelGroupBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    // findViewById searches the root and all its descendants, so these ids may sit at any depth.
    // If only tv_level_next is absent, the eleven views before it resolve, and then the break
    // yields "Missing required view with ID: tvLevelNext".
    missingId: {
      missingId = "flBgLevel";
      FrameLayout flBgLevel = rootView.findViewById(R.id.fl_bg_level);
      if (flBgLevel == null) {
        break missingId;
      }

      missingId = "llLight";
      LinearLayout llLight = rootView.findViewById(R.id.ll_light);
      if (llLight == null) {
        break missingId;
      }

      missingId = "llList";
      LinearLayout llList = rootView.findViewById(R.id.ll_list);
      if (llList == null) {
        break missingId;
      }

      missingId = "llPower";
      LinearLayout llPower = rootView.findViewById(R.id.ll_power);
      if (llPower == null) {
        break missingId;
      }

      missingId = "llRank";
      LinearLayout llRank = rootView.findViewById(R.id.ll_rank);
      if (llRank == null) {
        break missingId;
      }

      missingId = "llRule";
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        break missingId;
      }

      missingId = "pgbProgress";
      ProgressBar pgbProgress = rootView.findViewById(R.id.pgb_progress);
      if (pgbProgress == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvIntimacy";
      TextView tvIntimacy = rootView.findViewById(R.id.tv_intimacy);
      if (tvIntimacy == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvLevelCurrent";
      TextView tvLevelCurrent = rootView.findViewById(R.id.tv_level_current);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      missingId = "tvLevelNext";
      TextView tvLevelNext = rootView.findViewById(R.id.tv_level_next);
      if (tvLevelNext == null) {
        break missingId;
      }

      missingId = "tvNextRank";
      TextView tvNextRank = rootView.findViewById(R.id.tv_next_rank);
      if (tvNextRank == null) {
        break missingId;
      }

      missingId = "tvPower";
      TextView tvPower = rootView.findViewById(R.id.tv_power);
      if (tvPower == null) {
        break missingId;
      }

      missingId = "viewRecycler";
      FRecyclerView viewRecycler = rootView.findViewById(R.id.view_recycler);
      if (viewRecycler == null) {
        break missingId;
      }

      // All fifteen locals are non-null here. The cast throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new FanDialogLiveLevelGroupBinding((LinearLayout) rootView, flBgLevel, llLight, llList,
          llPower, llRank, llRule, pgbProgress, tvFans, tvIntimacy, tvLevel, tvLevelCurrent,
          tvLevelNext, tvNextRank, tvPower, viewRecycler);
    }
    // The message uses the Java field name, not the resource id, so a missing view_recycler is
    // reported as viewRecycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
