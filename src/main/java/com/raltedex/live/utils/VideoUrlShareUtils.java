/*
 * Shares and recognises video and live-room content through the system clipboard.
 * copySMVVideoUrlToClipboard writes a plain-text clip labelled with SMV_SHARE_KEY. checkClipboard
 * later reads the first clip item and routes it. Text holding a tag-delimited key, or a matching
 * share URL with a non-1 type and a numeric video_id, goes to a server room check. The server's
 * answer drives a confirm dialog that either joins the room or opens a user home page. A type-1
 * URL instead opens a video-info dialog, unless the clip carries this class's own label. Each path
 * that reaches a request or dialog then replaces the clipboard with an empty clip.
 */
package com.raltedex.live.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.CheckRoomResponse;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_small_video.dialog.SMVVideoUrlShareInfoDialog;
import com.sd.lib.context.FContext;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FActivityStack;
import com.sd.libcore.utils.LogUtil;

import java.util.regex.Matcher;

public class VideoUrlShareUtils
{
    /**
     * Clip label that marks links this class copied itself; checkClickboardData compares the clip
     * description label against it so type-1 links the app wrote are not shown back to the user.
     */
    private static final String SMV_SHARE_KEY = "RalteDexSMVShare";

    /**
     * Delimiter decoded from Base64 once, at class load; a private key is the text between its
     * first and last occurrence in the clipboard content.
     */
    private static final String LIVE_PRIVATE_KEY_TAG = new String(Base64.decode("8J+UkQ==", Base64.DEFAULT));

    /**
     * Parameter names are matched as prefixes of each &-separated segment, so a segment such as
     * user_idx=5 would also match KEY_USER_ID.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_VIDEO_ID = "video_id";
    private static final String KEY_ROOM_ID = "ROOM_ID";

    private static VideoUrlShareUtils instance;

    private VideoUrlShareUtils()
    {
    }

    /**
     * Lazily creates the single instance; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static VideoUrlShareUtils getInstance()
    {
        if (instance == null)
        {
            synchronized (VideoUrlShareUtils.class)
            {
                if (instance == null)
                {
                    instance = new VideoUrlShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 复制链接到剪切板
     */
    public void copySMVVideoUrlToClipboard(String shareUrl)
    {
        ClipboardManager cmb = (ClipboardManager) FContext.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service nothing is copied and no success toast is shown.
        if (cmb == null)
        {
            return;
        }
        // The label is what later lets checkClickboardData recognise this clip as self-copied.
        ClipData clipData = ClipData.newPlainText(SMV_SHARE_KEY, shareUrl);
        cmb.setPrimaryClip(clipData);
        FToast.show("复制链接成功");
    }

    /**
     * Reads the clipboard and picks one route: private key, type-1 share link, or other share
     * link; any unrecognised content returns early and leaves the clipboard untouched.
     */
    private void checkClickboardData()
    {

        // The clipboard service comes from the top activity of FActivityStack, while coerceToText
        // below uses the FContext context.
        ClipboardManager clipboardManager = (ClipboardManager) FActivityStack.getInstance().getLastActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null)
        {
            return;
        }
        if (!clipboardManager.hasPrimaryClip())
        {
            return;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null)
        {
            return;
        }
        // Only the first item of a clip is examined.
        if (clipData.getItemCount() <= 0)
        {
            return;
        }

