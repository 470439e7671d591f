/*
 * Lets a live-room activity answer share requests from the event bus with a share dialog that also
 * offers sending the link into private chats or copying it. An EShareSdk event opens the dialog
 * only when the owning activity is the top activity of the front task. Tapping private chat stores
 * the share model in a field and starts a contact picker for a result. The activity-result
 * observer then reads that field, sends one URL message per chosen friend, posts a completion
 * event and clears the field. Both observers are created in the constructor and released in
 * onDestroy.
 */
package com.raltedex.module_live.business;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.raltedex.live.activity.SelectContactsActivity;
import com.raltedex.live.module.chat.business.PrivateChatBusiness;
import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module.umeng.share.action.FShareActionUrl;
import com.raltedex.module.umeng.share.appview.AppShareView;
import com.raltedex.module.umeng.share.platform.SharePlatform;
import com.raltedex.module.umeng.share.platform.SharePlatformCopyLink;
import com.raltedex.module.umeng.share.platform.SharePlatformPrivateChat;
import com.raltedex.module_common.event.EPrivateChatShareComplete;
import com.raltedex.module_common.event.EShareSdk;
import com.raltedex.module_hybird.model.SdkShareModel;
import com.sd.lib.eventact.observer.ActivityResultObserver;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FClipboardUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.activity.FStreamActivity;
import com.sd.libcore.business.FBusiness;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class LiveShopPrivateShareBusiness extends FBusiness
{
    /**
     * Ties the contact picker launched from the private-chat entry to the result handler below;
     * results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE_PRIVATE_SHARE = 256;
    private final Activity mActivity;
    private FEventObserver<EShareSdk> mEShareSdkFEventObserver;

    /**
     * Share model remembered between the private-chat tap and the picker's result; set in
     * openShare, read and then cleared in the result handler.
     */
    private SdkShareModel mSdkShareModel;
    private ActivityResultObserver mActivityResultObserver = new ActivityResultObserver()
    {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
        {
            // All three checks must pass, so a cancelled pick or a result for another request
            // leaves mSdkShareModel as it was.
            if (requestCode == REQUEST_CODE_PRIVATE_SHARE
                    && resultCode == Activity.RESULT_OK
                    && data != null)
            {
                if (data.getSerializableExtra("key_selected_friend") == null)
                    return;
                List<UserModel> listSelectedFriend = (List<UserModel>) data.getSerializableExtra("key_selected_friend");
                StringBuilder stringBuilder = new StringBuilder();
                // Each friend gets its own PrivateChatBusiness, built from the host activity's
                // stream tag and that friend's user id; it sends one URL card and is destroyed
                // right after.
                for (int i = 0; i < listSelectedFriend.size(); i++)
                {
                    UserModel userModel = listSelectedFriend.get(i);
                    // Each nickname is prefixed with a space, so picking two friends named A and B
                    // gives a toast ending in " A B".
                    stringBuilder.append(" ").append(userModel.getNick_name());
                    PrivateChatBusiness privateChatBusiness = new PrivateChatBusiness(((FStreamActivity) getActivity()).getStreamTag(), userModel.getUser_id());
                    // The card copies the title, seen count, image and app share URL from the
                    // remembered model.
                    ChatUrlMsgModel chatUrlMsgModel = new ChatUrlMsgModel();
                    chatUrlMsgModel.setTitle(mSdkShareModel.getShare_title());
                    chatUrlMsgModel.setSeen_num(mSdkShareModel.getSeen_num());
                    chatUrlMsgModel.setImage(mSdkShareModel.getShare_imageUrl());
                    chatUrlMsgModel.setUrl(mSdkShareModel.getShare_url_app());
                    privateChatBusiness.sendIMUrl(chatUrlMsgModel);
                    privateChatBusiness.onDestroy();
                }
                FToast.show("成功分享给" + stringBuilder.toString());
                // The share key lets listeners tell which share finished; the field is then
                // cleared until the next private-chat tap.
                FEventBus.getDefault().post(new EPrivateChatShareComplete(mSdkShareModel.getShare_key()));
                mSdkShareModel = null;
            }
        }
    };

    public LiveShopPrivateShareBusiness(Activity activity, String tag)
    {
        super(tag);
        mActivity = activity;
        // The observer is registered once, here, and unregistered in onDestroy.
        mActivityResultObserver.register(activity);
        mEShareSdkFEventObserver = new FEventObserver<EShareSdk>()
        {
            @Override
            public void onEvent(EShareSdk event)
            {
                // 只在当前Activity位于栈顶时弹出分享
                ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                // getRunningTasks(1) returns at most the front task; an empty list ends handling
                // without a dialog.
                List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
                if (FCollectionUtil.isEmpty(runningTaskInfoList))
                    return;
                // Only the activity at the top of the front task reacts, so if several activities
                // each create this business, one event opens one dialog.
                if (!runningTaskInfoList.get(0).topActivity.equals(getActivity().getComponentName()))
                    return;
                openShare(event.model);
            }
        };
        mEShareSdkFEventObserver.setLifecycle(getActivity());
    }

    private Activity getActivity()
    {
        return mActivity;
    }

    /**
     * Builds the URL share action from the model and adds two in-app entries to its dialog. The
     * private-chat entry must store the model before launching the picker, because the result
     * handler reads it. The copy-link entry puts getShare_url on the clipboard, while the dialog
     * and the chat cards use getShare_url_app.
     */
    private void openShare(SdkShareModel model)
    {
        String title = model.getShare_title();
        String description = model.getShare_title();
        String thumb = model.getShare_imageUrl();
        String link = model.getShare_url_app();
        new FShareActionUrl.Builder(getActivity())
                .setTitle(title)
                .setDescription(description)
                .setThumb(thumb)
                .setUrl(link)
                .build()
                .shareDialog(new UMShareListener()
                {
                    @Override
                    public void onStart(SHARE_MEDIA share_media)
                    {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media)
                    {
                        FToast.show(share_media + " 分享成功啦");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable)
                    {
                        FToast.show(share_media + " 分享失败啦");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media)
                    {
                        FToast.show(share_media + " 分享取消了");
                    }
                }).addSharePlatform(new SharePlatformPrivateChat(), new AppShareView.OnClickSharePlatformCallback()
                {
                    @Override
                    public void onClickSharePlatform(SharePlatform item)
                    {
                        mSdkShareModel = model;
                        Intent intent = new Intent(getActivity(), SelectContactsActivity.class).putExtra("key_sahre_goods", true);
                        getActivity().startActivityForResult(intent, REQUEST_CODE_PRIVATE_SHARE);
                    }
                }).addSharePlatform(new SharePlatformCopyLink(), new AppShareView.OnClickSharePlatformCallback()
                {
                    @Override
                    public void onClickSharePlatform(SharePlatform item)
                    {
                        FClipboardUtil.setText(model.getShare_url());
                        FToast.show("复制链接成功");
                    }
                }).build().show();
    }

    @Override
    public void onDestroy()
    {
        // Both observers are unregistered and nulled, so share events or activity results that
        // arrive later no longer reach this business.
        super.onDestroy();
        mEShareSdkFEventObserver.unregister();
        mEShareSdkFEventObserver = null;

        mActivityResultObserver.unregister();
        mActivityResultObserver = null;
    }
}
