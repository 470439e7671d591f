/*
 * Room control that carries out creator share requests arriving over FStream. The constructor
 * binds a share callback to this view. When the callback fires, it builds a URL share action from
 * the ShareModel's title, content, image and URL. It then shares to the platform whose SHARE_MEDIA
 * name matches shareType. The callback returns the room stream tag, so it is meant to receive only
 * notifications for this room.
 */
package com.raltedex.module_live.room.module_creator_common.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.model.ShareModel;
import com.raltedex.module.umeng.share.action.FShareActionUrl;
import com.raltedex.module.umeng.share.platform.SharePlatformQQ;
import com.raltedex.module.umeng.share.platform.SharePlatformQzone;
import com.raltedex.module.umeng.share.platform.SharePlatformSina;
import com.raltedex.module.umeng.share.platform.SharePlatformWechat;
import com.raltedex.module.umeng.share.platform.SharePlatformWechatCircle;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class RoomCreatorCommonControl extends BaseRoomControl
{
    public RoomCreatorCommonControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run before the constructor body, so the callback declared below is
        // already assigned when it is bound here.
        FStreamManager.getInstance().bindStream(mCreatorShareToThirdPartyCallback, this);
    }

    private final RoomCreatorBusiness.CreatorShareToThirdPartyCallback mCreatorShareToThirdPartyCallback = new RoomCreatorBusiness.CreatorShareToThirdPartyCallback()
    {
        @Override
        public void bsCreatorShareToThirdParty(String shareType, ShareModel shareModel)
        {
            final String title = shareModel.getShare_title();
            final String description = shareModel.getShare_content();
            final String thumb = shareModel.getShare_imageUrl();
            final String url = shareModel.getShare_url();

            // The builder takes the hosting activity, so the share is launched from the room's
            // current activity.
            final FShareActionUrl action = new FShareActionUrl.Builder(getActivity())
                    .setTitle(title)
                    .setDescription(description)
                    .setThumb(thumb)
                    .setUrl(url)
                    .build();

            // shareType is compared case-insensitively with each SHARE_MEDIA name. A type that
            // matches none of the five platforms does nothing. Each share call passes null as its
            // second argument.
            if (shareType.equalsIgnoreCase(SHARE_MEDIA.WEIXIN.toString()))
            {
                action.share(new SharePlatformWechat(), null);
            } else if (shareType.equalsIgnoreCase(SHARE_MEDIA.WEIXIN_CIRCLE.toString()))
            {
                action.share(new SharePlatformWechatCircle(), null);
            } else if (shareType.equalsIgnoreCase(SHARE_MEDIA.QQ.toString()))
            {
                action.share(new SharePlatformQQ(), null);
            } else if (shareType.equalsIgnoreCase(SHARE_MEDIA.QZONE.toString()))
            {
                action.share(new SharePlatformQzone(), null);
            } else if (shareType.equalsIgnoreCase(SHARE_MEDIA.SINA.toString()))
            {
                action.share(new SharePlatformSina(), null);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            // Returning the room's tag scopes this callback to streams tagged for the same room.
            return getStreamTagRoom();
        }
    };

}
