/*
 * Maps the dialog_home_recommend layout, a RelativeLayout root, onto typed fields: the
 * RelativeLayout rlContent, the FRecyclerView rvContent and the TextViews tvJoin, tvSkip and
 * tvTitle. The inflate overloads create the tree and pass it to bind. bind looks each child up in
 * a fixed order and either builds the holder or throws at the first ID it cannot find. A holder
 * therefore exists only when all five fields are set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class DialogHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * present.
   */
  private DialogHomeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull FRecyclerView rvContent, @NonNull TextView tvJoin,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
    this.tvJoin = tvJoin;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the layout attributes on its XML root have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is left to the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecommendBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // Lookups run in field order, so when several views are missing the message names the first.
    // Example: if rl_content is present but rv_content is absent, missingId is "rvContent" and the
    // message reads "Missing required view with ID: rvContent"; the three text views are never
    // searched.
    missingId: {
      missingId = "rlContent";
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvJoin";
      TextView tvJoin = (TextView) rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = (TextView) rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new DialogHomeRecommendBinding((RelativeLayout) rootView, rlContent, rvContent, tvJoin,
          tvSkip, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
