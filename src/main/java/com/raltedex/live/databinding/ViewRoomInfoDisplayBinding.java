/*
 * Binds the view_room_info_display layout, a LinearLayout root with eighteen bound children: two
 * CircleImageViews, six LinearLayouts, an FRecyclerView, six TextViews, two ImageViews and a
 * RoomQualityDisplayView. bind looks all eighteen up in the order the fields are declared, which
 * is alphabetical by field name, and stops at the first one missing, so a layout lacking several
 * views reports only the earliest in that order. Only after every lookup succeeds does it cast the
 * root and call the private constructor; inflate merely creates the root and delegates to bind.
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
import com.raltedex.module_live.room.module_quality.bvc_view.RoomQualityDisplayView;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

public final class ViewRoomInfoDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under iv_head_image must be that class or a subclass, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llClickCreator;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llUserAccount;

  /**
   * Same rule as the image fields: the view under rv_viewer must be an FRecyclerView or a subclass
   * for the lookup to succeed.
   */
  @NonNull
  public final FRecyclerView rvViewer;

  @NonNull
  public final TextView tvCreatorLeave;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvViewerNumber;

  @NonNull
  public final ImageView viewAddViewer;

  @NonNull
  public final ImageView viewMinusViewer;

  @NonNull
  public final LinearLayout viewOperateViewer;

  @NonNull
  public final RoomQualityDisplayView viewQuality;

  /**
   * Stores references only and touches no view state; it is reached solely from bind, once all
   * eighteen lookups have returned non-null.
   */
  private ViewRoomInfoDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadImage, @NonNull CircleImageView ivLevel,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llClickCreator,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llTicket,
      @NonNull LinearLayout llUserAccount, @NonNull FRecyclerView rvViewer,
      @NonNull TextView tvCreatorLeave, @NonNull TextView tvFans, @NonNull TextView tvTicket,
      @NonNull TextView tvUserId, @NonNull TextView tvVideoTitle, @NonNull TextView tvViewerNumber,
      @NonNull ImageView viewAddViewer, @NonNull ImageView viewMinusViewer,
      @NonNull LinearLayout viewOperateViewer, @NonNull RoomQualityDisplayView viewQuality) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.llBottomInfo = llBottomInfo;
    this.llClickCreator = llClickCreator;
    this.llFollow = llFollow;
    this.llTicket = llTicket;
    this.llUserAccount = llUserAccount;
    this.rvViewer = rvViewer;
    this.tvCreatorLeave = tvCreatorLeave;
    this.tvFans = tvFans;
    this.tvTicket = tvTicket;
    this.tvUserId = tvUserId;
    this.tvVideoTitle = tvVideoTitle;
    this.tvViewerNumber = tvViewerNumber;
    this.viewAddViewer = viewAddViewer;
    this.viewMinusViewer = viewMinusViewer;
    this.viewOperateViewer = viewOperateViewer;
    this.viewQuality = viewQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomInfoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached; a caller that later adds it to a container supplies its layout
    // params at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so root is always this layout's LinearLayout, which bind
    // then casts; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_room_info_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomInfoDisplayBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "llBottomInfo";
      LinearLayout llBottomInfo = rootView.findViewById(R.id.ll_bottom_info);
      if (llBottomInfo == null) {
        break missingId;
      }

      missingId = "llClickCreator";
      LinearLayout llClickCreator = rootView.findViewById(R.id.ll_click_creator);
      if (llClickCreator == null) {
        break missingId;
      }

      // Example of the stop-at-first rule: if ll_follow is absent, the four lookups before it
      // succeed, the thirteen after it are never attempted, and the message reads "Missing
      // required view with ID: llFollow".
      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      missingId = "llTicket";
      LinearLayout llTicket = rootView.findViewById(R.id.ll_ticket);
      if (llTicket == null) {
        break missingId;
      }

      missingId = "llUserAccount";
      LinearLayout llUserAccount = rootView.findViewById(R.id.ll_user_account);
      if (llUserAccount == null) {
        break missingId;
      }

      missingId = "rvViewer";
      FRecyclerView rvViewer = rootView.findViewById(R.id.rv_viewer);
      if (rvViewer == null) {
        break missingId;
      }

      missingId = "tvCreatorLeave";
      TextView tvCreatorLeave = rootView.findViewById(R.id.tv_creator_leave);
      if (tvCreatorLeave == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "tvUserId";
      TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      missingId = "tvVideoTitle";
      TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        break missingId;
      }

      missingId = "tvViewerNumber";
      TextView tvViewerNumber = rootView.findViewById(R.id.tv_viewer_number);
      if (tvViewerNumber == null) {
        break missingId;
      }

      missingId = "viewAddViewer";
      ImageView viewAddViewer = rootView.findViewById(R.id.view_add_viewer);
      if (viewAddViewer == null) {
        break missingId;
      }

      missingId = "viewMinusViewer";
      ImageView viewMinusViewer = rootView.findViewById(R.id.view_minus_viewer);
      if (viewMinusViewer == null) {
        break missingId;
      }

      missingId = "viewOperateViewer";
      LinearLayout viewOperateViewer = rootView.findViewById(R.id.view_operate_viewer);
      if (viewOperateViewer == null) {
        break missingId;
      }

      missingId = "viewQuality";
      RoomQualityDisplayView viewQuality = rootView.findViewById(R.id.view_quality);
      if (viewQuality == null) {
        break missingId;
      }

      // Argument order here must mirror the constructor exactly; six parameters share the TextView
      // type and six the LinearLayout type, so swapping two of them compiles and binds the wrong
      // view to a field without any error.
      return new ViewRoomInfoDisplayBinding((LinearLayout) rootView, ivHeadImage, ivLevel,
          llBottomInfo, llClickCreator, llFollow, llTicket, llUserAccount, rvViewer,
          tvCreatorLeave, tvFans, tvTicket, tvUserId, tvVideoTitle, tvViewerNumber, viewAddViewer,
          viewMinusViewer, viewOperateViewer, viewQuality);
    }
    // missingId holds the Java field name, such as ivHeadImage, not the XML ID iv_head_image, so
    // search the layout by the snake_case form when this fires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
