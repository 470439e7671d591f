package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.sd.lib.title.FTitle;

import java.util.List;

/**
 * @好友：选中一个好友后以extra_key_friend返回
 */
public class SmvAtFriendActivity extends BaseActivity
{
    public static final String EXTRA_KEY_FRIEND = "extra_key_friend";

    private FTitle mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final ComStreamFriendSelector.SelectFriendViewHandler handler = ComStreamFriendSelector.DEFAULT.comSelectFriend(this,
                ComStreamFriendSelector.Mode.Single, new ComStreamFriendSelector.Callback()
                {
                    @Override
                    public void onFriendSelected(List<UserModel> list)
                    {
                        if (list == null || list.isEmpty())
                        {
                            return;
                        }
                        final Intent intent = new Intent();
                        intent.putExtra(EXTRA_KEY_FRIEND, list.get(0));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
        setContentView(handler.getView());
        mTitleView.getItemMiddle().textTop().setText("@好友");
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }
}
