/*
 * Presents share targets, report and delete entries, and operation items (download, unlike,
 * follow, copy link) for one video. The constructor inflates the layout, gives each item its icon,
 * label and ShareType, and registers the dialog as the click listener on every child of the share
 * row and the report row. Each show recomputes which items are visible from UmengShareManager's
 * platform checks, the video's server flags and whether the current user owns the video. A click
 * only forwards the item's ShareType to the callback, so the caller decides what each type does.
 */
package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.raltedex.live.module.log.AppLogger;
import com.raltedex.module.umeng.share.common.UmengShareManager;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_small_video.appview.SMVShareItemView;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.log.FLogger;
import com.sd.lib.utils.FViewUtil;

public class SMVideoShareDialog extends FDialoger implements View.OnClickListener
{

    /**
     * May be null. initShowItem treats null as no video and hides the report, delete and divider
     * views.
     */
    private SMVideoInfoModel mVideoInfo;

    private LinearLayout mSmvLlShare;
    private SMVShareItemView mSmvShareWechatFriend;//微信朋友
    private SMVShareItemView mSmvShareWechat;//微信
    private SMVShareItemView mSmvShareQq;//QQ
    private SMVShareItemView mSmvShareQZone;//QQ空间
    private SMVShareItemView mSmvShareMicroBlog;//微博
    private LinearLayout mSmvLlReport;
    private SMVShareItemView mSmvReportUser;//举报用户
    private SMVShareItemView mSmvReportVideo;//举报视频
    private SMVShareItemView mSmvReportDelete;//删除
    private SMVShareItemView mSmvItemDownload;
    private SMVShareItemView mSmvItemUnlike;
    private SMVShareItemView mSmvItemFollow;
    private SMVShareItemView mSmvItemCopyUrl;
    /**
     * Made visible only when at least one child of mSmvLlReport is visible after the item rules
     * have run.
     */
    private View mSmvDividerLine;//分割线


    /**
     * Receives the ShareType of the tapped item; the dialog does nothing else with the click.
     */
    public interface OnShareClickCallback
    {
        void onShareItemClick(SMVShareItemView.ShareType type);
    }

    private OnShareClickCallback mCallback;

    public void setCallback(OnShareClickCallback callback)
    {
        this.mCallback = callback;
    }

    /**
     * Creates a no-op callback on first use when none has been set, so onClick can always call
     * through. Setting null later brings the same fallback back on the next call.
     */
    public OnShareClickCallback getCallback()
    {
        if (mCallback == null)
        {
            mCallback = new OnShareClickCallback()
            {
                @Override
                public void onShareItemClick(SMVShareItemView.ShareType type)
                {
                }
            };
        }
        return mCallback;
    }

    public SMVideoShareDialog(Activity activity, SMVideoInfoModel video)
    {
        super(activity);
        this.mVideoInfo = video;
        // The layout must be set before initView, because every findViewById call there searches
        // it.
        setContentView(R.layout.smv_dialog_share);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
        initListener();
    }

