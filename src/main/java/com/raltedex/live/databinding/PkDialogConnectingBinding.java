/*
 * Binds a connecting dialog that shows two round images with a name text under each, a title and a
 * close image, inside a LinearLayout root. inflate builds the layout and hands it to bind. bind
 * resolves six views in a fixed order and throws on the first one missing. Only complete lookups
 * reach the private constructor, so every field holds a view from the same tree.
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
import com.sd.libcore.view.CircleImageView;

public final class PkDialogConnectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFromImage;

  @NonNull
  public final CircleImageView ivToImage;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final ImageView viewClose;

  private PkDialogConnectingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFromImage, @NonNull CircleImageView ivToImage,
      @NonNull TextView tvFromName, @NonNull TextView tvTitle, @NonNull TextView tvToName,
      @NonNull ImageView viewClose) {
    this.rootView = rootView;
    this.ivFromImage = ivFromImage;
    this.ivToImage = ivToImage;
    this.tvFromName = tvFromName;
    this.tvTitle = tvTitle;
    this.tvToName = tvToName;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkDialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkDialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the parent gives only layout params. The flag below then controls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pk_dialog_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkDialogConnectingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if it is missing.
    String missingId;
    // A failed lookup breaks out to the throw, and success returns inside the block. For example,
    // if tv_to_name is missing, four lookups pass, missingId becomes "tvToName", and the message
    // ends with that field name.
    missingId: {
      missingId = "ivFromImage";
      // The two image lookups need CircleImageView. A view of another type under either id throws
      // ClassCastException.
      CircleImageView ivFromImage = (CircleImageView) rootView.findViewById(R.id.iv_from_image);
      if (ivFromImage == null) {
        break missingId;
      }

      missingId = "ivToImage";
      CircleImageView ivToImage = (CircleImageView) rootView.findViewById(R.id.iv_to_image);
      if (ivToImage == null) {
        break missingId;
      }

      missingId = "tvFromName";
      TextView tvFromName = (TextView) rootView.findViewById(R.id.tv_from_name);
      if (tvFromName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvToName";
      TextView tvToName = (TextView) rootView.findViewById(R.id.tv_to_name);
      if (tvToName == null) {
        break missingId;
      }

      missingId = "viewClose";
      // The close control is cast to ImageView, so the view under view_close must be an ImageView
      // or a subclass of it.
      ImageView viewClose = (ImageView) rootView.findViewById(R.id.view_close);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new PkDialogConnectingBinding((LinearLayout) rootView, ivFromImage, ivToImage,
          tvFromName, tvTitle, tvToName, viewClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
