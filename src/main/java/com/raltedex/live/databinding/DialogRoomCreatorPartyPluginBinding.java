/*
 * Gives typed access to the dialog_room_creator_party_plugin layout: a LinearLayout root with an
 * ImageView, a LinearLayout, an FRecyclerView, a TextView and a plain View found by id. The
 * inflate overloads both call bind, which checks each id in turn and builds the binding through
 * the private constructor only when all five views exist. A missing id turns into a
 * NullPointerException naming the field.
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
import com.sd.lib.views.FRecyclerView;

public final class DialogRoomCreatorPartyPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_stroke satisfies the lookup.
   */
  @NonNull
  public final View viewStroke;

  private DialogRoomCreatorPartyPluginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMusic, @NonNull LinearLayout llContent,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvTitle, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCreatorPartyPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root gets no layout parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCreatorPartyPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_room_creator_party_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCreatorPartyPluginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    // Lookups stop at the first absent id. If tv_title is missing, ivMusic, llContent and
    // rvContent are found, missingId is "tvTitle" at the break, and view_stroke is never searched.
    missingId: {
      missingId = "ivMusic";
      ImageView ivMusic = rootView.findViewById(R.id.iv_music);
      if (ivMusic == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rvContent";
      // A view with rv_content that is not an FRecyclerView throws ClassCastException on this
      // assignment instead of being reported as missing.
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewStroke";
      View viewStroke = rootView.findViewById(R.id.view_stroke);
      if (viewStroke == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogRoomCreatorPartyPluginBinding((LinearLayout) rootView, ivMusic, llContent,
          rvContent, tvTitle, viewStroke);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
