/*
 * Binds a RelativeLayout root and three children of one layout resource, two CircleImageView and
 * one TextView, into an immutable holder. inflate creates the tree unattached, adds it to the
 * parent when asked, and passes the root to bind. bind looks the children up in a fixed order and
 * constructs the instance only once all three are found; otherwise it throws.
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
import com.sd.libcore.view.CircleImageView;

public final class ViewPartyGiftMicroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivBgChecked;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvMicroName;

  private ViewPartyGiftMicroBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivBgChecked, @NonNull CircleImageView ivHead,
      @NonNull TextView tvMicroName) {
    this.rootView = rootView;
    this.ivBgChecked = ivBgChecked;
    this.ivHead = ivHead;
    this.tvMicroName = tvMicroName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyGiftMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyGiftMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root rather than the
    // parent, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.view_party_gift_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyGiftMicroBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      // Checked first: with ivBgChecked and tvMicroName both absent, the message reads "Missing
      // required view with ID: ivBgChecked".
      CircleImageView ivBgChecked = rootView.findViewById(R.id.iv_bg_checked);
      if (ivBgChecked == null) {
        id = "ivBgChecked";
        break missingId;
      }

      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = "ivHead";
        break missingId;
      }

      TextView tvMicroName = rootView.findViewById(R.id.tv_micro_name);
      if (tvMicroName == null) {
        id = "tvMicroName";
        break missingId;
      }

      return new ViewPartyGiftMicroBinding((RelativeLayout) rootView, ivBgChecked, ivHead,
          tvMicroName);
    }
    // Reached only through a break, and every break sets id first, so id is definitely assigned
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
