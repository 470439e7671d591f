/*
 * Binds the store_apply_secondary layout, a ConstraintLayout root holding one FRecyclerView and
 * six TextViews, to typed final fields. Both inflate overloads pass the inflated root to bind.
 * bind looks up each child by resource ID in a fixed order, then either returns a fully populated
 * instance or throws. Fields are set once in the private constructor, so a binding stays tied to
 * the view tree it was built from.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class StoreApplySecondaryBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower ConstraintLayout type, so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final FRecyclerView frv;

  public final TextView tvAdditionalDesc;

  public final TextView tvAdditionalText;

  public final TextView tvPrivilegeDesc;

  public final TextView tvPrivilegeText;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  private StoreApplySecondaryBinding(ConstraintLayout rootView, FRecyclerView frv,
      TextView tvAdditionalDesc, TextView tvAdditionalText, TextView tvPrivilegeDesc,
      TextView tvPrivilegeText, TextView tvSubmit, TextView tvTitle) {
    this.rootView = rootView;
    this.frv = frv;
    this.tvAdditionalDesc = tvAdditionalDesc;
    this.tvAdditionalText = tvAdditionalText;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvPrivilegeText = tvPrivilegeText;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to resolve against; use
   * the three-argument form when the parent is known.
   */
  public static StoreApplySecondaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreApplySecondaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attach is always false, so the root still gets layout params from
    // the parent and bind receives the layout root itself. When attachToParent is true, the view
    // is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.store_apply_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all seven IDs. The root is cast to ConstraintLayout,
   * so a root of another type throws ClassCastException, as does a child whose class does not
   * match its field.
   */
  public static StoreApplySecondaryBinding bind(View rootView) {
    // Each lookup records the field name so the exception can name the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.frv;
      missingId = "frv";
      FRecyclerView frv = (FRecyclerView) rootView.findViewById(id);
      if (frv == null) {
        break missingId;
      }

      id = R.id.tv_additional_desc;
      missingId = "tvAdditionalDesc";
      TextView tvAdditionalDesc = (TextView) rootView.findViewById(id);
      if (tvAdditionalDesc == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      missingId = "tvAdditionalText";
      TextView tvAdditionalText = (TextView) rootView.findViewById(id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_privilege_desc;
      missingId = "tvPrivilegeDesc";
      TextView tvPrivilegeDesc = (TextView) rootView.findViewById(id);
      if (tvPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.tv_privilege_text;
      missingId = "tvPrivilegeText";
      TextView tvPrivilegeText = (TextView) rootView.findViewById(id);
      if (tvPrivilegeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; returning here leaves the method before the
      // throw below.
      return new StoreApplySecondaryBinding((ConstraintLayout) rootView, frv, tvAdditionalDesc,
          tvAdditionalText, tvPrivilegeDesc, tvPrivilegeText, tvSubmit, tvTitle);
    }
    // Every break lands here with missingId set to the first absent view in lookup order. For
    // example, if tv_submit and tv_title are both absent, the message ends with tvSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
