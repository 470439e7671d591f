/*
 * Shows the user's friends in one of two modes, chosen by a boolean intent extra. In the default
 * mode, a tap on a friend opens a private chat with that friend. In share mode, the list becomes
 * multi-select with check items, and a send button in the title returns the chosen friends to the
 * caller as the activity result. onCreate reads the extra first, then builds the title and the
 * list, and both of those branch on it.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.module_main.appview.SelectFriendMutualView;
import com.raltedex.module_main.appview.SelectHeadBodyView;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;

import java.io.Serializable;
import java.util.List;

//选择联系人界面
public class SelectContactsActivity extends BaseActivity
{
    /**
     * Result extra holding the selected friends as a Serializable list; it is only set in share
     * mode, when the send button finishes the screen.
     */
    public static final String KEY_SELECTED_FRIEND = "key_selected_friend";
    /**
     * Boolean intent extra; true switches the screen to share mode, and a missing extra means
     * false.
     */
    public static final String KEY_SHARE_GOODS = "key_sahre_goods";

    private FTitle mTitleView;
    private SelectFriendMutualView mFriendView;
    private boolean isShareGoods;//是否分享给好友

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_contacts);
        // Must run before initTitle and initContentView, because both of them branch on
        // isShareGoods.
        getIntentData();
        // Relies on mTitleView having been assigned by onCreateTitleView before this point.
        initTitle();
        initContentView();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void initTitle()
    {
        mTitleView.getItemMiddle().textTop().setText(getString(R.string.select_contacts))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20)
                .setTypeface(Typeface.DEFAULT_BOLD);

        mTitleView.getItemLeft().textTop().setText(getString(R.string.cancel))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 13)
                .setTypeface(Typeface.DEFAULT_BOLD);

        // Resource id 0 leaves the left image empty, so the cancel item shows text only.
        mTitleView.getItemLeft().imageLeft().setImageResource(0);

        if (isShareGoods)
        {
            mTitleView.getItemRight().textTop().setText("发送");
            mTitleView.getItemRight().textTop().setTextColor(getResources().getColor(R.color.res_main_color));
            mTitleView.getItemRight().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTitleView.getItemRight().textTop().item().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    List<UserModel> list = mFriendView.getSelectedFriendList();
                    // With nothing checked, the screen stays open and only a toast is shown.
                    if (FCollectionUtil.isEmpty(list))
                    {
                        FToast.show("没有选中的好友");
                    } else
                    {
                        Intent intent = new Intent();
                        // The cast needs the returned list to be Serializable at run time, and its
                        // UserModel items must be serializable for the extra to be written.
                        intent.putExtra(KEY_SELECTED_FRIEND, (Serializable) list);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    private void initContentView()
    {
        mFriendView = new SelectFriendMutualView(getActivity(), null);
        mFriendView.setTextSearchHint(getString(R.string.select_contacts1));
        mFriendView.setItemChat();

        if (!isShareGoods)
        {
            mFriendView.setCallback(new ComStreamFriendSelector.Callback()
            {
                @Override
                public void onFriendSelected(List<UserModel> list)
                {
                    Intent intent = new Intent(SelectContactsActivity.this, PrivateChatActivity.class);
                    // Only the first user in the callback's list is used to open the chat.
                    intent.putExtra("extra_user_id", list.get(0).getUser_id());
                    startActivity(intent);
                }
            });
        } else
        {
            // Check items plus multi-select mode let several friends be picked before the title's
            // send button collects them with getSelectedFriendList.
            mFriendView.setItemType(SelectHeadBodyView.ITEM_TYPE.CHECK);
            mFriendView.setSelectMode(ComStreamFriendSelector.Mode.Multi);

        }

        // The friend view is built in code, not in the layout, and handed to FViewUtil.replaceView
        // together with the layout's fl_content view.
        FViewUtil.replaceView(findViewById(R.id.fl_content), mFriendView);
    }

    private void getIntentData()
    {
        isShareGoods = getIntent().getBooleanExtra(KEY_SHARE_GOODS, false);
    }

    /**
     * Sets no share extra, so a screen opened this way is always in the default chat mode.
     */
    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, SelectContactsActivity.class);
        activity.startActivity(intent);
    }
}
