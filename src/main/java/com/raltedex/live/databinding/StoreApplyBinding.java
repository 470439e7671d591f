/*
 * Binds the layout from store_apply, rooted at a ConstraintLayout, and holds one FRecyclerView and
 * seven TextViews as final fields. The inflate overloads build the tree and pass it to bind. bind
 * resolves each id in a fixed order and throws naming the first absent field. Otherwise it
 * constructs the instance, whose getRoot is that same root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class StoreApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FRecyclerView frv;

  @NonNull
  public final TextView tvAdditionalDesc;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvApplySecondaryStore;

  @NonNull
  public final TextView tvPrivilegeDesc;

  @NonNull
  public final TextView tvPrivilegeText;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, whose null checks keep all nine arguments
   * non-null.
   */
  private StoreApplyBinding(@NonNull ConstraintLayout rootView, @NonNull FRecyclerView frv,
      @NonNull TextView tvAdditionalDesc, @NonNull TextView tvAdditionalText,
      @NonNull TextView tvApplySecondaryStore, @NonNull TextView tvPrivilegeDesc,
      @NonNull TextView tvPrivilegeText, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frv = frv;
    this.tvAdditionalDesc = tvAdditionalDesc;
    this.tvAdditionalText = tvAdditionalText;
    this.tvApplySecondaryStore = tvApplySecondaryStore;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvPrivilegeText = tvPrivilegeText;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; with attachToParent
    // true the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.store_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreApplyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingView;
    // Labeled block: a null lookup breaks out to the throw, and success returns from inside, so a
    // partly filled binding is never returned.
    missingId: {
      missingView = "frv";
      FRecyclerView frv = rootView.findViewById(R.id.frv);
      if (frv == null) {
        break missingId;
      }

      missingView = "tvAdditionalDesc";
      TextView tvAdditionalDesc = rootView.findViewById(R.id.tv_additional_desc);
      if (tvAdditionalDesc == null) {
        break missingId;
      }

      missingView = "tvAdditionalText";
      TextView tvAdditionalText = rootView.findViewById(R.id.tv_additional_text);
      if (tvAdditionalText == null) {
        break missingId;
      }

      missingView = "tvApplySecondaryStore";
      TextView tvApplySecondaryStore = rootView.findViewById(R.id.tv_apply_secondary_store);
      if (tvApplySecondaryStore == null) {
        break missingId;
      }

      missingView = "tvPrivilegeDesc";
      TextView tvPrivilegeDesc = rootView.findViewById(R.id.tv_privilege_desc);
      if (tvPrivilegeDesc == null) {
        break missingId;
      }

      missingView = "tvPrivilegeText";
      TextView tvPrivilegeText = rootView.findViewById(R.id.tv_privilege_text);
      if (tvPrivilegeText == null) {
        break missingId;
      }

      missingView = "tvSubmit";
      // tv_submit is also looked up by StoreApplyFailedBinding; each search covers only its own
      // root's hierarchy, so the shared id matters only if both layouts end up under one root,
      // where the first match reached wins.
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new StoreApplyBinding((ConstraintLayout) rootView, frv, tvAdditionalDesc,
          tvAdditionalText, tvApplySecondaryStore, tvPrivilegeDesc, tvPrivilegeText, tvSubmit,
          tvTitle);
    }
    // E.g. with frv found but tv_additional_desc absent, this throws with the message ending
    // tvAdditionalDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
