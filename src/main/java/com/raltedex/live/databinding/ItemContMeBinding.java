/*
 * Holds typed references to the LinearLayout root of item_cont_me and four descendants: two
 * CircleImageView views and two TextViews. The inflate overloads inflate the layout and pass the
 * result to bind. bind resolves each ID in turn and throws at the first one it cannot find, so a
 * returned instance never carries a null view.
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
import com.sd.libcore.view.CircleImageView;

public final class ItemContMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadMe;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMeNumber;

  @NonNull
  public final CircleImageView vIcon;

  /**
   * The constructor is private, so a binding exists only after bind has found all four views.
   */
  private ItemContMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeadMe,
      @NonNull TextView tvMe, @NonNull TextView tvMeNumber, @NonNull CircleImageView vIcon) {
    this.rootView = rootView;
    this.civHeadMe = civHeadMe;
    this.tvMe = tvMe;
    this.tvMeNumber = tvMeNumber;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent supplying layout params only, then added by hand
   * when requested. attachToParent set to true with a null parent throws on addView.
   */
  @NonNull
  public static ItemContMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cont_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContMeBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run civHeadMe, tvMe, tvMeNumber, then vIcon, with name updated first each time. A
    // layout lacking tv_me stops at the second lookup and reports tvMe.
    missingId: {
      id = R.id.civ_head_me;
      name = "civHeadMe";
      CircleImageView civHeadMe = (CircleImageView) rootView.findViewById(id);
      if (civHeadMe == null) {
        break missingId;
      }

      id = R.id.tv_me;
      name = "tvMe";
      TextView tvMe = (TextView) rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_me_number;
      name = "tvMeNumber";
      TextView tvMeNumber = (TextView) rootView.findViewById(id);
      if (tvMeNumber == null) {
        break missingId;
      }

      id = R.id.v_icon;
      name = "vIcon";
      CircleImageView vIcon = (CircleImageView) rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      // v_icon is cast to CircleImageView, so a plain ImageView with that ID throws
      // ClassCastException. The root must likewise be a LinearLayout.
      return new ItemContMeBinding((LinearLayout) rootView, civHeadMe, tvMe, tvMeNumber, vIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
