/*
 * Builds the shared "create live room" form: the constructor inflates the layout, binds every view
 * and click handler, sets up the share-platform icons and starts resolving the city. The user's
 * choices are kept in fields and read back through the public getters when a subclass submits the
 * room. These choices are the location switch, the private flag, the uploaded cover path, the
 * category id and at most one share platform. Subclasses supply the category list and the start
 * and agreement actions, and can handle the views this class leaves to them by overriding onClick.
 * When the view detaches, the pending tip dismissal and the location listener are released. The
 * host activity finishes on the close button or when an ECreateLiveSuccess event arrives.
 */
package com.raltedex.live.appview.create;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.event.ECreateLiveSuccess;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.common.map.baidu.OnLocationListener;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.raltedex.live.pop.LiveShareTipsView;
import com.raltedex.module.umeng.share.common.UmengShareManager;
import com.sd.lib.context.FContext;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.ImageViewProperties;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.libcore.utils.FCommonCallback;
import com.sd.libcore.view.FControlView;

import java.util.List;

/**
 * 创建房间基类
 */
public abstract class LiveCreateBaseView extends FControlView
{
    private LinearLayout ll_close;
    private LinearLayout ll_position_switch;
    private TextView tv_position_text;
    private ImageView iv_position_icon;
    private LinearLayout ll_private_show;
    private TextView tv_private_state;
    private ImageView iv_private_lock;
    protected LinearLayout ll_camera_flip;
    protected TextView tv_camera_flip;
    protected ImageView iv_camera_flip;
    private EditText et_content_topic;
    private FrameLayout fl_room_cover;
    private ImageView iv_room_cover;
    protected FrameLayout fl_room_background;
    protected ImageView iv_room_background;
    private LinearLayout ll_category;
    private TextView tv_category;
    protected LinearLayout ll_live_goods;
    protected TextView tv_live_goods;
    private LinearLayout ll_share_layout;
    private LinearLayout ll_share_wechat;
    private ImageView iv_share_wechat;
    private LinearLayout ll_share_moment;
    private ImageView iv_share_moment;
    private LinearLayout ll_share_qq;
    private ImageView iv_share_qq;
    private LinearLayout ll_share_qqzone;
    private ImageView iv_share_qqzone;
    private LinearLayout ll_share_weibo;
    private ImageView iv_share_weibo;
    protected LinearLayout ll_beauty;
    private TextView tv_start;
    private TextView tv_agreement;

    /**
     * Single-selection group over the five share icons; whichever icon is selected decides
     * mSharePlatform, and getSharePlatform checks it for "nothing selected".
     */
    private FSelectViewManager<ImageView> mSelectManager = new FSelectViewManager<>();
    /**
     * 0 means public and 1 means private; the value is sent as-is through getEnablePrivate.
     */
    private int mEnablePrivate = 0; //是否私密
    /**
     * 1 means location on and 0 means off; it starts at 1 so the constructor's startLocation shows
     * a city, and getCity/getProvince return "" whenever it is 0.
     */
    private int mEnableLocation = 1; //是否开启定位

    /**
     * Server upload path from a successful album upload, not the preview URL; it stays null until
     * an upload succeeds.
     */
    private String mCoverImage;//房间封面
    /**
     * Set only when an icon becomes selected and not cleared on deselection; getSharePlatform
     * resets it to "" if the manager has no selection.
     */
    private String mSharePlatform;//分享平台
    /**
     * Classified id as a string; null until the user picks from the category dialog.
     */
    private String mCategoryId;//直播分类

    private LiveShareTipsView mShareTipsView;
    private DialogMenuView mCategoryDialog;

    private OnLocationListener mOnLocationListener = new OnLocationListener()
    {
        @Override
        public void onResult(BDLocation location, boolean success)
        {
            // A result that arrives after the user turned location off is dropped here, so it
            // cannot overwrite the "无定位" text.
            if (mEnableLocation == 1)
            {
                if (success)
                {
                    tv_position_text.setText(location.getCity());
                } else
                {
                    tv_position_text.setText("定位失败");
                }
            }
        }
    };

