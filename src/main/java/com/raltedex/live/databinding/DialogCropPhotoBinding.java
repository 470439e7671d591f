/*
 * Binds the dialog_crop_photo layout: a LinearLayout root holding a PhotoViewCrop, a plain View, a
 * close ImageView and two TextViews. inflate builds the tree and forwards it to bind. bind needs
 * all five children before it creates an instance and throws on the first one that is missing.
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

import uk.co.senab.photoview.PhotoViewCrop;

public final class DialogCropPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoViewCrop cropIamge;

  /**
   * Typed only as View, so a view of any class carrying the ID crop_view satisfies bind.
   */
  @NonNull
  public final View cropView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only from bind after all five lookups succeeded, so none of these fields is ever null.
   */
  private DialogCropPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoViewCrop cropIamge, @NonNull View cropView, @NonNull ImageView ivClose,
      @NonNull TextView tvChoose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cropIamge = cropIamge;
    this.cropView = cropView;
    this.ivClose = ivClose;
    this.tvChoose = tvChoose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root that bind casts;
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // cropIamge is looked up first; if it is missing, the other four views are never searched for
    // and the message names cropIamge.
    missingId: {
      missingId = "cropIamge";
      PhotoViewCrop cropIamge = (PhotoViewCrop) rootView.findViewById(R.id.crop_iamge);
      if (cropIamge == null) {
        break missingId;
      }

      missingId = "cropView";
      // No cast here, so only a missing view, never a wrong type, can make this step fail.
      View cropView = rootView.findViewById(R.id.crop_view);
      if (cropView == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvChoose";
      TextView tvChoose = (TextView) rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all five
      // children were found.
      return new DialogCropPhotoBinding((LinearLayout) rootView, cropIamge, cropView, ivClose,
          tvChoose, tvSure);
    }
    // The message carries the field name stored before the failed lookup, e.g. "Missing required
    // view with ID: tvSure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