    private void initView()
    {
        // Each item gets its drawable, label and ShareType here. The ShareType set here is the
        // only value onClick passes on.
        mSmvLlShare = (LinearLayout) findViewById(R.id.ll_smv_share);//分享
        mSmvShareWechatFriend = (SMVShareItemView) findViewById(R.id.smv_share_wechat_friend);//微信朋友
        mSmvShareWechatFriend.setImage(R.drawable.smv_share_wechat_friend);
        mSmvShareWechatFriend.setText(R.string.smv_share_wechat_friends);
        mSmvShareWechatFriend.setShareType(SMVShareItemView.ShareType.WECHAT_FRIENDS);
        mSmvShareWechat = (SMVShareItemView) findViewById(R.id.smv_share_wechat);//微信
        mSmvShareWechat.setImage(R.drawable.smv_share_wechat);
        mSmvShareWechat.setText(R.string.smv_share_wechat);
        mSmvShareWechat.setShareType(SMVShareItemView.ShareType.WECHAT);
        mSmvShareMicroBlog = (SMVShareItemView) findViewById(R.id.smv_share_micro_blog);//微博
        mSmvShareMicroBlog.setImage(R.drawable.smv_share_micro_blog);
        mSmvShareMicroBlog.setText(R.string.smv_share_micro_blog);
        mSmvShareMicroBlog.setShareType(SMVShareItemView.ShareType.MICRO_BLOG);
        mSmvShareQq = (SMVShareItemView) findViewById(R.id.smv_share_qq);//QQ
        mSmvShareQq.setImage(R.drawable.smv_share_qq);
        mSmvShareQq.setText(R.string.smv_share_qq);
        mSmvShareQq.setShareType(SMVShareItemView.ShareType.QQ);
        mSmvShareQZone = (SMVShareItemView) findViewById(R.id.smv_share_qq_zone);//QQ空间
        mSmvShareQZone.setImage(R.drawable.smv_share_qq_zone);
        mSmvShareQZone.setText(R.string.smv_share_qq_zone);
        mSmvShareQZone.setShareType(SMVShareItemView.ShareType.QQ_ZONE);

        mSmvDividerLine = findViewById(R.id.smv_divider_line);

        mSmvLlReport = (LinearLayout) findViewById(R.id.ll_smv_report);//举报
        mSmvReportUser = (SMVShareItemView) findViewById(R.id.smv_report_user);//举报用户
        mSmvReportUser.setImage(R.drawable.smv_report_user);
        mSmvReportUser.setText(R.string.smv_share_report_user);
        mSmvReportUser.setShareType(SMVShareItemView.ShareType.REPORT_USER);
        mSmvReportVideo = (SMVShareItemView) findViewById(R.id.smv_report_video);//举报视频
        mSmvReportVideo.setImage(R.drawable.smv_report_video);
        mSmvReportVideo.setText(R.string.smv_share_report_video);
        mSmvReportVideo.setShareType(SMVShareItemView.ShareType.REPORT_VIDEO);
        mSmvReportDelete = (SMVShareItemView) findViewById(R.id.smv_report_delete);//删除
        mSmvReportDelete.setImage(R.drawable.smv_report_delete);
        mSmvReportDelete.setText(R.string.smv_share_report_delete);
        mSmvReportDelete.setShareType(SMVShareItemView.ShareType.REPORT_DELETE);
        // These operation items are bound the same way. They get a click listener only if they are
        // direct children of mSmvLlShare or mSmvLlReport, since initListener walks just those two
        // rows.
        mSmvItemDownload = (SMVShareItemView) findViewById(R.id.smv_item_download);
        mSmvItemDownload.setImage(R.drawable.smv_ic_download);
        mSmvItemDownload.setText(R.string.smv_operation_item_download);
        mSmvItemDownload.setShareType(SMVShareItemView.ShareType.OPERATION_DOWLOAD);
        mSmvItemUnlike = (SMVShareItemView) findViewById(R.id.smv_item_unlike);
        mSmvItemUnlike.setImage(R.drawable.smv_ic_unlike);
        mSmvItemUnlike.setText(R.string.smv_operation_item_unlike);
        mSmvItemUnlike.setShareType(SMVShareItemView.ShareType.OPERATION_UNLIKE);
        mSmvItemFollow = (SMVShareItemView) findViewById(R.id.smv_item_follow);
        mSmvItemFollow.setImage(R.drawable.smv_play_follow);
        mSmvItemFollow.setText(R.string.smv_operation_item_follow);
        mSmvItemFollow.setShareType(SMVShareItemView.ShareType.OPERATION_FOLLOW);

        mSmvItemCopyUrl = (SMVShareItemView) findViewById(R.id.smv_item_copy_url);
        mSmvItemCopyUrl.setImage(R.drawable.ic_share_copy_link);
        mSmvItemCopyUrl.setText(R.string.smv_operation_item_copy_url);
        mSmvItemCopyUrl.setShareType(SMVShareItemView.ShareType.OPERATION_COPY_URL);
    }


    private void initListener()
    {
        // Only direct children of each row get the listener, and onClick then ignores any child
        // that is not an SMVShareItemView.
        for (int i = 0; i < mSmvLlShare.getChildCount(); i++)
        {
            View child = mSmvLlShare.getChildAt(i);
            child.setOnClickListener(this);
        }

        //举报
        for (int i = 0; i < mSmvLlReport.getChildCount(); i++)
        {
            View child = mSmvLlReport.getChildAt(i);
            child.setOnClickListener(this);
        }
    }

