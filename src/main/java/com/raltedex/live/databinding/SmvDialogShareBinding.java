/*
 * Binds the smv_dialog_share layout to typed final fields: a LinearLayout root with two
 * LinearLayouts, a divider View, a HorizontalScrollView and twelve SMVShareItemView items. inflate
 * inflates the layout and delegates to bind, which checks every id in one fixed sequence and
 * throws on the first absent one. A caller therefore gets either a binding with all sixteen views
 * or none at all. bind may also be given a view tree inflated by other code, as long as it holds
 * every id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVShareItemView;

/**
 * This class implements {@link ViewBinding} for the layout file {@code R.layout.smv_dialog_share}.
 *
 * @see ViewBinding
 */
public final class SmvDialogShareBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. bind casts the root to LinearLayout, so a tree with
     * any other root type cannot be bound.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSmvReport;

    @NonNull
    public final LinearLayout llSmvShare;

    @NonNull
    public final View smvDividerLine;

    @NonNull
    public final HorizontalScrollView smvHsSharePlatform;

    @NonNull
    public final SMVShareItemView smvItemCopyUrl;

    @NonNull
    public final SMVShareItemView smvItemDownload;

    @NonNull
    public final SMVShareItemView smvItemFollow;

    @NonNull
    public final SMVShareItemView smvItemUnlike;

    @NonNull
    public final SMVShareItemView smvReportDelete;

    @NonNull
    public final SMVShareItemView smvReportUser;

    @NonNull
    public final SMVShareItemView smvReportVideo;

    @NonNull
    public final SMVShareItemView smvShareMicroBlog;

    @NonNull
    public final SMVShareItemView smvShareQq;

    @NonNull
    public final SMVShareItemView smvShareQqZone;

    @NonNull
    public final SMVShareItemView smvShareWechat;

    @NonNull
    public final SMVShareItemView smvShareWechatFriend;

    /**
     * Only bind calls this private constructor, and it passes views already checked against null,
     * matching the NonNull marks.
     */
    private SmvDialogShareBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSmvReport, @NonNull LinearLayout llSmvShare,
            @NonNull View smvDividerLine, @NonNull HorizontalScrollView smvHsSharePlatform,
            @NonNull SMVShareItemView smvItemCopyUrl, @NonNull SMVShareItemView smvItemDownload,
            @NonNull SMVShareItemView smvItemFollow, @NonNull SMVShareItemView smvItemUnlike,
            @NonNull SMVShareItemView smvReportDelete, @NonNull SMVShareItemView smvReportUser,
            @NonNull SMVShareItemView smvReportVideo, @NonNull SMVShareItemView smvShareMicroBlog,
            @NonNull SMVShareItemView smvShareQq, @NonNull SMVShareItemView smvShareQqZone,
            @NonNull SMVShareItemView smvShareWechat, @NonNull SMVShareItemView smvShareWechatFriend) {
        this.rootView = rootView;
        this.llSmvReport = llSmvReport;
        this.llSmvShare = llSmvShare;
        this.smvDividerLine = smvDividerLine;
        this.smvHsSharePlatform = smvHsSharePlatform;
        this.smvItemCopyUrl = smvItemCopyUrl;
        this.smvItemDownload = smvItemDownload;
        this.smvItemFollow = smvItemFollow;
        this.smvItemUnlike = smvItemUnlike;
        this.smvReportDelete = smvReportDelete;
        this.smvReportUser = smvReportUser;
        this.smvReportVideo = smvReportVideo;
        this.smvShareMicroBlog = smvShareMicroBlog;
        this.smvShareQq = smvShareQq;
        this.smvShareQqZone = smvShareQqZone;
        this.smvShareWechat = smvShareWechat;
        this.smvShareWechatFriend = smvShareWechatFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so nothing is attached and the caller
        // places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvDialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false applies the parent's layout params to the root without
        // attaching it, so root is the layout's top view. The addView below attaches it only when
        // asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.smv_dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvDialogShareBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId and id are updated before every lookup, so a break here reports the first
        // missing view in this order and leaves any later ones unchecked. If both ll_smv_share and
        // smv_item_follow were absent, only llSmvShare would appear in the message.
        missingId: {
            id = R.id.ll_smv_report;
            missingId = "llSmvReport";
            // findViewById searches rootView and all its descendants, so a view with this id may
            // sit at any depth of the layout.
            LinearLayout llSmvReport = rootView.findViewById(id);
            if (llSmvReport == null) {
                break missingId;
            }

            id = R.id.ll_smv_share;
            missingId = "llSmvShare";
            LinearLayout llSmvShare = rootView.findViewById(id);
            if (llSmvShare == null) {
                break missingId;
            }

            id = R.id.smv_divider_line;
            missingId = "smvDividerLine";
            View smvDividerLine = rootView.findViewById(id);
            if (smvDividerLine == null) {
                break missingId;
            }

            id = R.id.smv_hs_share_platform;
            missingId = "smvHsSharePlatform";
            // The generic findViewById result is cast to the declared local type. A view with this
            // id that is not a HorizontalScrollView throws ClassCastException here instead of
            // breaking out.
            HorizontalScrollView smvHsSharePlatform = rootView.findViewById(id);
            if (smvHsSharePlatform == null) {
                break missingId;
            }

            id = R.id.smv_item_copy_url;
            missingId = "smvItemCopyUrl";
            SMVShareItemView smvItemCopyUrl = rootView.findViewById(id);
            if (smvItemCopyUrl == null) {
                break missingId;
            }

            id = R.id.smv_item_download;
            missingId = "smvItemDownload";
            SMVShareItemView smvItemDownload = rootView.findViewById(id);
            if (smvItemDownload == null) {
                break missingId;
            }

            id = R.id.smv_item_follow;
            missingId = "smvItemFollow";
            SMVShareItemView smvItemFollow = rootView.findViewById(id);
            if (smvItemFollow == null) {
                break missingId;
            }

            id = R.id.smv_item_unlike;
            missingId = "smvItemUnlike";
            SMVShareItemView smvItemUnlike = rootView.findViewById(id);
            if (smvItemUnlike == null) {
                break missingId;
            }

            // The three report items follow the same check. Their order here only decides which
            // name is reported when more than one is absent.
            id = R.id.smv_report_delete;
            missingId = "smvReportDelete";
            SMVShareItemView smvReportDelete = rootView.findViewById(id);
            if (smvReportDelete == null) {
                break missingId;
            }

            id = R.id.smv_report_user;
            missingId = "smvReportUser";
            SMVShareItemView smvReportUser = rootView.findViewById(id);
            if (smvReportUser == null) {
                break missingId;
            }

            id = R.id.smv_report_video;
            missingId = "smvReportVideo";
            SMVShareItemView smvReportVideo = rootView.findViewById(id);
            if (smvReportVideo == null) {
                break missingId;
            }

            id = R.id.smv_share_micro_blog;
            missingId = "smvShareMicroBlog";
            SMVShareItemView smvShareMicroBlog = rootView.findViewById(id);
            if (smvShareMicroBlog == null) {
                break missingId;
            }

            id = R.id.smv_share_qq;
            missingId = "smvShareQq";
            SMVShareItemView smvShareQq = rootView.findViewById(id);
            if (smvShareQq == null) {
                break missingId;
            }

            id = R.id.smv_share_qq_zone;
            missingId = "smvShareQqZone";
            SMVShareItemView smvShareQqZone = rootView.findViewById(id);
            if (smvShareQqZone == null) {
                break missingId;
            }

            id = R.id.smv_share_wechat;
            missingId = "smvShareWechat";
            SMVShareItemView smvShareWechat = rootView.findViewById(id);
            if (smvShareWechat == null) {
                break missingId;
            }

            id = R.id.smv_share_wechat_friend;
            missingId = "smvShareWechatFriend";
            SMVShareItemView smvShareWechatFriend = rootView.findViewById(id);
            if (smvShareWechatFriend == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null views.
            return new SmvDialogShareBinding((LinearLayout) rootView, llSmvReport, llSmvShare,
                    smvDividerLine, smvHsSharePlatform, smvItemCopyUrl, smvItemDownload,
                    smvItemFollow, smvItemUnlike, smvReportDelete, smvReportUser, smvReportVideo,
                    smvShareMicroBlog, smvShareQq, smvShareQqZone, smvShareWechat,
                    smvShareWechatFriend);
        }
        // Runs only after a break, so missingId always holds the name set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
