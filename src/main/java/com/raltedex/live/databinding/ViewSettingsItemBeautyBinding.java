/*
 * Binds view_settings_item_beauty, a LinearLayout root with a single FSwitchButton from a switch
 * button library; bind finds it after either inflate overload, or on a tree that was already
 * inflated.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.switchbutton.FSwitchButton;

public final class ViewSettingsItemBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sole child reference. bind fails if sb_settings_beauty is absent, and throws
   * ClassCastException if it is not an FSwitchButton.
   */
  @NonNull
  public final FSwitchButton sbSettingsBeauty;

  private ViewSettingsItemBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull FSwitchButton sbSettingsBeauty) {
    this.rootView = rootView;
    this.sbSettingsBeauty = sbSettingsBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the new root, not the parent, as the value passed to bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settings_item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // With one lookup, the block can only ever break with "sbSettingsBeauty".
    missingId: {
      missingId = "sbSettingsBeauty";
      FSwitchButton sbSettingsBeauty = rootView.findViewById(R.id.sb_settings_beauty);
      if (sbSettingsBeauty == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws.
      return new ViewSettingsItemBeautyBinding((LinearLayout) rootView, sbSettingsBeauty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
