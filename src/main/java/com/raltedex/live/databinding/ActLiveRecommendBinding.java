/*
 * Binds act_live_recommend: a LinearLayout root holding a submit Button and an EditText. inflate
 * creates the tree and bind resolves both children, throwing if either is absent, so a returned
 * binding always has both set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRecommendId;

  private ActLiveRecommendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRecommendId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRecommendId = etRecommendId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView after inflation; attachToParent true with a null
    // parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.act_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its field name.
    String missingId;
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if btn_submit is found but et_recommend_id is not, control breaks with missingId
      // "etRecommendId" and the button lookup is discarded.
      missingId = "etRecommendId";
      EditText etRecommendId = rootView.findViewById(R.id.et_recommend_id);
      if (etRecommendId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActLiveRecommendBinding((LinearLayout) rootView, btnSubmit, etRecommendId);
    }
    // Reached only through a break; the message carries the Java field name rather than the
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
