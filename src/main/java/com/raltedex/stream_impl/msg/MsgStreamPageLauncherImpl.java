package com.raltedex.stream_impl.msg;

import android.app.Activity;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.raltedex.live.module.msg.stream.MsgStreamPageLauncher;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.stream.FStream;

import java.util.ArrayList;

public class MsgStreamPageLauncherImpl implements MsgStreamPageLauncher
{

    @Override
    public void msgOpenChat(String to_user_id) {

    }

    @Override
    public void openUserHomeActivity(Activity activity, String userId) {
        AppRuntimeWorker.openUserHomeActivity(activity, userId);
    }

    @Override
    public void msgOpenContacts() {

    }

    @Override
    public void openSMVVideoPlayActivity(final Activity activity, final String videoId, final MessageListBean bean) {
        // The message bean supplies the comment that is pinned on top of the opened video.
        requestVideoDetail(activity,videoId,bean);
    }

    @Override
    public void openSMVVideoPlayActivity(final Activity activity, final String videoId) {
        // Without a message bean, the video opens with no pinned comment.
        requestVideoDetail(activity,videoId,null);
    }

    @Override
    public int getShopping_goods() {

        return AppRuntimeWorker.getShopping_goods();
    }

    /**
     * This flag is shared by both open methods: while one detail request is in flight, every
     * further call is ignored.
     */
    private boolean mIsClicked = false;
    /**
     * 请求视频详情
     */
    private void requestVideoDetail(final Activity activity,String videoId, final MessageListBean comment) {
        if (mIsClicked) {
            return;
        }
        mIsClicked = true;

        SMVCommonInterface.requestVideoDetail(videoId, new AppRequestCallback<SMVideoInfoModel>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // The guard is cleared only here, so the flag stays set until the request's finish
                // callback runs.
                mIsClicked = false;
            }

            @Override
            public void onSuccess() {
                SMVideoInfoModel actModel = getActModel();
                // When the response is not ok, nothing is opened.
                if (actModel.isOk()) {

                    ArrayList<SMVideoInfoModel> videoList = new ArrayList<>();
                    if (comment!=null) {
                        SMVideoCommentModel smVideoCommentModel = new SMVideoCommentModel();
                        smVideoCommentModel.setContent(comment.getContent());
                        smVideoCommentModel.setCreate_time(comment.getCreate_time());
                        smVideoCommentModel.setLeft_time(comment.getLeft_time());
                        smVideoCommentModel.setUser_id(comment.getUser_id());
                        smVideoCommentModel.setHead_image(comment.getHead_image());
                        smVideoCommentModel.setNick_name(comment.getNick_name());
                        smVideoCommentModel.setComment_id(comment.getComment_id());
                        smVideoCommentModel.setSex(comment.getSex());
                        // The at-user list is copied only when at_type is 1; otherwise it stays
                        // unset on the comment.
                        if (comment.getAt_type()==1){
                            smVideoCommentModel.setAt_user_list(comment.getAt_user_list());
                        }
                        actModel.setTop_comment(smVideoCommentModel);
                    }
                    videoList.add(actModel);
                    // The list always holds exactly one video, so the player starts at index 0.
                    int PAGER_INDEX = 0;
                    SMVVideoPlayActivity.start(activity, PAGER_INDEX, videoList);
                }
            }});
    }

    /**
     * 获得流类型的标识对象
     *
     * @param streamClass 流类型
     * @return
     */
    @Override
    public Object getTagForStream(Class<? extends FStream> streamClass)
    {
        // No tag is supplied for any stream class.
        return null;
    }
}
