/*
 * Abstract friend picker: a searchable, letter-indexed list of users with optional horizontal
 * header sections above it, in single- or multi-select mode. The constructor runs init, which
 * inflates the layout and creates the body adapter once. Subclasses fetch data and call setData
 * for a first page and addContentData for later pages. Each setData rebuilds the header wrapper,
 * the section-title decoration and the index bar, then re-checks users found in the selected list.
 * Body and header clicks both feed that shared list in MULTI mode, or report one user to the
 * callback in SINGLE mode.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltedex.live.R;
import com.raltedex.live.adapter.SelectFriendSortAdapter;
import com.raltedex.live.adapter.SelectFriendsAdapter;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_live.adapter.wrapper.HeadAndFooterRecyclerWrapperAdapter;
import com.raltedex.module_live.adapter.wrapper.ViewHolder;
import com.raltedex.module_live.model.MutualListModel;
import com.raltedex.module_live.model.RecentFriendModel;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.selectmanager.SelectManager.Mode;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.FPageModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectHeadBodyView extends BaseAppView implements PullToRefreshView.OnRefreshCallback {
    /**
     * Row style handed to the adapters. CHECK also shows tv_at in the empty-state layout.
     */
    public enum ITEM_TYPE {
        CONTACT, CHAT, CHECK
    }

    private ITEM_TYPE mItemType = ITEM_TYPE.CONTACT;
    /**
     * 选择模式,默认单选
     */
    private Mode selectMode = Mode.SINGLE;
    /**
     * 保存已经选中的好友列表
     */
    private List<UserModel> mSelectedFriendList = new ArrayList<>();

    protected FPullToRefreshView mPullToRefreshView;
    public EditText et_search;
    private IndexBar view_index;
    private TextView tv_hint;
    private FRecyclerView rv_content;
    private SelectFriendSortAdapter mBodyAdapter;
    private FStateLayout mStateLayout;
    private FPageModel mPageModel;
    private SuspensionDecoration mDecoration;
    /**
     * Data read by both the section decoration and the index bar: header models first, then the
     * body users. Every setData rebuilds it.
     */
    private List<BaseIndexPinyinBean> mSourceList;
    private LinearLayoutManager mManager;
    private HeadAndFooterRecyclerWrapperAdapter mHeadAdapter;
    private TextView tv_at;

    /**
     * Gets picks in SINGLE mode only, and while it is null single clicks report nothing.
     */
    private ComStreamFriendSelector.Callback mCallback;

    public SelectHeadBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setContentView(R.layout.view_select_head_body);

        rv_content = (FRecyclerView) findViewById(R.id.rv_content);
        et_search = (EditText) findViewById(R.id.et_search);
        view_index = findViewById(R.id.view_index);
        tv_hint = findViewById(R.id.tv_hint);
        et_search.setHint(R.string.smv_at_tips2);

        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        mStateLayout = (FStateLayout) findViewById(R.id.view_state);
        // Inflated with no parent and installed as the state layout's empty view. tv_at is kept so
        // that setItemType can toggle it later.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_no_contact, null);
        tv_at = emptyView.findViewById(R.id.tv_at);
        mStateLayout.getEmptyView().setContentView(emptyView);

        // setSelectMode and setItemType use the body adapter without a null check. They work
        // because init creates it from the constructor.
        bindAdapter();

        mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        mPullToRefreshView.setOnRefreshCallback(this);
    }

    /**
     * 获取PullToRefreshView
     */
    public FPullToRefreshView getPullToRefreshView() {
        return mPullToRefreshView;
    }

    private void bindAdapter() {
        mSourceList = new ArrayList<>();
        // This layout manager is also handed to the index bar in setData.
        mManager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(mManager);

        mBodyAdapter = new SelectFriendSortAdapter(getActivity());
        //设置单选模式
        mBodyAdapter.setSelectManagerModel(Mode.SINGLE);
        mBodyAdapter.setItemClickCallback(new ItemClickCallback<UserModel>() {
            @Override
            public void onItemClick(int position, UserModel data, View convertView) {
                // In MULTI mode the adapter currently attached, wrapper or body, is redrawn first.
                // The clicked user's isChecked value then decides whether it joins or leaves the
                // selected list.
                if (mBodyAdapter.getSelectManager().getMode() == Mode.MULTI) {
                    if (rv_content.getAdapter() != null) {
                        rv_content.getAdapter().notifyDataSetChanged();
                    }
                    if (data.isChecked()) {
                        //添加已选中的好友
                        addSelectedFriend(data);
                    } else {
                        //删除没被选中的好友
                        removeSelectedFriend(data);
                    }
                }
                // In SINGLE mode the callback gets a one-item list. It holds a new UserModel
                // carrying only the user id and nick name, not the adapter's own object.
                if (null != mCallback && mBodyAdapter.getSelectManager().getMode() == Mode.SINGLE) {
                    UserModel model = new UserModel();
                    model.setUser_id(data.getUser_id());
                    model.setNick_name(data.getNick_name());
                    List<UserModel> list = new ArrayList<>();
                    list.add(model);
                    mCallback.onFriendSelected(list);
                }
            }
        });
    }

    /*内部维护一个已选择好友列表，重新设置数据时用于恢复选中状态*/
    public List<UserModel> getSelectedFriendList() {
        // Returns the field itself, so callers see later additions and removals.
        return mSelectedFriendList;
    }

    /**
     * 添加被选中的好友
     */
    private void addSelectedFriend(UserModel userModel) {
        // Uses UserModel equality, so clicking the same user twice adds it only once.
        if (!mSelectedFriendList.contains(userModel)) {
            mSelectedFriendList.add(userModel);
        }
    }

    /**
     * 删除没被选中的好友
     */
    private void removeSelectedFriend(UserModel userModel) {
        // Removing a user that is not in the list does nothing.
        mSelectedFriendList.remove(userModel);
    }

    public FPageModel getPageModel() {
        // Created on first use, so subclasses may ask for it before any data arrives.
        if (mPageModel == null) {
            mPageModel = new FPageModel();
        }
        return mPageModel;
    }

    public void setSelectMode(ComStreamFriendSelector.Mode mode) {
        // Any mode other than Single maps to MULTI. The body adapter switches at once, while
        // selectMode only shapes the header adapters and headers built by the next setData.
        if (mode == ComStreamFriendSelector.Mode.Single) {
            this.selectMode = Mode.SINGLE;
            mBodyAdapter.getSelectManager().setMode(Mode.SINGLE);
        } else {
            this.selectMode = Mode.MULTI;
            mBodyAdapter.getSelectManager().setMode(Mode.MULTI);
        }
    }

    public void setSelectMode(Mode mode) {
        // Same as above with the selection library's mode. setData reads the stored value to
        // decide whether headers exist.
        mBodyAdapter.getSelectManager().setMode(mode);
        this.selectMode = mode;
    }

    /**
     * 设置为私聊条目类型
     */
    public void setItemChat() {
        setItemType(ITEM_TYPE.CHAT);
    }

    public void setCallback(ComStreamFriendSelector.Callback callback) {
        this.mCallback = callback;
    }

    public List<UserModel> getSelectedFriend() {
        return getSelectedFriendList();
    }

    public void setData(String keyWord, String list1Title, List<UserModel> list2, List<UserModel> list3) {
        // Passes a null recent list and an empty title, so at most the mutual header can appear.
        setData(keyWord, "", list1Title, null, list2, list3);
    }

    public void setData(final String keyWord, String list0Title, String list1Title, List<UserModel> list1, List<UserModel> list2, List<UserModel> list3) {

        // Removing the old decoration first stops decorations from piling up over repeated setData
        // calls.
        if (null != mDecoration) {//移除驻字
            rv_content.removeItemDecoration(mDecoration);
        }
        mSourceList.clear();
        //是否有head
        boolean hasHead = false;
        // Headers exist only outside MULTI mode, matching the header views added below.
        if (selectMode != Mode.MULTI && (!FCollectionUtil.isEmpty(list1) || !FCollectionUtil.isEmpty(list2))) {
            hasHead = true;
        }
        // The empty view appears only when all three lists are empty. For example, an empty list3
        // with a non-empty list2 still shows content.
        if (FCollectionUtil.isEmpty(list1) && FCollectionUtil.isEmpty(list2) && FCollectionUtil.isEmpty(list3)) {
            mStateLayout.setShowType(FStateLayout.ShowType.Empty);
        } else {
            mStateLayout.setShowType(FStateLayout.ShowType.Content);
        }

        // A new wrapper is built on every call, so header adapters from earlier data are dropped
        // with the old wrapper.
        mHeadAdapter = new HeadAndFooterRecyclerWrapperAdapter(mBodyAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object headerData) {
                if (null == headerData) {
                    return;
                }
                // A RecentFriendModel supplies the recent list and a MutualListModel the mutual
                // list. Any other header data leads to an empty list and nothing is bound.
                List<UserModel> listModel;
                if (headerData instanceof RecentFriendModel) {
                    listModel = ((RecentFriendModel) headerData).getRecentFriendList();
                } else if (headerData instanceof MutualListModel) {
                    listModel = ((MutualListModel) headerData).getMutual_list();
                } else {
                    listModel = new ArrayList<>();
                }

                if (FCollectionUtil.isEmpty(listModel)) {
                    return;
                }

                FRecyclerView headerRecyclerView = holder.getView(R.id.view_recycler);
                // The inner adapter is made only when the header's recycler has none. A rebind of
                // the same holder therefore keeps the first list, keyword, item type and mode.
                if (headerRecyclerView.getAdapter() == null) {
                    // 设置好友列表
                    final SelectFriendsAdapter adapter = new SelectFriendsAdapter(getActivity());
                    // 与当前条目类型保持一致
                    adapter.setItemType(getItemType());
                    adapter.setSelectManagerModel(selectMode);
                    adapter.setKeyword(keyWord);
                    headerRecyclerView.setAdapter(adapter);
                    adapter.setItemClickCallback(new ItemClickCallback<UserModel>() {
                        @Override
                        public void onItemClick(int position, UserModel data, View convertView) {

                            // Header clicks update the same shared selected list as body clicks,
                            // but do not redraw the outer list.
                            if (adapter.getSelectManager().getMode() == Mode.MULTI) {
                                if (data.isChecked()) {
                                    //添加已选中的好友
                                    addSelectedFriend(data);
                                } else {
                                    //删除没被选中的好友
                                    removeSelectedFriend(data);
                                }
                            }
                            // Single mode is judged by the body adapter's mode, and here the
                            // header's own UserModel is sent rather than a copy.
                            if (null != mCallback && mBodyAdapter.getSelectManager().getMode() == Mode.SINGLE) {
                                List<UserModel> list = new ArrayList<>();
                                list.add(data);
                                mCallback.onFriendSelected(list);
                            }
                        }
                    });
                    adapter.getDataHolder().setData(listModel);
                }
            }
        };
        mHeadAdapter.clearHeaderView();
        // In MULTI mode neither header is added, matching hasHead being false. The recent header
        // uses list0Title and its own layout.
        if (!FCollectionUtil.isEmpty(list1) && selectMode != Mode.MULTI) {
            RecentFriendModel headerModel1 = new RecentFriendModel(list0Title, R.drawable.smv_ic_at_recent, list1);
            mSourceList.add(headerModel1);
            mHeadAdapter.addHeaderView(R.layout.view_at_friend_recent_list, headerModel1);
        }

        if (!FCollectionUtil.isEmpty(list2) && selectMode != Mode.MULTI) {
            MutualListModel headerModel2 = new MutualListModel(list1Title, R.drawable.smv_ic_at_focus
                    , list2);
            // The header entries in mSourceList get fixed tags: "1" for the mutual header and "2"
            // for the 全部 entry.
            headerModel2.setBaseIndexTag("1");
            mSourceList.add(headerModel2);
            mHeadAdapter.addHeaderView(R.layout.base_view_recycler_wrap, headerModel2);
        }

        if (hasHead) {
            // The 全部 entry goes into mSourceList only, not into the wrapper, and carries no list.
            MutualListModel headerModel3 = new MutualListModel("全部", R.drawable.smv_ic_at_all, null);
            headerModel3.setBaseIndexTag("2");
            mSourceList.add(headerModel3);
        }
        mBodyAdapter.setKeyword(keyWord);
        mBodyAdapter.getDataHolder().setData(list3);

        if (hasHead) {
            // The wrapper is attached only when a header exists. Otherwise the body adapter is
            // attached directly in its place.
            rv_content.setAdapter(mHeadAdapter);
        } else {
            rv_content.setAdapter(mBodyAdapter);
        }

        // list3 must not be null because this loop iterates it directly. Users in the selected
        // list get their check back, and flags are only set here, never cleared.
        for (UserModel model : list3) {
            if (mSelectedFriendList.contains(model)) {
                model.setChecked(true);
            }
        }
        // The 35dp title height and the 12sp font are converted to pixels with the current display
        // metrics.
        mDecoration = new SuspensionDecoration(getActivity(), mSourceList)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(getContext().getResources().getColor(R.color.white))
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()))
                .setColorTitleFont(getContext().getResources().getColor(R.color.res_text_gray_s))
                .setHeaderViewCount(0);
        rv_content.addItemDecoration(mDecoration);
        //快速索引
        view_index.setmPressedShowTextView(tv_hint)
                .setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s))
                .setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()))
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);
        // Kept visible after every setData, even when list3 is empty.
        view_index.setVisibility(View.VISIBLE);
        //重新设置Indexbar中的数据源
        view_index.getDataHelper().sortSourceDatas(list3);
        //刷新列表数据
        mBodyAdapter.setKeyword(keyWord);
        // list3 is set on the body adapter again after sortSourceDatas has run on it.
        mBodyAdapter.getDataHolder().setData(list3);
        if (null != mHeadAdapter) {
            // Never null at this point, since the wrapper was just built. This also redraws the
            // headers when the wrapper is not attached.
            mHeadAdapter.notifyDataSetChanged();
        }

        // Example: with both headers shown and 5 users, mSourceList holds 2 header models, the 全部
        // entry and the 5 users, 8 entries in all. The decoration and index bar both read it.
        mSourceList.addAll(list3);
        mDecoration.setmDatas(mSourceList);
        view_index.setmSourceDatas(mSourceList)//设置数据
                .invalidate();
        view_index.requestLayout();
    }

    public void setTextSearchHint(String str) {
        et_search.setHint(str);
    }

    public void addContentData(List<UserModel> list) {
        // Appends to the body only. mSourceList, the decoration and the index bar keep the last
        // setData data, and appended users are not re-checked from the selected list.
        mBodyAdapter.getDataHolder().addData(list);
    }

    public void setOnlyContacts(boolean onlyContacts) {
        // true hides the search row and the divider, and false shows both.
        findViewById(R.id.ll_search).setVisibility(onlyContacts ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_line).setVisibility(!onlyContacts ? View.VISIBLE : View.GONE);
    }

    public void setItemType(ITEM_TYPE itemType) {
        mItemType = itemType;
        // Header adapters copy the item type only when setData first creates them, so a change
        // here reaches them after the next setData.
        mBodyAdapter.setItemType(itemType);
        if (mItemType == ITEM_TYPE.CHECK) {
            // tv_at lives in the empty view and is shown only for CHECK.
            if (tv_at != null) {
                tv_at.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_at != null) {
                tv_at.setVisibility(View.GONE);
            }
        }
    }

    public ITEM_TYPE getItemType() {
        return mItemType;
    }
}
