/*
 * Gives typed access to the views of the R.layout.view_simple_title layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child by ID and
 * hands all of them to the private constructor. A binding exists only after every lookup has
 * succeeded, so none of its public fields can be null, and it holds no state besides these
 * references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewSimpleTitleBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewSimpleTitleImgLeft;

  @NonNull
  public final ImageView viewSimpleTitleImgRight;

  @NonNull
  public final LinearLayout viewSimpleTitleLinLeft;

  @NonNull
  public final LinearLayout viewSimpleTitleLinRight;

  @NonNull
  public final TextView viewSimpleTitleTxtLeft;

  @NonNull
  public final TextView viewSimpleTitleTxtRight;

  @NonNull
  public final TextView viewSimpleTitleTxtTitle;

  @NonNull
  public final TextView viewSimpleTitleTxtTitleBottom;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ViewSimpleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewSimpleTitleImgLeft, @NonNull ImageView viewSimpleTitleImgRight,
      @NonNull LinearLayout viewSimpleTitleLinLeft, @NonNull LinearLayout viewSimpleTitleLinRight,
      @NonNull TextView viewSimpleTitleTxtLeft, @NonNull TextView viewSimpleTitleTxtRight,
      @NonNull TextView viewSimpleTitleTxtTitle, @NonNull TextView viewSimpleTitleTxtTitleBottom) {
    this.rootView = rootView;
    this.viewSimpleTitleImgLeft = viewSimpleTitleImgLeft;
    this.viewSimpleTitleImgRight = viewSimpleTitleImgRight;
    this.viewSimpleTitleLinLeft = viewSimpleTitleLinLeft;
    this.viewSimpleTitleLinRight = viewSimpleTitleLinRight;
    this.viewSimpleTitleTxtLeft = viewSimpleTitleTxtLeft;
    this.viewSimpleTitleTxtRight = viewSimpleTitleTxtRight;
    this.viewSimpleTitleTxtTitle = viewSimpleTitleTxtTitle;
    this.viewSimpleTitleTxtTitleBottom = viewSimpleTitleTxtTitleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root tag are not turned into layout
    // params, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with false here, so the inflater can build layout params that
    // match the parent's type without attaching the view, and the attach is left to the step
    // below.
    View root = inflater.inflate(R.layout.view_simple_title, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks out of this labeled block, which skips
    // the return and reaches the throw; because lookups run in field order, only the first absent
    // view is reported.
    missingId: {
      id = R.id.view_simple_title_img_left;
      // findViewById searches rootView and all its descendants, and a view with this ID that is
      // not an ImageView makes the assignment throw ClassCastException.
      ImageView viewSimpleTitleImgLeft = rootView.findViewById(id);
      if (viewSimpleTitleImgLeft == null) {
        missingId = "viewSimpleTitleImgLeft";
        break missingId;
      }

      id = R.id.view_simple_title_img_right;
      ImageView viewSimpleTitleImgRight = rootView.findViewById(id);
      if (viewSimpleTitleImgRight == null) {
        missingId = "viewSimpleTitleImgRight";
        break missingId;
      }

      id = R.id.view_simple_title_lin_left;
      LinearLayout viewSimpleTitleLinLeft = rootView.findViewById(id);
      if (viewSimpleTitleLinLeft == null) {
        missingId = "viewSimpleTitleLinLeft";
        break missingId;
      }

      id = R.id.view_simple_title_lin_right;
      LinearLayout viewSimpleTitleLinRight = rootView.findViewById(id);
      if (viewSimpleTitleLinRight == null) {
        missingId = "viewSimpleTitleLinRight";
        break missingId;
      }

      id = R.id.view_simple_title_txt_left;
      TextView viewSimpleTitleTxtLeft = rootView.findViewById(id);
      if (viewSimpleTitleTxtLeft == null) {
        missingId = "viewSimpleTitleTxtLeft";
        break missingId;
      }

      id = R.id.view_simple_title_txt_right;
      TextView viewSimpleTitleTxtRight = rootView.findViewById(id);
      if (viewSimpleTitleTxtRight == null) {
        missingId = "viewSimpleTitleTxtRight";
        break missingId;
      }

      id = R.id.view_simple_title_txt_title;
      TextView viewSimpleTitleTxtTitle = rootView.findViewById(id);
      if (viewSimpleTitleTxtTitle == null) {
        missingId = "viewSimpleTitleTxtTitle";
        break missingId;
      }

      id = R.id.view_simple_title_txt_title_bottom;
      TextView viewSimpleTitleTxtTitleBottom = rootView.findViewById(id);
      if (viewSimpleTitleTxtTitleBottom == null) {
        missingId = "viewSimpleTitleTxtTitleBottom";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eight children were found.
      return new ViewSimpleTitleBinding((RelativeLayout) rootView, viewSimpleTitleImgLeft,
          viewSimpleTitleImgRight, viewSimpleTitleLinLeft, viewSimpleTitleLinRight,
          viewSimpleTitleTxtLeft, viewSimpleTitleTxtRight, viewSimpleTitleTxtTitle,
          viewSimpleTitleTxtTitleBottom);
    }
    // If both view_simple_title_txt_left and view_simple_title_txt_title are absent, the message
    // ends in "viewSimpleTitleTxtLeft", because that lookup runs first and stops the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
