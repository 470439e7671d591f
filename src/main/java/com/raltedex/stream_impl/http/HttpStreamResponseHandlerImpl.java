package com.raltedex.stream_impl.http;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.http.model.CallbackConfig;
import com.raltedex.live.module.http.stream.HttpStreamResponseHandler;
import com.raltedex.module_common.app.App;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_common.event.EUnLogin;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_init.utils.RetryInitHandler;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.CommonUserInfoModel;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.json.FJson;
import com.sd.libcore.utils.LogUtil;

public class HttpStreamResponseHandlerImpl implements HttpStreamResponseHandler
{
    @Override
    public void httpHandleResponse(BaseResponse response, CallbackConfig config)
    {
        // When no init data is stored locally, the version comparison is skipped entirely and no
        // re-init is started.
        InitActModel initActModel = InitActModelDao.query();
        if (initActModel != null)
        {
            // 校验版本号，如果大于本地版本，就重新请求初始化数据
            if (response.getInit_version() > initActModel.getInit_version())
            {
                // Re-init starts only when the server's version is strictly greater than the
                // stored one; an equal or lower version keeps the cached init data.
                RetryInitHandler.getInstance().start();
            }
        }

        if (config.showResponseMsg)
        {
            // The error text is shown whenever the request config asks for it, whether or not the
            // response reports success.
            FToast.show(response.getError());
        }

        if (config.checkResponseLoginState)
        {
            if (response.isLogout())
            {
                // The server's logout flag is acted on only for requests whose config opted into
                // login-state checking.
                dealUnLogin();
            }
        }

        // 更新共用直播信息
        String common_user_info = response.getCommon_user_info();
        if (!TextUtils.isEmpty(common_user_info))
        {
            CommonUserInfoModel model = FJson.jsonToObject(common_user_info
                    , CommonUserInfoModel.class);
            if (model != null)
            {
                UserModel userModel = UserModelDao.query();
                if (userModel != null)
                {
                    // Only the diamond count is taken from the shared info; nothing is written
                    // when no user is stored locally.
                    userModel.setDiamonds(model.getDiamonds());
                    UserModelDao.insertOrUpdate(userModel);
                }
            }
        }

        // 更新当前直播间个人信息
        String room_user_info = response.getRoom_user_info();
        LogUtil.v("Room_user_info：" + room_user_info);
        if (!TextUtils.isEmpty(room_user_info))
        {
            RoomUserInfoModel model = FJson.jsonToObject(room_user_info
                    , RoomUserInfoModel.class);
            if (model != null)
            {
                LiveInfo.updateRoomUserInfo(model);
            }
        }
    }

    private void dealUnLogin()
    {
        EUnLogin event = new EUnLogin();
        // The unlogin event is posted before the application logout call runs.
        FEventBus.getDefault().post(event);

        App.getApplication().logout();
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
