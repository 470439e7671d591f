/*
 * Binds the popup layout's three buttons (album, cancel, take photo) to typed fields, either by
 * inflating the layout or by finding them in an existing root view. Both inflate overloads end in
 * bind, which resolves each button by ID and builds the holder only when all are found; getRoot
 * returns the LinearLayout root for display.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class AcatarModifyPopuoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTakephoto;

  private AcatarModifyPopuoviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCancel, @NonNull Button btnTakephoto) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnTakephoto = btnTakephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done separately below; with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.acatar_modify_popuoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and the first missing ID breaks out of the labeled block, so the
    // exception names only that field; e.g. with btnCancel absent, btnTakephoto is never searched.
    missingId: {
      Button btnAlbum = rootView.findViewById(R.id.btn_album);
      if (btnAlbum == null) {
        missingId = "btnAlbum";
        break missingId;
      }
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }
      Button btnTakephoto = rootView.findViewById(R.id.btn_takephoto);
      if (btnTakephoto == null) {
        missingId = "btnTakephoto";
        break missingId;
      }
      return new AcatarModifyPopuoviewBinding((LinearLayout) rootView, btnAlbum, btnCancel,
          btnTakephoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
