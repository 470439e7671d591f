/*
 * Binds item_live_user_admin, a LinearLayout root with a circular head image, two ImageViews and a
 * nickname TextView. inflate builds the tree, and bind looks up the four children in a fixed order
 * and passes them to the constructor, or throws naming the first one that is absent.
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

public final class ItemLiveUserAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHeadImage must be a CircleImageView, while ivRank and ivSex only need to be ImageViews, so
   * only iv_head_image is tied to the circular class.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvNickName;

  /**
   * The constructor stores the four references as given, and bind is the only caller, after it has
   * checked each one for null.
   */
  private ItemLiveUserAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadImage, @NonNull ImageView ivRank, @NonNull ImageView ivSex,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_live_user_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserAdminBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    // Checks run ivHeadImage, ivRank, ivSex, tvNickName. For example, with iv_sex and tv_nick_name
    // missing, the message is "Missing required view with ID: ivSex".
    missingId: {
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        id = "ivHeadImage";
        break missingId;
      }
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        id = "ivRank";
        break missingId;
      }
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        id = "ivSex";
        break missingId;
      }
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        id = "tvNickName";
        break missingId;
      }
      // rootView must be a LinearLayout for this cast.
      return new ItemLiveUserAdminBinding((LinearLayout) rootView, ivHeadImage, ivRank, ivSex,
          tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
