/*
 * Binds the sv_item_user_video layout, a FrameLayout root holding a cover image, a circular
 * avatar, three text views and two containers, to typed final fields. Each inflate overload passes
 * the inflated root to bind. bind resolves the seven children in a fixed order, then either
 * constructs the binding or throws naming the first one it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class SvItemUserVideoBinding implements ViewBinding {
  /**
   * rootView and flRoot are both FrameLayouts. findViewById tests the view itself first, so a root
   * carrying the fl_root ID would be returned for both.
   */
  private final FrameLayout rootView;

  public final FrameLayout flRoot;

  public final CircleImageView ivPor;

  public final ImageView ivVideoCover;

  public final LinearLayout ll;

  public final TextView tvNickName;

  public final TextView tvPlayCount;

  public final TextView tvTitle;

  private SvItemUserVideoBinding(FrameLayout rootView, FrameLayout flRoot, CircleImageView ivPor,
      ImageView ivVideoCover, LinearLayout ll, TextView tvNickName, TextView tvPlayCount,
      TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivPor = ivPor;
    this.ivVideoCover = ivVideoCover;
    this.ll = ll;
    this.tvNickName = tvNickName;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SvItemUserVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while inflating unattached lets the root pick up the parent's layout params
   * and keeps bind working on the layout root. With attachToParent true, the parent must be
   * non-null.
   */
  public static SvItemUserVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sv_item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A type mismatch, such as a plain ImageView at iv_por where CircleImageView is expected, throws
   * ClassCastException before the null check is reached.
   */
  public static SvItemUserVideoBinding bind(View rootView) {
    // Each lookup records the field name so the exception can name the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_root;
      missingId = "flRoot";
      FrameLayout flRoot = (FrameLayout) rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_por;
      missingId = "ivPor";
      CircleImageView ivPor = (CircleImageView) rootView.findViewById(id);
      if (ivPor == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      missingId = "ivVideoCover";
      ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll;
      missingId = "ll";
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      missingId = "tvNickName";
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      missingId = "tvPlayCount";
      TextView tvPlayCount = (TextView) rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null views; returning here skips the throw.
      return new SvItemUserVideoBinding((FrameLayout) rootView, flRoot, ivPor, ivVideoCover, ll,
          tvNickName, tvPlayCount, tvTitle);
    }
    // The message carries the field name, not the numeric ID. For example, a layout without
    // tv_play_count produces a message ending in tvPlayCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
