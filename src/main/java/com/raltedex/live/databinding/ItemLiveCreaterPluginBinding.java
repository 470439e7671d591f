/*
 * Binds a plugin item whose LinearLayout root holds an image, a nested LinearLayout container and
 * two text views. bind looks up the four views in a fixed order and stops at the first one that is
 * absent, naming it in a NullPointerException. Otherwise it passes all four to the private
 * constructor. Both inflate overloads end in bind.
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

public final class ItemLiveCreaterPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A container inside the item, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedText;

  private ItemLiveCreaterPluginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvSelectedText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvSelectedText = tvSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCreaterPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCreaterPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the result is the item root rather than the parent, and it
    // still takes layout params from the parent.
    View root = inflater.inflate(R.layout.item_live_creater_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCreaterPluginBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run ivImage, llContent, tvName, then tvSelectedText. If both tv_name and
    // tv_selected_text are missing, only "tvName" is reported, because control leaves at the first
    // miss.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSelectedText";
      TextView tvSelectedText = rootView.findViewById(R.id.tv_selected_text);
      if (tvSelectedText == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a root of the wrong type shows up as
      // ClassCastException only once every ID was found.
      return new ItemLiveCreaterPluginBinding((LinearLayout) rootView, ivImage, llContent, tvName,
          tvSelectedText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
