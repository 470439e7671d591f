/*
 * Exposes the view_room_send_msg_display layout as typed fields: an EditText, an FSwitchButton and
 * a TextView under a LinearLayout root. Both inflate overloads feed bind, which resolves the three
 * IDs in order. It either returns a complete instance or throws, naming the first absent view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.switchbutton.FSwitchButton;

public final class ViewRoomSendMsgDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FSwitchButton sbPop;

  @NonNull
  public final TextView tvSend;

  private ViewRoomSendMsgDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull FSwitchButton sbPop, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.sbPop = sbPop;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSendMsgDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so the caller must add it to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSendMsgDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_send_msg_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSendMsgDisplayBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    // Setting missingId before each findViewById lets one throw statement report any of the three
    // failures. For example, an absent sb_pop gives a message ending in sbPop.
    missingId: {
      missingId = "etContent";
      EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "sbPop";
      FSwitchButton sbPop = (FSwitchButton) rootView.findViewById(R.id.sb_pop);
      if (sbPop == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = (TextView) rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new ViewRoomSendMsgDisplayBinding((LinearLayout) rootView, etContent, sbPop, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