        ClipData.Item item = clipData.getItemAt(0);
        // coerceToText turns non-text items, such as a URI, into text so the same parsing applies.
        String content = item.coerceToText(FContext.get()).toString();
        LogUtil.i("clipData content length = " + content.length());
        // 复制的是带邀请密钥的直播间
        String privateKey = getPrivateKey(content);
        // With a private key the room is identified by the key, so -1 is sent as the id.
        int videoId = -1;
        if (!TextUtils.isEmpty(privateKey))
        {
            requestCheckVideoStatus(videoId, privateKey);
        } else //剪切板内没有邀请密钥,查看是否为分享内容
        {
            // Only the first URL-like match in the text is considered.
            Matcher matcher = Patterns.WEB_URL.matcher(content);
            if (!matcher.find())
            {
                return;
            }
            // 获取匹配参数内容
            String group = matcher.group();
            // 判断是否为分享链接
            boolean startsWith = group.startsWith("http://share.example");
            if (!startsWith)//不是本应用的分享链接
            {
                return;
            }
            // 是分享链接，开始判断是直播还是图片视频 type = 1为图片视频
            String id = null;
            String userId = null;
            int type = 0;
            // Example: a group ending "&type=1&user_id=7&video_id=42" yields the segments
            // "type=1", "user_id=7" and "video_id=42"; a segment with no "=" has indexOf -1, so
            // its whole text becomes the value.
            String[] split = group.split("&");
            for (String msg : split)
            {
                // 取第一个“=”之后的内容作为值
                String msgValue = msg.substring(msg.indexOf("=") + 1);
                // 匹配到类型参数
                if (msg.startsWith(KEY_TYPE))
                {
                    try
                    {
                        type = Integer.parseInt(msgValue);
                    } catch (NumberFormatException e)
                    {
                        // A non-numeric type aborts the whole check without clearing the
                        // clipboard.
                        return;
                    }
                } else if (msg.startsWith(KEY_USER_ID)) // 匹配到userid
                {
                    userId = msgValue;
                } else if (msg.startsWith(KEY_VIDEO_ID)) // 匹配到视频ID
                {
                    id = msgValue;
                }
            }
            // 如果链接匹配到的类型为1
            if (type == 1)
            {
                // 剪切板内容是本应用自己复制的小视频链接时不处理
                ClipDescription description = clipData.getDescription();
                // A clip this class copied keeps the SMV_SHARE_KEY label, so it returns here and
                // the clipboard is not cleared.
                if (!TextUtils.isEmpty(description.getLabel()) && SMV_SHARE_KEY.equals(description.getLabel().toString()))
                {
                    return;
                }
                // 如果不是, 则展示视频选项
                showVideoInfo(id, userId);
            } else
            {
                // Every non-1 type, including the default 0 when no type segment exists, needs a
                // numeric video_id to request a room check.
                if (TextUtils.isEmpty(id))
                {
                    return;
                }
                try
                {
                    videoId = Integer.parseInt(id);
                } catch (NumberFormatException e)
                {
                    return;
                }
                requestCheckVideoStatus(videoId, null);
            }
        }
        // Replaces the clip with an empty plain-text one, so a later checkClipboard call finds
        // nothing to act on.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
    }

    /**
     * Applies the same three-part split test as getPrivateKey, but only reports whether a
     * non-empty key exists.
     */
    private boolean isPrivateLive(String content)
    {
        // 使用标签作分割, 将字符串转为数组
        String[] split = content.split(LIVE_PRIVATE_KEY_TAG);
        // 上面使用开头与结尾各一个标签作分割,所以分割长度必须为3
        if (split.length == 3) // 第一个为分割结果的直播间名字内容, 最后一个为分割结果的主播邀请内容
        {
            // 获取两个标签之间的内容即直播间主播邀请
            String privateKey = content.substring(content.indexOf(LIVE_PRIVATE_KEY_TAG) + LIVE_PRIVATE_KEY_TAG.length()
                    , content.lastIndexOf(LIVE_PRIVATE_KEY_TAG));
            if (!TextUtils.isEmpty(privateKey))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: "room<T>abc<T>tail" splits into ["room","abc","tail"], giving key "abc".
     * String.split drops trailing empty strings, so "room<T>abc<T>" splits into only two parts,
     * and a key needs text after the closing tag. A leading empty part is kept, so "<T>abc<T>x"
     * still works. Here <T> stands for LIVE_PRIVATE_KEY_TAG.
     */
    private static String getPrivateKey(String content)
    {
        // 使用标签作分割, 将字符串转为数组
        String[] split = content.split(LIVE_PRIVATE_KEY_TAG);
        // 上面使用开头与结尾各一个标签作分割,所以分割长度必须为3
        if (split.length == 3) // 第一个为分割结果的直播间名字内容, 最后一个为分割结果的主播邀请内容
        {
            // 获取两个标签之间的内容即直播间主播邀请
            String privateKey = content.substring(content.indexOf(LIVE_PRIVATE_KEY_TAG) + LIVE_PRIVATE_KEY_TAG.length()
                    , content.lastIndexOf(LIVE_PRIVATE_KEY_TAG));
            if (!TextUtils.isEmpty(privateKey))
            {
                return privateKey;
            }

        }
        // Returns an empty string rather than null; the caller tests it with TextUtils.isEmpty.
        return "";
    }

    /**
     * Sends the id and key to the room check. Only when the response is ok is anything shown. If
     * live_in is 1 and a room is already open, the user is only toasted when they are the creator
     * or are already in that room. In every other ok case the confirm dialog is shown.
     */
    private void requestCheckVideoStatus(int videoId, String privateKey)
    {
        CommonInterface.requestCheckRoom(videoId, privateKey, new AppRequestCallback<CheckRoomResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    int roomId = getActModel().getRoom_id();
                    if (getActModel().getLive_in() == 1)
                    {
                        if (LiveInfo.hasRoom())
                        {
                            if (LiveInfo.getLiveInfoCreator() != null)
                            {
                                FToast.show("正在直播中，退出后才可以进入别的直播间");
                            } else if (LiveInfo.getLiveInfo(roomId) != null)
                            {
                                FToast.show("已经在直播间中");
                            } else
                            {
                                showCheckDialog(getActModel());
                            }
                        } else
                        {
                            showCheckDialog(getActModel());
                        }
                    } else
                    {
                        showCheckDialog(getActModel());
                    }
                }
            }
        });
    }

    /**
     * On Android 10 and later, apps read the clipboard only while they have input focus, so there
     * the read is posted to the top activity's decor view instead of running immediately.
     */
    public void checkClipboard()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            FActivityStack.getInstance().getLastActivity().getWindow().getDecorView().post(new Runnable()
            {
                @Override
                public void run()
                {
                    checkClickboardData();
                }
            });
        } else
        {
            checkClickboardData();
        }
    }

    /**
     * Shows the video-info dialog on the top activity with the id and user id parsed from the
     * link; either may be null if its segment was absent.
     */
    private void showVideoInfo(String id, String userId)
    {
        Activity currActivity = FActivityStack.getInstance().getLastActivity();
        SMVVideoUrlShareInfoDialog urlShareInfoDialog = new SMVVideoUrlShareInfoDialog(currActivity);
        urlShareInfoDialog.setInfo(id, userId);
        urlShareInfoDialog.show();
    }

    /**
     * The dialog text comes from the server response. The confirm label says view now for a live
     * room (live_in 1) and go now otherwise, matching the two branches of clickConfirm.
     */
    private void showCheckDialog(final CheckRoomResponse actModel)
    {
        Activity currActivity = FActivityStack.getInstance().getLastActivity();
        if (currActivity == null)
        {
            return;
        }
        DialogConfirmView dialogConfirmView = new FDialogConfirmView(currActivity);
        dialogConfirmView.setTextContent(actModel.getContent()).setTextCancel("取消");
        if (actModel.getLive_in() == 1)
        {
            dialogConfirmView.setTextConfirm("立即查看");
        } else
        {
            dialogConfirmView.setTextConfirm("立即前往");
        }
        dialogConfirmView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                // Lets the base callback act first, then navigates with the response captured when
                // the dialog was built.
                super.onClickConfirm(v, dialogView);
                clickConfirm(actModel);
            }
        });
        dialogConfirmView.getDialoger().show();
    }

    /**
     * For a live room, copies the response's room fields into a LiveRoomModel and joins it.
     * Otherwise it opens the home page of the response's user_id.
     */
    private void clickConfirm(CheckRoomResponse actModel)
    {
        Activity currActivity = FActivityStack.getInstance().getLastActivity();
        if (currActivity == null)
        {
            return;
        }
        if (actModel.getLive_in() == 1)
        {
            LiveRoomModel liveRoomModel = new LiveRoomModel();
            liveRoomModel.setRoom_id(actModel.getRoom_id());
            liveRoomModel.setLive_in(actModel.getLive_in());
            liveRoomModel.setUser_id(actModel.getUser_id());
            liveRoomModel.setLive_type(actModel.getLive_type());
            liveRoomModel.setLive_image(actModel.getLive_image());
            AppRuntimeWorker.joinRoom(liveRoomModel, currActivity);
        } else
        {
            AppRuntimeWorker.openUserHomeActivity(currActivity, actModel.getUser_id());
        }
    }
}
