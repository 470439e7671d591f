/*
 * Binds layout dialog_user_info_page_two to an object holding its root LinearLayout, four
 * TextViews under btn_ ids and an ImageView under iv_follow. bind is the single place where views
 * are found and checked; the inflate overloads only create or attach the tree and then defer to
 * it.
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

public final class DialogUserInfoPageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnLetter;

  @NonNull
  public final TextView btnMainpage;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Private, so every instance comes through bind, which guarantees that the five arguments were
   * found and are non-null.
   */
  private DialogUserInfoPageTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFollow,
      @NonNull TextView btnLetter, @NonNull TextView btnMainpage, @NonNull TextView btnReply,
      @NonNull ImageView ivFollow) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLetter = btnLetter;
    this.btnMainpage = btnMainpage;
    this.btnReply = btnReply;
    this.ivFollow = ivFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build the root's layout params; the false flag leaves
    // attaching to the branch below, so the inflated root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.dialog_user_info_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order btnFollow, btnLetter, btnMainpage, btnReply, ivFollow; the first
    // null stops the rest, and its name is put in the thrown message.
    missingId: {
      missingId = "btnFollow";
      TextView btnFollow = rootView.findViewById(R.id.btn_follow);
      if (btnFollow == null) {
        break missingId;
      }

      missingId = "btnLetter";
      TextView btnLetter = rootView.findViewById(R.id.btn_letter);
      if (btnLetter == null) {
        break missingId;
      }

      missingId = "btnMainpage";
      TextView btnMainpage = rootView.findViewById(R.id.btn_mainpage);
      if (btnMainpage == null) {
        break missingId;
      }

      missingId = "btnReply";
      TextView btnReply = rootView.findViewById(R.id.btn_reply);
      if (btnReply == null) {
        break missingId;
      }

      missingId = "ivFollow";
      ImageView ivFollow = rootView.findViewById(R.id.iv_follow);
      if (ivFollow == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is a different view
      // type.
      return new DialogUserInfoPageTwoBinding((LinearLayout) rootView, btnFollow, btnLetter,
          btnMainpage, btnReply, ivFollow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