    /**
     * Order matters: initView binds the views that initSharePlatform and startLocation write to.
     */
    public LiveCreateBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_create_room);
        initView();
        initSharePlatform();
        startLocation();
    }

    /**
     * initView also calls the abstract getCategoryList, so that override runs inside the base
     * constructor, before the subclass's own field initializers and constructor body.
     */
    private void initView()
    {
        ll_close = (LinearLayout) findViewById(R.id.ll_close);
        ll_position_switch = (LinearLayout) findViewById(R.id.ll_position_switch);
        tv_position_text = (TextView) findViewById(R.id.tv_position_text);
        iv_position_icon = (ImageView) findViewById(R.id.iv_position_icon);
        ll_private_show = (LinearLayout) findViewById(R.id.ll_private_show);
        tv_private_state = (TextView) findViewById(R.id.tv_private_state);
        iv_private_lock = (ImageView) findViewById(R.id.iv_private_lock);
        ll_camera_flip = (LinearLayout) findViewById(R.id.ll_camera_flip);
        tv_camera_flip = (TextView) findViewById(R.id.tv_camera_flip);
        iv_camera_flip = (ImageView) findViewById(R.id.iv_camera_flip);
        et_content_topic = (EditText) findViewById(R.id.et_content_topic);
        fl_room_cover = (FrameLayout) findViewById(R.id.fl_room_cover);
        iv_room_cover = (ImageView) findViewById(R.id.iv_room_cover);
        fl_room_background = (FrameLayout) findViewById(R.id.fl_room_background);
        iv_room_background = (ImageView) findViewById(R.id.iv_room_background);
        ll_category = (LinearLayout) findViewById(R.id.ll_category);
        tv_category = (TextView) findViewById(R.id.tv_category);
        ll_live_goods = (LinearLayout) findViewById(R.id.ll_live_goods);
        tv_live_goods = (TextView) findViewById(R.id.tv_live_goods);
        ll_share_layout = (LinearLayout) findViewById(R.id.ll_share_layout);
        ll_share_wechat = (LinearLayout) findViewById(R.id.ll_share_wechat);
        iv_share_wechat = (ImageView) findViewById(R.id.iv_share_wechat);
        ll_share_moment = (LinearLayout) findViewById(R.id.ll_share_moment);
        iv_share_moment = (ImageView) findViewById(R.id.iv_share_moment);
        ll_share_qq = (LinearLayout) findViewById(R.id.ll_share_qq);
        iv_share_qq = (ImageView) findViewById(R.id.iv_share_qq);
        ll_share_qqzone = (LinearLayout) findViewById(R.id.ll_share_qqzone);
        iv_share_qqzone = (ImageView) findViewById(R.id.iv_share_qqzone);
        ll_share_weibo = (LinearLayout) findViewById(R.id.ll_share_weibo);
        iv_share_weibo = (ImageView) findViewById(R.id.iv_share_weibo);
        ll_beauty = (LinearLayout) findViewById(R.id.ll_beauty);
        tv_start = (TextView) findViewById(R.id.tv_start);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);

        ll_position_switch.setOnClickListener(this);
        ll_private_show.setOnClickListener(this);
        ll_camera_flip.setOnClickListener(this);
        // The share rows get their own listener instead of this, so a tap goes through the select
        // manager rather than onClick.
        ll_share_weibo.setOnClickListener(new ShareOnClickListener(iv_share_weibo));
        ll_share_moment.setOnClickListener(new ShareOnClickListener(iv_share_moment));
        ll_share_wechat.setOnClickListener(new ShareOnClickListener(iv_share_wechat));
        ll_share_qq.setOnClickListener(new ShareOnClickListener(iv_share_qq));
        ll_share_qqzone.setOnClickListener(new ShareOnClickListener(iv_share_qqzone));
        fl_room_cover.setOnClickListener(this);
        fl_room_background.setOnClickListener(this);
        ll_category.setOnClickListener(this);
        ll_live_goods.setOnClickListener(this);
        ll_beauty.setOnClickListener(this);
        tv_start.setOnClickListener(this);
        ll_close.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);

        // One tips popup is created here and reused for every share-platform message.
        mShareTipsView = new LiveShareTipsView(getActivity(), null);

        //设置直播分类
        List<HomeTabTitleModel> listModel = getCategoryList();
        // A null or empty list hides the category row, so the dialog is never opened and
        // mCategoryId stays null.
        if (FCollectionUtil.isEmpty(listModel))
        {
            ll_category.setVisibility(GONE);
        } else
        {
            ll_category.setVisibility(VISIBLE);
            getCategoryDialog().setItems(listModel.toArray());
        }
    }

    /**
     * Built lazily on first use and then reused. The click callback maps the clicked index back
     * into a fresh getCategoryList() call, so that list must keep the order of the items set in
     * initView. For example, index 2 takes the third model, shows its title and stores
     * String.valueOf of its classified id.
     */
    public DialogMenuView getCategoryDialog()
    {
        if (mCategoryDialog == null)
        {
            mCategoryDialog = new FDialogMenuView(getActivity());
            mCategoryDialog.setCallback(new DialogMenuView.Callback()
            {
                @Override
                public void onClickItem(View v, int index, DialogMenuView dialogMenu)
                {
                    super.onClickItem(v, index, dialogMenu);
                    // Guards against the list having become empty since the dialog items were set.
                    if (!FCollectionUtil.isEmpty(getCategoryList()))
                    {
                        final HomeTabTitleModel model = getCategoryList().get(index);
                        if (model != null)
                        {
                            tv_category.setText(model.getTitle());
                            mCategoryId = String.valueOf(model.getClassified_id());
                        }
                    }
                }
            });
            mCategoryDialog.getDialoger().setCancelable(true);
            mCategoryDialog.getDialoger().setCanceledOnTouchOutside(true);
        }
        return mCategoryDialog;
    }

    /**
     * Each row's visibility follows UmengShareManager, with QQ and QZone sharing one flag and
     * WeChat and Moments sharing another. Hidden rows stay in the select manager but cannot be
     * tapped. Each icon is then given its selected and normal drawables.
     */
    private void initSharePlatform()
    {
        if (UmengShareManager.isSinaEnable())
        {
            FViewUtil.setVisibility(ll_share_weibo, VISIBLE);
        } else
        {
            FViewUtil.setVisibility(ll_share_weibo, GONE);
        }

        if (UmengShareManager.isQQEnable())
        {
            FViewUtil.setVisibility(ll_share_qq, VISIBLE);
            FViewUtil.setVisibility(ll_share_qqzone, VISIBLE);
        } else
        {
            FViewUtil.setVisibility(ll_share_qq, GONE);
            FViewUtil.setVisibility(ll_share_qqzone, GONE);
        }

        if (UmengShareManager.isWechatEnable())
        {
            FViewUtil.setVisibility(ll_share_moment, VISIBLE);
            FViewUtil.setVisibility(ll_share_wechat, VISIBLE);
        } else
        {
            FViewUtil.setVisibility(ll_share_moment, GONE);
            FViewUtil.setVisibility(ll_share_wechat, GONE);
        }

        initSelectedChanged(iv_share_weibo, R.drawable.create_room_weibo_on, R.drawable.create_room_weibo_off);
        initSelectedChanged(iv_share_wechat, R.drawable.create_room_wechat_on, R.drawable.create_room_wechat_off);
        initSelectedChanged(iv_share_moment, R.drawable.create_room_moments_on, R.drawable.create_room_moments_off);
        initSelectedChanged(iv_share_qq, R.drawable.create_room_qq_on, R.drawable.create_room_qq_off);
        initSelectedChanged(iv_share_qqzone, R.drawable.create_room_qqzone_on, R.drawable.create_room_qqzone_off);

        // SINGLE mode: selecting one icon deselects the previously selected one, so at most one
        // platform is active.
        mSelectManager.setMode(SelectManager.Mode.SINGLE);
        mSelectManager.setItems(
                iv_share_weibo,
                iv_share_wechat,
                iv_share_moment,
                iv_share_qq,
                iv_share_qqzone
        );
        mSelectManager.addCallback(new SelectManager.Callback<ImageView>()
        {
            @Override
            public void onSelectedChanged(boolean isSelected, ImageView item)
            {
                // Only selection is handled here; a deselection leaves mSharePlatform as it was.
                if (isSelected)
                {
                    if (item == iv_share_weibo)
                    {
                        mSharePlatform = "sina";
                        mShareTipsView.showPopTips("微博分享已开启", item);
                    } else if (item == iv_share_wechat)
                    {
                        mSharePlatform = "weixin";
                        mShareTipsView.showPopTips("微信分享已开启", item);
                    } else if (item == iv_share_moment)
                    {
                        mSharePlatform = "weixin_circle";
                        mShareTipsView.showPopTips("朋友圈分享已开启", item);
                    } else if (item == iv_share_qq)
                    {
                        mSharePlatform = "qq";
                        mShareTipsView.showPopTips("QQ分享已开启", item);
                    } else if (item == iv_share_qqzone)
                    {
                        mSharePlatform = "qzone";
                        mShareTipsView.showPopTips("QQ空间分享已开启", item);
                    }

                    // The tip pops up next to the tapped icon and is detached 1500 ms later by
                    // mDismissPopTask.
                    mDismissPopTask.runDelay(1500);
                }
            }
        });
    }

    /**
     * resHl is shown while the icon is selected, and resNor otherwise.
     */
    private void initSelectedChanged(ImageView imageView, final int resHl, final int resNor)
    {
        FViewSelection.ofImageView(imageView).setConfig(new PropertiesConfig<ImageViewProperties>()
        {
            @Override
            public void config(ImageViewProperties normalProperties, ImageViewProperties selectedProperties)
            {
                normalProperties.setImageResource(resNor);
                selectedProperties.setImageResource(resHl);
            }
        });
    }

    private final FDelayTask mDismissPopTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            // Detaches the share tips popup; it runs on the delay set after a selection, and the
            // delay is cancelled on detach.
            mShareTipsView.getPoper().attach(false);
        }
    };

    /**
     * fl_room_background, ll_camera_flip, ll_live_goods and ll_beauty are registered with this
     * listener but fall through to default here; subclasses handle them after calling super.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.ll_position_switch:
                clickTogglePosition();
                break;
            case R.id.ll_private_show:
                clickTogglePrivate();
                break;
            case R.id.fl_room_cover:
                clickRoomImage();
                break;
            case R.id.ll_category:
                clickCategory();
                break;
            case R.id.ll_close:
                getActivity().finish();
                break;
            case R.id.tv_agreement:
                onClickAgreement();
                break;
            case R.id.tv_start:
                onClickStart();
                break;
            default:
                break;
        }
    }

    /**
     * Turning off removes the listener, so an in-flight result is not delivered. Turning on goes
     * through startLocation, which either shows the cached city or starts a new locate.
     */
    private void clickTogglePosition()
    {
        if (mEnableLocation == 1)
        {
            mEnableLocation = 0;
            tv_position_text.setText("无定位");
            iv_position_icon.setImageResource(R.drawable.create_room_position_close);
            tv_position_text.setTextColor(getResources().getColor(R.color.transparent_white_80));

            BaiduMapManager.getInstance().removeLocationListener(mOnLocationListener);
        } else
        {
            mEnableLocation = 1;
            iv_position_icon.setImageResource(R.drawable.create_room_position_open);
            tv_position_text.setTextColor(getResources().getColor(R.color.white));

            startLocation();
        }
    }

    /**
     * Runs a fresh locate only when both the cached city and province are empty. Otherwise it
     * shows the cached city, which is an empty string if only the province is known.
     */
    private void startLocation()
    {
        String city = getCity();
        String province = getProvince();
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(province))
        {
            startLocate();
        } else
        {
            tv_position_text.setText(city);
        }
    }

    /**
     * Returns "" rather than null, both when location is off and when the map manager has no city
     * yet.
     */
    protected String getCity()
    {
        String city = "";
        if (mEnableLocation == 1)
        {
            String strCity = BaiduMapManager.getInstance().getCity();
            if (!TextUtils.isEmpty(strCity))
            {
                city = strCity;
            }
        }
        return city;
    }

    /**
     * Same rules as getCity: "" when location is off or no province is cached.
     */
    protected String getProvince()
    {
        String province = "";
        if (mEnableLocation == 1)
        {
            String strProvince = BaiduMapManager.getInstance().getProvince();
            if (!TextUtils.isEmpty(strProvince))
            {
                province = strProvince;
            }
        }
        return province;
    }

    private void startLocate()
    {
        // The placeholder text stays until mOnLocationListener receives a result.
        tv_position_text.setText("正在定位");
        BaiduMapManager.getInstance().startLocation(mOnLocationListener);
    }

    /**
     * Going private makes the share row INVISIBLE, which keeps its space, but leaves the current
     * selection in place. Going public clears the selection, so getSharePlatform returns "" until
     * a new icon is tapped.
     */
    private void clickTogglePrivate()
    {
        if (mEnablePrivate == 0)
        {
            //私密
            mEnablePrivate = 1;

            tv_private_state.setText("私密");
            FViewUtil.setVisibility(ll_share_layout, View.INVISIBLE);
            iv_private_lock.setImageResource(R.drawable.create_room_lock_off);
        } else
        {
            //公开
            mEnablePrivate = 0;

            tv_private_state.setText("公开");
            FViewUtil.setVisibility(ll_share_layout, VISIBLE);
            mSelectManager.clearSelected();
            iv_private_lock.setImageResource(R.drawable.create_room_lock_on);
        }
    }

    /**
     * Keeps the upload path for the create request and loads the returned URL for the preview.
     * Upload errors are ignored, so any earlier cover stays.
     */
    private void clickRoomImage()
    {
        ComStreamUploadAppImage.DEFAULT.comUploadAppImageAlbum(getActivity(), new FCommonCallback<UploadImageResult>()
        {
            @Override
            public void onSuccess(UploadImageResult result)
            {
                mCoverImage = result.getUploadPath();
                Glide.with(FContext.get())
                        .load(result.getUrl())
                        .apply(new RequestOptionsDefault())
                        .into(iv_room_cover);
            }

            @Override
            public void onError(int code, String msg)
            {

            }
        });
    }

    private void clickCategory()
    {
        getCategoryDialog().getDialoger().show();
    }

    /**
     * 点击直播
     */
    protected abstract void onClickStart();

    /**
     * 点击协议
     */
    protected abstract void onClickAgreement();

    /**
     * 获取直播分类列表
     */
    protected abstract List<HomeTabTitleModel> getCategoryList();

    /**
     * Routes a share-row tap to the select manager for the icon that belongs to that row.
     */
    private class ShareOnClickListener implements View.OnClickListener
    {
        private ImageView imageView;

        public ShareOnClickListener(ImageView imageView)
        {
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v)
        {
            mSelectManager.setSelected(imageView, true);
        }
    }

    public int getEnableLocation()
    {
        return mEnableLocation;
    }

    public int getEnablePrivate()
    {
        return mEnablePrivate;
    }

    public String getCategoryId()
    {
        return mCategoryId;
    }

    public String getCoverImage()
    {
        return mCoverImage;
    }

    /**
     * Resetting to "" when nothing is selected stops a platform chosen before the selection was
     * cleared from being reported.
     */
    public String getSharePlatform()
    {
        if (mSelectManager.getSelectedItem() == null)
        {
            mSharePlatform = "";
        }
        return mSharePlatform;
    }

    /**
     * Raw text of the topic field; it may be an empty string.
     */
    public String getLiveTopic()
    {
        return et_content_topic.getText().toString();
    }

    //---------- 使用到时间较长的资源，release时的处理 Start ----------

    /**
     * 释放资源
     */
    private void releaseResources()
    {
        mDismissPopTask.removeDelay();
        BaiduMapManager.getInstance().removeLocationListener(mOnLocationListener);
    }

    /**
     * Releasing here cancels a pending tip dismissal and stops location results from reaching a
     * detached view.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        releaseResources();
    }

    //---------- 使用到时间较长的资源，release时的处理 End ----------

    //---------- 监听事件 Start ----------

    private FEventObserver<ECreateLiveSuccess> mECreateLiveSuccessFEventObserver = new FEventObserver<ECreateLiveSuccess>()
    {
        // The observer is bound to this view via setLifecycle, and finishes the host activity once
        // a room has been created.
        @Override
        public void onEvent(ECreateLiveSuccess event)
        {
            getActivity().finish();
        }
    }.setLifecycle(this);

    //---------- 监听事件 End ----------
}