    private void initShowItem()
    {
        // 是否显示微信
        boolean isEnable = UmengShareManager.isWechatEnable();
        // The two Wechat items share the isWechatEnable result, and the two QQ items share
        // isQQEnable. Gone items take up no space in their row.
        FViewUtil.setVisibleOrGone(mSmvShareWechatFriend, isEnable);
        FViewUtil.setVisibleOrGone(mSmvShareWechat, isEnable);

        // 是否显示QQ
        isEnable = UmengShareManager.isQQEnable();
        FViewUtil.setVisibleOrGone(mSmvShareQq, isEnable);
        FViewUtil.setVisibleOrGone(mSmvShareQZone, isEnable);

        // 是否显示微博
        isEnable = UmengShareManager.isSinaEnable();
        FViewUtil.setVisibleOrGone(mSmvShareMicroBlog, isEnable);

        // The SMV DELETE log lines record the IDs and the delete flag that decide the owner items,
        // and they are written on every show.
        getLogger().info("SMV DELETE>>>================SMV Share Dialog Start================");

        // With no video, only the report user, report video, delete and divider views are hidden.
        // Share targets and operation items, including unlike, keep whatever visibility they
        // already had.
        if (mVideoInfo == null)
        {
            getLogger().info("SMV DELETE>>>video is null");

            FViewUtil.setVisibleOrGone(mSmvReportUser, false);
            FViewUtil.setVisibleOrGone(mSmvReportVideo, false);
            FViewUtil.setVisibleOrGone(mSmvReportDelete, false);
            FViewUtil.setVisibleOrGone(mSmvDividerLine, false);
        } else
        {

            getLogger().info("SMV DELETE>>>video.id = " + mVideoInfo.getInfo().getWeibo_id());
            getLogger().info("SMV DELETE>>>video.info.user_id = " + mVideoInfo.getInfo().getUser_id());
            getLogger().info("SMV DELETE>>>user.user_id = " + UserModelDao.getUserId());
            getLogger().info("SMV DELETE>>>video.is_show_deal_weibo = " + mVideoInfo.getIs_show_deal_weibo());
            getLogger().info("SMV DELETE>>>================SMV Share Dialog End================");
            // Ownership is a string match of the video's user_id against UserModelDao.getUserId.
            // getInfo and getUser_id must both be non-null, or the comparison fails.
            boolean isMine;

            // Each report entry needs its server flag equal to 1 and a video owned by someone
            // else; delete needs its flag at 1 and the user's own video. For example, an own video
            // with all three flags at 1 shows only delete and hides unlike. Another user's video
            // with the same flags shows both report entries and no delete.
            if (mVideoInfo.getInfo().getUser_id().equals(UserModelDao.getUserId()))
            {
                isMine = true;
            } else
            {
                isMine = false;
            }

            //是否显示举报用户
            FViewUtil.setVisibleOrGone(mSmvReportUser, mVideoInfo.getIs_show_user_report() == 1 && !isMine);
            //是否显示举报视频
            FViewUtil.setVisibleOrGone(mSmvReportVideo, mVideoInfo.getIs_show_weibo_report() == 1 && !isMine);
            //是否显示删除
            FViewUtil.setVisibleOrGone(mSmvReportDelete, mVideoInfo.getIs_show_deal_weibo() == 1 && isMine);

            // 自己的视频隐藏不喜欢
            FViewUtil.setVisibleOrGone(mSmvItemUnlike, !isMine);

            //有可见的举报项时显示分割线
            boolean reportItemVisible = isShowReportItem();
            // Computed after the item rules, so the divider follows this show's visibility, and it
            // hides when every report-row child is gone.
            FViewUtil.setVisibleOrGone(mSmvDividerLine, reportItemVisible);
        }
    }

    private FLogger getLogger()
    {
        return FLogger.get(AppLogger.class);
    }

    private boolean isShowReportItem()
    {
        // Stops at the first visible child. Only VISIBLE counts, so an empty row, or a row of
        // INVISIBLE or GONE children, gives false.
        boolean isShow = false;
        for (int i = 0; i < mSmvLlReport.getChildCount(); i++)
        {
            View child = mSmvLlReport.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE)
            {
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    @Override
    public void show()
    {
        // Visibility is recomputed before each super.show, so the items reflect the user ID and
        // platform checks at that moment.
        initShowItem();
        super.show();
    }

    @Override
    public void onClick(View v)
    {
        // Clicks on row children that are not share items are ignored.
        if (!(v instanceof SMVShareItemView))
        {
            return;
        }

        SMVShareItemView view = (SMVShareItemView) v;
        // Goes through getCallback, so a click with no callback set reaches the no-op fallback
        // instead of a null.
        getCallback().onShareItemClick(view.getShareType());
    }
}
