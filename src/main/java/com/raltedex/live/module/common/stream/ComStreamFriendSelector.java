package com.raltedex.live.module.common.stream;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.stream.FStream;

import java.util.List;

/**
 * 选择好友
 */
public interface ComStreamFriendSelector extends FStream
{
    ComStreamFriendSelector DEFAULT = new ProxyBuilder().build(ComStreamFriendSelector.class);

    /**
     * 返回选择好友的view，由调用方放置
     */
    SelectFriendViewHandler comSelectFriend(Activity activity, Mode mode, Callback callback);

    enum Mode
    {
        Single,
        Multi
    }

    interface Callback
    {
        void onFriendSelected(List<UserModel> list);
    }

    interface SelectFriendViewHandler
    {
        List<UserModel> getSelectedFriend();

        View getView();
    }
}
