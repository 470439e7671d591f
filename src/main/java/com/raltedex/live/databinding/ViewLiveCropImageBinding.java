/*
 * Binds the image-crop layout. bind finds a crop overlay view and a PhotoViewCrop image view under
 * a LinearLayout root and passes them to the private constructor; both inflate methods end in
 * bind. A missing view makes bind throw NullPointerException naming the field, so a returned
 * binding has both fields set.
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

import uk.co.senab.photoview.PhotoViewCrop;

public final class ViewLiveCropImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so bind applies no cast to it, and any view class at R.id.crop_view is
     * accepted.
     */
    @NonNull
    public final View cropView;

    @NonNull
    public final PhotoViewCrop ivImage;

    private ViewLiveCropImageBinding(@NonNull LinearLayout rootView, @NonNull View cropView,
            @NonNull PhotoViewCrop ivImage) {
        this.rootView = rootView;
        this.cropView = cropView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, and attaching goes through addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_live_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveCropImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "cropView";
            // With no cast here, unlike ivImage, absence is the only way this step can fail.
            View cropView = rootView.findViewById(R.id.crop_view);
            if (cropView == null) {
                break missingId;
            }

            missingId = "ivImage";
            PhotoViewCrop ivImage = (PhotoViewCrop) rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so a different
            // root type throws ClassCastException at this point.
            return new ViewLiveCropImageBinding((LinearLayout) rootView, cropView, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
