/*
 * Binds the smv_view_sidebar_audio layout to four typed fields: a RelativeLayout container, an
 * ImageView and two SMVMusicNoteView instances. inflate creates the layout and passes its root to
 * bind. bind looks each child up by ID and constructs the binding only when all four exist;
 * otherwise it throws a NullPointerException that names the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVMusicNoteView;

public final class SmvViewSidebarAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMusicNote;

  @NonNull
  public final ImageView smvIvAudio;

  @NonNull
  public final SMVMusicNoteView smvIvMusicNote1;

  @NonNull
  public final SMVMusicNoteView smvIvMusicNote2;

  /**
   * Only bind calls this constructor, so each argument is a view that bind has already found to be
   * non-null.
   */
  private SmvViewSidebarAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMusicNote, @NonNull ImageView smvIvAudio,
      @NonNull SMVMusicNoteView smvIvMusicNote1, @NonNull SMVMusicNoteView smvIvMusicNote2) {
    this.rootView = rootView;
    this.rlMusicNote = rlMusicNote;
    this.smvIvAudio = smvIvAudio;
    this.smvIvMusicNote1 = smvIvMusicNote1;
    this.smvIvMusicNote2 = smvIvMusicNote2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewSidebarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewSidebarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. If attachToParent is true,
    // parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.smv_view_sidebar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewSidebarAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "rlMusicNote";
      RelativeLayout rlMusicNote = rootView.findViewById(R.id.rl_music_note);
      if (rlMusicNote == null) {
        break missingId;
      }

      missingId = "smvIvAudio";
      ImageView smvIvAudio = rootView.findViewById(R.id.smv_iv_audio);
      if (smvIvAudio == null) {
        break missingId;
      }

      missingId = "smvIvMusicNote1";
      SMVMusicNoteView smvIvMusicNote1 = rootView.findViewById(R.id.smv_iv_music_note_1);
      if (smvIvMusicNote1 == null) {
        break missingId;
      }

      missingId = "smvIvMusicNote2";
      SMVMusicNoteView smvIvMusicNote2 = rootView.findViewById(R.id.smv_iv_music_note_2);
      if (smvIvMusicNote2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new SmvViewSidebarAudioBinding((RelativeLayout) rootView, rlMusicNote, smvIvAudio,
          smvIvMusicNote1, smvIvMusicNote2);
    }
    // For example, a layout lacking smv_iv_audio ends here with a message naming smvIvAudio, and
    // neither music note view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
