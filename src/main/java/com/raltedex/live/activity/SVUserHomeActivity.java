/*
 * Shows one user's profile page. The user id comes from the launching intent, and initData
 * compares it with the locally stored user to switch on self mode. requestUserHome then loads the
 * profile from the server and builds up to three tabs: works, live and likes. Each tab's page is a
 * view created on first use, and a ViewPager is kept in step with a tab selection manager. Follow,
 * block and report actions go through CommonInterface requests whose callbacks update mHasFocus
 * and mHasBlack, often by reloading the profile. onCreate must run initView before initData and
 * requestUserHome, because both of those write to the views that initView looks up.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.appview.SVUserHomeInfoView;
import com.raltedex.live.appview.userhome.LiveUserHomeLiveAppView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.UserHomeMoreDialog;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_tipoff_typeActModel;
import com.raltedex.live.model.App_tipoff_typeModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.User_set_blackActModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_small_video.appview.SVLikesVideoListView;
import com.raltedex.module_small_video.appview.SVWorksVideoListView;
import com.raltedex.module_small_video.event.SMVUserHomeExitEvent;
import com.gavin.view.flexible.FlexibleLayout;
import com.gavin.view.flexible.callback.OnReadyPullListener;
import com.google.android.material.appbar.AppBarLayout;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class SVUserHomeActivity extends BaseActivity
{
    /**
     * Key for the profile user's id: start writes it and onCreate reads it into mUserId.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";

    private FViewPager vpg_content;
    private View ll_tab;

    private FTabUnderline tab_works;
    private FTabUnderline tab_live;
    private FTabUnderline tab_likes;

    /**
     * Its items are replaced on every initTabs call, so tab indexes always refer to the tab list
     * of the latest profile response.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();

    private TextView tv_title_name;
    private TextView tv_title_focus;
    private LinearLayout ll_title_close;
    private LinearLayout ll_title_chat;
    private LinearLayout ll_title_more;
    private AppBarLayout appbar;
    private FlexibleLayout layout_content;
    private SVUserHomeInfoView view_info;

    /**
     * Handle of the latest profile request; cancelRequest cancels it before a new request starts
     * and in onDestroy.
     */
    private RequestHandler mRequestHandler;
    private String mUserId;
    /**
     * Overwritten by every profile response and follow response; the info view's cancel callback
     * sets it to 0. The app bar listener reads it to decide whether the chat button fades.
     */
    private int mHasFocus; // 0未关注 1已关注
    /**
     * Comes from the server on every profile or block response and decides whether onClickBlack
     * asks for confirmation first.
     */
    private int mHasBlack; // 0未拉黑 1已拉黑

    /**
     * Set only in initData, so it stays false when no user is stored locally.
     */
    private boolean mIsSelf = false; // 是否自己

    private UserHomeMoreDialog mMoreDialog;
    private FDialogMenuView mFDialogMenuView;
    /**
     * Rebuilt by each initTabs call that finds at least one tab; setHasBlack uses a null value to
     * mean the tabs are not built yet.
     */
    private LivePagerAdapter mPagerAdapter;
    /**
     * The three page views are created once by their getters and reused as pages by every adapter
     * that initTabs builds later.
     */
    private LiveUserHomeLiveAppView mLiveView;
    private SVWorksVideoListView mViewWorks;
    private SVLikesVideoListView mViewLikes;
    /**
     * Both are kept so that a repeated initTabs can detach the old listener before attaching a new
     * one, instead of stacking duplicates.
     */
    private SelectManager.Callback<FTabUnderline> mTabCallback;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent here; onInitContentView and the toolbar margin in
        // initView let the layout extend behind it.
        FStatusBarUtils.setTransparent(this);
        setContentView(R.layout.sv_act_user_home);
        mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        initView();
        initData();
        requestUserHome();
    }

    public static void start(Activity activity, String userId)
    {
        Intent intent = new Intent(activity, SVUserHomeActivity.class);
        intent.putExtra(SVUserHomeActivity.EXTRA_USER_ID, userId);
        activity.startActivity(intent);
    }

    private void initView()
    {
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);
        ll_tab = findViewById(R.id.ll_tab);
        tab_works = (FTabUnderline) findViewById(R.id.tab_works);
        tab_live = (FTabUnderline) findViewById(R.id.tab_live);
        tab_likes = (FTabUnderline) findViewById(R.id.tab_likes);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_title_focus = (TextView) findViewById(R.id.tv_title_focus);
        ll_title_close = (LinearLayout) findViewById(R.id.ll_title_close);
        ll_title_chat = (LinearLayout) findViewById(R.id.ll_title_chat);
        ll_title_more = (LinearLayout) findViewById(R.id.ll_title_more);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        // Fades the title name and title buttons as the header collapses; see
        // AppBarChangedListener.
        appbar.addOnOffsetChangedListener(new AppBarChangedListener());

        ImageView iv_background = (ImageView) findViewById(R.id.iv_background);

        layout_content = (FlexibleLayout) findViewById(R.id.layout_content);
        // The background image is the stretchable header; pulling only starts when the app bar's
        // top is exactly 0, that is, not scrolled up at all.
        layout_content.setHeader(iv_background)
                .setReadyListener(new OnReadyPullListener()
                {
                    @Override
                    public boolean isReady()
                    {
                        return appbar.getTop() == 0;
                    }
                });

        view_info = (SVUserHomeInfoView) findViewById(R.id.view_info);
        // A refresh from the info view reloads the whole profile, and a cancelled follow switches
        // the title bar back to the follow button, the same way the unfollow branch of
        // requestFollow does.
        view_info.setCallback(new SVUserHomeInfoView.Callback()
        {
            @Override
            public void onRefreshData()
            {
                requestUserHome();
            }

            @Override
            public void onCancelFocus()
            {
                mHasFocus = 0;
                tv_title_focus.setVisibility(View.VISIBLE);
                ll_title_chat.setVisibility(View.GONE);
            }
        });

        ll_title_close.setOnClickListener(this);
        ll_title_chat.setOnClickListener(this);
        ll_title_more.setOnClickListener(this);
        tv_title_focus.setOnClickListener(this);

        View toolbar = findViewById(R.id.toolbar);
        // Because content draws under the transparent status bar, the toolbar is pushed down by
        // the status bar height to stay below it.
        FViewUtil.setMarginTop(toolbar, FResUtil.getStatusBarHeight());
    }

    @Override
    protected void onInitContentView(View v)
    {
        // Disabling fitsSystemWindows stops the root view from padding itself for the status bar,
        // so the header image can reach the top of the screen.
        super.onInitContentView(v);
        //将ContentView的FitsSystemWindows置为false
        v.setFitsSystemWindows(false);
    }

    private void initData()
    {
        // With no stored user, nothing is changed here: the buttons keep their layout visibility
        // and mIsSelf stays false. For the own profile the buttons are made INVISIBLE rather than
        // GONE, so they keep their space. For another user the chat button is left as it is until
        // the profile response decides it.
        UserModel dbModel = UserModelDao.query();
        if (dbModel != null)
        {
            if (dbModel.getUser_id().equals(mUserId))
            {
                mIsSelf = true;
                ll_title_more.setVisibility(View.INVISIBLE);
                tv_title_focus.setVisibility(View.INVISIBLE);
                ll_title_chat.setVisibility(View.INVISIBLE);
            } else
            {
                ll_title_more.setVisibility(View.VISIBLE);
                tv_title_focus.setVisibility(View.VISIBLE);
            }
        }
    }

    //region 各种请求

    private void requestFollow()
    {
        int type = 0;
        // The server's reply decides the new state: has_focus 1 reloads the profile, which then
        // shows the chat button, and any other value shows the follow button again.
        CommonInterface.requestFollow(mUserId, type, new AppRequestCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mHasFocus = getActModel().getHas_focus();
                    if (getActModel().getHas_focus() == 1) // 关注成功：刷新
                    {
                        requestUserHome();
                    } else // 取消关注：改变标题按钮状态
                    {
                        tv_title_focus.setVisibility(View.VISIBLE);
                        ll_title_chat.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void requestSetBlack()
    {
        // The same request is used to block and to unblock; the returned has_black is stored and
        // pushed to the more dialog.
        CommonInterface.requestSet_black(mUserId, new AppRequestCallback<User_set_blackActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mHasBlack = getActModel().getHas_black();

                    getMoreDialog().setHasBlack(mHasBlack);
                    // A new block reloads the whole profile. An unblock is pushed straight to the
                    // works and likes lists together with the server's message.
                    if (getActModel().getHas_black() == 1)
                    {
                        requestUserHome();
                    } else
                    {
                        setHasBlack(mHasBlack, getActModel().getHas_black_msg());
                    }


                }
            }
        });
    }

    private void requestUserHome()
    {
        // Cancelling the earlier request first means only the newest response updates the page
        // when refreshes overlap.
        cancelRequest();
        mRequestHandler = CommonInterface.requestUser_home(mUserId, new AppRequestCallback<App_user_homeActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Once the activity is finishing, the response is dropped so no views or
                    // dialogs are touched.
                    if (isFinishing())
                    {
                        return;
                    }

                    App_user_homeActModel actModel = getActModel();

                    mHasFocus = actModel.getHas_focus();
                    mHasBlack = actModel.getHas_black();
                    // On the first response this creates the more dialog, using the block state
                    // just received.
                    getMoreDialog().setHasBlack(mHasBlack);

                    // Has no effect before initTabs has built the pager adapter, so it is applied
                    // again after initTabs further down in this same callback.
                    setHasBlack(mHasBlack, actModel.getHas_black_msg());

                    if (mHasFocus == 1) //已关注显示私聊按钮
                    {
                        tv_title_focus.setVisibility(View.GONE);
                        ll_title_chat.setVisibility(View.VISIBLE);
                    } else //未关注显示关注按钮
                    {
                        // Your own profile keeps the follow button's space but hides it; another
                        // user's unfollowed profile shows it.
                        if (mIsSelf)
                        {
                            tv_title_focus.setVisibility(View.INVISIBLE);
                        } else
                        {
                            tv_title_focus.setVisibility(View.VISIBLE);
                        }
                        ll_title_chat.setVisibility(View.GONE);
                    }

                    //初始化tab页
                    UserModel user = actModel.getUser();
                    // Without a user object the tabs are not rebuilt, but the info view is still
                    // updated.
                    if (user != null)
                    {
                        initTabs(user);
                        setHasBlack(mHasBlack, actModel.getHas_black_msg());
                    }

                    view_info.setData(actModel, mIsSelf);
                }
            }
        });
    }

    //endregion

    private void initTabs(UserModel user)
    {
        // A tab and its page are always added together, so a tab's index in listTabs equals its
        // page position. For example, with an empty works count and live and likes counts set,
        // listTabs is [live, likes] and listPages is [live view, likes view], so a click on likes
        // selects page 1.
        final List<FTabUnderline> listTabs = new ArrayList<>();//tab标签列表
        final List<View> listPages = new ArrayList<>();//view列表

        //tab标签文本配置
        PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties normalProperties, TextViewProperties selectedProperties)
            {
                normalProperties.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                selectedProperties.setTextColor(getResources().getColor(R.color.res_main_color));
                normalProperties.setPaddingBottom(FResUtil.dp2px(8));
                selectedProperties.setPaddingBottom(FResUtil.dp2px(8));
            }
        };

        //tab标签下划线配置
        PropertiesConfig<ViewProperties> underlineConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties normalProperties, ViewProperties selectedProperties)
            {
                // Only the normal state gets a width here; the selected state only changes the
                // underline color, from transparent to the main color.
                normalProperties.setWidth(FResUtil.dp2px(13));
                normalProperties.setBackgroundColor(Color.TRANSPARENT);
                selectedProperties.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };

        tv_title_name.setText(user.getNick_name());

        // 作品
        if (TextUtils.isEmpty(user.getWorks_count()))
        {
            tab_works.setVisibility(View.GONE);
        } else
        {
            tab_works.setVisibility(View.VISIBLE);
            tab_works.tv_text.setText(user.getWorks_count());
            FViewSelection.ofTextView(tab_works.tv_text).setConfig(textConfig).setSelected(false);
            FViewSelection.ofView(tab_works.view_underline).setConfig(underlineConfig).setSelected(false);
            listTabs.add(tab_works);
            listPages.add(getViewWorks());
        }

        // 直播
        if (TextUtils.isEmpty(user.getZhibo_count()))
        {
            tab_live.setVisibility(View.GONE);
        } else
        {
            tab_live.setVisibility(View.VISIBLE);
            tab_live.tv_text.setText(user.getZhibo_count());
            FViewSelection.ofTextView(tab_live.tv_text).setConfig(textConfig).setSelected(false);
            FViewSelection.ofView(tab_live.view_underline).setConfig(underlineConfig).setSelected(false);
            listTabs.add(tab_live);
            listPages.add(getLiveView());
        }

        // 喜欢
        if (TextUtils.isEmpty(user.getLike_svideo_count()))
        {
            tab_likes.setVisibility(View.GONE);
        } else
        {
            tab_likes.setVisibility(View.VISIBLE);
            tab_likes.tv_text.setText(user.getLike_svideo_count());
            FViewSelection.ofTextView(tab_likes.tv_text).setConfig(textConfig).setSelected(false);
            FViewSelection.ofView(tab_likes.view_underline).setConfig(underlineConfig).setSelected(false);
            listTabs.add(tab_likes);
            listPages.add(getViewLikes());
        }

        // tabs中所有项都没有数据时，隐藏tab选择器
        if (FCollectionUtil.isEmpty(listTabs))
        {
            ll_tab.setVisibility(View.GONE);
            vpg_content.setVisibility(View.GONE);
            return;
        } else
        {
            ll_tab.setVisibility(View.VISIBLE);
            vpg_content.setVisibility(View.VISIBLE);
        }

        mSelectManager.setItems(listTabs);
        if (mTabCallback != null)
        {
            mSelectManager.removeCallback(mTabCallback);
        }
        // Tab clicks move the pager to the page at the same index in this call's listTabs.
        mTabCallback = new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline selectableView)
            {
                if (selected)
                {
                    int position = listTabs.indexOf(selectableView);
                    vpg_content.setCurrentItem(position);
                }
            }
        };
        mSelectManager.addCallback(mTabCallback);
        // Selects the first shown tab, which through the callback asks the pager for position 0.
        mSelectManager.performClick(0);

        //viewpage内容
        mPagerAdapter = new LivePagerAdapter(getActivity());
        mPagerAdapter.getDataHolder().setData(listPages);

        if (mPageChangeListener != null)
        {
            vpg_content.removeOnPageChangeListener(mPageChangeListener);
        }
        // The reverse direction: a swipe selects the tab at the new page position, so taps and
        // swipes keep both views in step.
        mPageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                mSelectManager.setSelected(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        };
        vpg_content.addOnPageChangeListener(mPageChangeListener);
        // The adapter is set after the listener is attached, so listPages order becomes the page
        // order.
        vpg_content.setAdapter(mPagerAdapter);
    }

    private void setHasBlack(int has_black, String has_black_msg)
    {
        // Only the works and likes lists receive the block state. The null check skips the update
        // until initTabs has built an adapter; after that the getters create both views even if
        // their tabs were left out.
        if (mPagerAdapter != null)
        {
            getViewWorks().setHasBlack(has_black, has_black_msg);
            getViewLikes().setHasBlack(has_black, has_black_msg);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Buttons are matched by identity with the title bar views; the more button anchors the
        // dialog outside the button at its bottom right, with an x margin of -20, before showing
        // it.
        super.onClick(v);
        if (v == ll_title_close)
        {
            onClickClose();
        } else if (v == ll_title_chat)
        {
            onClickChat();
        } else if (v == ll_title_more)
        {
            getMoreDialog().target().setMarginX(-20).show(ll_title_more, TargetDialoger.Position.BottomOutsideRight);
            getMoreDialog().show();
        } else if (v == tv_title_focus)
        {
            requestFollow();
        }
    }

    private void onClickClose()
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // With no parent activity the page finishes normally. When it is hosted inside another
        // activity, it only posts an exit event for the host to handle.
        if (getParent() == null)
        {
            super.onBackPressed();
        } else
        {
            FEventBus.getDefault().post(new SMVUserHomeExitEvent());
        }
    }


    private void onClickChat()
    {
        // Opens a private chat with the profile user.
        Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        intent.putExtra("extra_user_id", mUserId);
        startActivity(intent);
    }

    private void onClickBlack()
    {
        // Only blocking asks for confirmation; when already blocked, the toggle request is sent at
        // once.
        if (mHasBlack == 0)
        {
            FDialogConfirmView confirmView = new FDialogConfirmView(this);
            confirmView.setTextTitle(null);
            confirmView.setTextContent("TA将无法看到你发布的内容，确认要拉黑吗？");
            confirmView.tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            confirmView.setTextColorContent(getResources().getColor(R.color.res_text_gray_l));
            confirmView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    super.onClickConfirm(v, dialog);
                    requestSetBlack();
                }
            });
            confirmView.getDialoger().show();
        } else
        {
            requestSetBlack();
        }
    }

    private UserHomeMoreDialog getMoreDialog()
    {
        // Created once, with the block state known at that moment; later changes reach it through
        // setHasBlack calls in the request callbacks.
        if (mMoreDialog == null)
        {
            mMoreDialog = new UserHomeMoreDialog(this, mHasBlack);
            mMoreDialog.setOnClickItemCallback(new UserHomeMoreDialog.ItemCallback()
            {
                @Override
                public void onMenuChat()
                {
                    onClickChat();
                }

                @Override
                public void onMenuBlack()
                {
                    onClickBlack();
                }

                @Override
                public void onMenuReport()
                {
                    requestTipOffType();
                }
            });
        }
        return mMoreDialog;
    }

    private void requestTipOffType()
    {
        // A status of 1 shows the report reasons as a menu, and any other status shows a toast.
        CommonInterface.requestTipoff_type(new AppRequestCallback<App_tipoff_typeActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().getStatus() == 1)
                {
                    final List<App_tipoff_typeModel> list = getActModel().getList();
                    // The callback is replaced on every request, so the clicked index always maps
                    // into the list from this response.
                    getDialogMenuView().setCallback(new DialogMenuView.Callback()
                    {
                        @Override
                        public void onClickItem(View v, int index, DialogMenuView dialog)
                        {
                            super.onClickItem(v, index, dialog);
                            App_tipoff_typeModel model = list.get(index);
                            requestTipOff(model.getId());
                        }

                        @Override
                        public void onClickCancel(View v, DialogMenuView dialog)
                        {
                            super.onClickCancel(v, dialog);
                        }
                    });
                    getDialogMenuView().setItems(list.toArray());
                    getDialogMenuView().getDialoger().show();
                } else
                {
                    FToast.show("举报列表为空");
                }
            }
        });
    }

    private void requestTipOff(long id)
    {
        // The room id comes from the last live info, or 0 when there is none; it is sent with the
        // profile user and the chosen reason id.
        LiveInfo info = LiveInfo.getLast();
        CommonInterface.requestTipoff(info == null ? 0 : info.getRoomId(), mUserId, id, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().getStatus() == 1)
                {
                    FToast.show("已收到举报消息,我们将尽快落实处理");
                    // The menu is dismissed only after the report succeeds.
                    getDialogMenuView().dismiss();
                }
            }
        });
    }

    private FDialogMenuView getDialogMenuView()
    {
        // One menu view is reused for every report.
        if (mFDialogMenuView == null)
        {
            mFDialogMenuView = new FDialogMenuView(this);
        }
        return mFDialogMenuView;
    }

    private SVLikesVideoListView getViewLikes()
    {
        if (mViewLikes == null)
        {
            // The anonymous subclass reads mUserId each time getUserId is called, so the list
            // always uses the current field value; it is built in code with null attributes.
            mViewLikes = new SVLikesVideoListView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
        }
        return mViewLikes;
    }

    private SVWorksVideoListView getViewWorks()
    {
        if (mViewWorks == null)
        {
            mViewWorks = new SVWorksVideoListView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
        }
        return mViewWorks;
    }

    private LiveUserHomeLiveAppView getLiveView()
    {
        if (mLiveView == null)
        {
            mLiveView = new LiveUserHomeLiveAppView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
            // Only the live view is given the tab content container from this layout.
            mLiveView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return mLiveView;
    }

    private void cancelRequest()
    {
        // Nulling the handle keeps a second cancel from acting on a request that has already been
        // cancelled.
        if (mRequestHandler != null)
        {
            mRequestHandler.cancel();
            mRequestHandler = null;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Only the profile request is tracked; follow, block and report requests are not cancelled
        // here.
        cancelRequest();
    }

    /**
     * The title controls are fully transparent both when the bar is fully expanded and while more
     * than 100 px of scroll range is left. Near the collapsed end they fade in: opacity = (100 -
     * (range - |offset|)) / 100, capped at 1. For example, with a range of 600 and an offset of
     * -550, 50 px are left, giving 0.5; at -600, 0 px are left, giving 1. Exactly 100 px left
     * gives 0, which is raised to 0.1. The chat button follows only when mHasFocus is 1.
     */
    private class AppBarChangedListener implements AppBarLayout.OnOffsetChangedListener
    {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
        {
            float alpha = Math.abs(verticalOffset);//当前偏移量
            int constraint = appBarLayout.getTotalScrollRange();//可偏移的最大高度

            if (alpha == 0)
            {
                tv_title_focus.setAlpha(alpha);
                tv_title_name.setAlpha(alpha);
                if (mHasFocus == 1)
                {
                    ll_title_chat.setAlpha(alpha);
                }

            } else
            {
                float invert = constraint - alpha;//反转的量
                if (invert <= 100)// 距离标题小于100px时不是完全透明
                {
                    alpha = (100 - invert) / 100;
                    if (alpha == 0)
                    {
                        alpha = 0.1f;
                    }
                    tv_title_focus.setAlpha(alpha > 1 ? 1 : alpha);
                    tv_title_name.setAlpha(alpha > 1 ? 1 : alpha);
                    if (mHasFocus == 1)
                    {
                        ll_title_chat.setAlpha(alpha > 1 ? 1 : alpha);
                    }
                } else // 距离标题大于100px时完全透明
                {
                    tv_title_focus.setAlpha(0);
                    tv_title_name.setAlpha(0);
                    if (mHasFocus == 1)
                    {
                        ll_title_chat.setAlpha(0);
                    }
                }
            }
        }
    }

    /**
     * Returns the page views stored in its data holder by position; it does not create views
     * itself.
     */
    private static class LivePagerAdapter extends FPagerAdapter<View>
    {

        private LivePagerAdapter(Activity activity)
        {
            super(activity);
        }

        @Override
        public View getView(ViewGroup parent, int position)
        {
            return getDataHolder().get(position);
        }
    }
}
