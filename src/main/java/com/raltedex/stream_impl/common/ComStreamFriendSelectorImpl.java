/*
 * Builds a friend-selection view for an activity and returns it wrapped in a handler. The view
 * gets the caller's mode and callback, and the handler reads selections back from that same view.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.module_main.appview.SelectFriendMutualView;
import com.sd.lib.stream.FStream;

import java.util.List;

public class ComStreamFriendSelectorImpl implements ComStreamFriendSelector
{
    @Override
    public SelectFriendViewHandler comSelectFriend(Activity activity, Mode mode, Callback callback)
    {
        // Each call makes a new view, so two handlers never share a selection.
        final SelectFriendMutualView view = new SelectFriendMutualView(activity, null);
        view.setSelectMode(mode);
        view.setCallback(callback);

        // The handler keeps no state of its own: both methods forward to the view created above.
        return new SelectFriendViewHandler()
        {
            @Override
            public List<UserModel> getSelectedFriend()
            {
                return view.getSelectedFriend();
            }

            @Override
            public View getView()
            {
                return view;
            }
        };
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
