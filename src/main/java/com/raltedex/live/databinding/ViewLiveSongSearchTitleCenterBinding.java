/*
 * Binds the song-search title layout, whose root is an FEditTextContainer wrapping one EditText.
 * inflate creates the tree and bind finds the EditText by id, returning an instance that holds
 * both views. If the EditText is missing, bind throws a NullPointerException naming it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.input.FEditTextContainer;

public final class ViewLiveSongSearchTitleCenterBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FEditTextContainer, so callers get the container type without
   * casting.
   */
  @NonNull
  private final FEditTextContainer rootView;

  @NonNull
  public final EditText etSearch;

  private ViewLiveSongSearchTitleCenterBinding(@NonNull FEditTextContainer rootView,
      @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public FEditTextContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSongSearchTitleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSongSearchTitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the parent only shapes the root's layout params unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.view_live_song_search_title_center, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSongSearchTitleCenterBinding bind(@NonNull View rootView) {
    // With a single lookup there is only one name this can ever hold when the throw is reached.
    String missingId;
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an FEditTextContainer.
      return new ViewLiveSongSearchTitleCenterBinding((FEditTextContainer) rootView, etSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
