/*
 * Builds a two-page panel with a Chat tab and a Contacts tab. The Chat page shows conversations
 * only. The Contacts page loads the users the current user follows. Both pages open a private chat
 * by putting the user id into an intent for PrivateChatActivity. Swiping the pager updates the tab
 * highlight, and tapping a tab moves the pager. Together these keep the tabs and pages in step in
 * both directions.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.adapter.SelectFriendsAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewChatContactsBinding;
import com.raltedex.live.model.UserFollowModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_main.appview.SelectHeadBodyView;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FAppView;

/**
 * 直播间里的私信面板：聊天（私聊会话）和联系人（我关注的人）两页，点击打开私聊
 */
public class LiveChatContactsView extends FAppView
{
    private final ViewChatContactsBinding mBinding;
    /**
     * The two page views are created once in the constructor and reused. The pager adds and
     * removes these same instances rather than inflating new ones.
     */
    private final View[] mPages = new View[2];

    public LiveChatContactsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewChatContactsBinding.inflate(getActivity().getLayoutInflater(), this, true);
        mBinding.tabChat.tv_text.setText("聊天");
        mBinding.tabContacts.tv_text.setText("联系人");

        final LiveChatHomeView chatView = new LiveChatHomeView(getActivity(), null);
        // The chat page is limited to conversations only, and a tap on a conversation goes to
        // openChat with the peer's id.
        chatView.setOnlyConversation(true);
        chatView.setOnClickChatItemCallback(model -> openChat(model.getPeer()));
        mPages[0] = chatView;
        mPages[1] = createContactsView();

        mBinding.vpgContent.setAdapter(new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
            {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position)
            {
                // The view held in mPages is attached as it is. Because destroyItem removes it
                // again, the same instance can be re-added when the page comes back.
                container.addView(mPages[position]);
                return mPages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
            {
                container.removeView((View) object);
            }
        });
        mBinding.vpgContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // The highlight follows every page change, whether it came from a swipe or from
                // setCurrentItem in a tab click.
                selectTab(position);
            }
        });
        mBinding.tabChat.setOnClickListener(v -> mBinding.vpgContent.setCurrentItem(0));
        mBinding.tabContacts.setOnClickListener(v -> mBinding.vpgContent.setCurrentItem(1));
        // The pager does not report its starting page through onPageSelected, so the first tab is
        // highlighted by hand.
        selectTab(0);
    }

    /**
     * The index is expected to be 0 or 1. Any other value leaves both tabs unselected.
     */
    private void selectTab(int index)
    {
        mBinding.tabChat.setSelected(index == 0);
        mBinding.tabContacts.setSelected(index == 1);
    }

    private View createContactsView()
    {
        final SelectFriendsAdapter adapter = new SelectFriendsAdapter(getActivity());
        adapter.setItemType(SelectHeadBodyView.ITEM_TYPE.CHAT);
        adapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<UserModel>()
        {
            @Override
            public void onItemClick(UserModel item, View view)
            {
                openChat(item.getUser_id());
            }
        });
        final FRecyclerView recyclerView = new FRecyclerView(getContext());
        recyclerView.setAdapter(adapter);
        // Only the first page of followed users is requested, and no further pages are loaded. If
        // the response is not OK, the list stays empty.
        CommonInterface.requestUserFollow(1, null, new AppRequestCallback<UserFollowModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                    adapter.getDataHolder().setData(getActModel().getList());
            }
        });
        return recyclerView;
    }

    /**
     * Both the conversation tap and the contact tap end here, so the same user-id extra is used
     * for both.
     */
    private void openChat(String userId)
    {
        final Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        intent.putExtra(PrivateChatActivity.EXTRA_USER_ID, userId);
        getActivity().startActivity(intent);
    }
}
