/*
 * Runs the short-video publish screen, where the user writes a caption, @-mentions friends, picks
 * a comment restriction, location and goods, toggles saving, and then publishes. onCreate builds
 * the title bar and views, requests publish settings from the server (goods visibility, upload
 * signature, restriction list, share info, whether content is required), and registers a
 * generation callback on the shared PublishVideoSession. The publish button validates content and
 * signature, sets mIsPublishing and asks the session to generate the video. The callback acts only
 * while that flag is set: it shows progress, or it collects the mentions, caption and restriction,
 * hands them to SmvPublishBusiness and finishes. Back, edit and destroy cancel generation or clear
 * the callback, and child pages return their choices through onActivityResult.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.ECancelEditVideo;
import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamStoreRecommendLauncher;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.business.SmvPublishBusiness;
import com.raltedex.live.module.smv.publish.common.SmvCommonInterface;
import com.raltedex.live.module.smv.publish.model.RestrictBean;
import com.raltedex.live.module.smv.publish.model.SmvGetSignModel;
import com.raltedex.live.module.smv.publish.model.SmvPublishInitModel;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.raltedex.live.module.smv.publish.view.SmvShareView;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.stream.SMVStreamInfo;
import com.raltedex.live.module.smv.stream.SMVStreamPageLauncher;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.title.FTitle;
import com.sd.lib.title.FTitleItem;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.json.FJson;

import java.util.List;

/**
 * 短视频发布页
 */
public class SmvPublishActivity extends BaseActivity
{
    /**
     * Request codes for the friend, restriction and location pages; onActivityResult switches on
     * them to decide which extra to read.
     */
    public static final int REQUEST_CODE_FRIEND = 1967;
    public static final int REQUEST_CODE_POWER = 1968;
    public static final int REQUEST_CODE_LOCATION = 1969;

    private FTitle mTitleView;

    private SMVCommentEditText et_content;
    private TextView tv_at;
    private TextView tv_count;
    private TextView tv_video;
    private TextView tv_album;
    private TextView tv_record;
    private LinearLayout ll_type;
    private LinearLayout ll_delete;
    private LinearLayout ll_content;
    private ImageView iv_content;
    private LinearLayout ll_goods;
    private TextView tv_goods;
    private TextView tv_edit;
    private TextView tv_save;
    private TextView tv_location;
    private LinearLayout ll_power;
    private TextView tv_power;
    private ImageView iv_reset;
    private SmvShareView view_share;

    /**
     * Current comment restriction, either the first entry of the init response or the one returned
     * by the restriction page; while null, publishing sends 1.
     */
    private RestrictBean mComment_restrict;
    /**
     * Upload signature needed to publish; publishing is refused while it is empty, and it is
     * filled by the init response or by requestGetSign.
     */
    private String mCosSignature;
    /**
     * Caption length limit taken from SMVStreamInfo; it sets the input length filter, the counter
     * denominator and the budget for inserting mentions.
     */
    private int mLimitCount;
    /**
     * Set from the init response's is_need_content == 1; when true, an empty caption blocks
     * publishing.
     */
    private boolean isNeedContent = false;


    /**
     * Gates every generation callback, so progress, success and error are ignored unless this
     * screen started the generation and has not cancelled it.
     */
    private boolean mIsPublishing;

    /**
     * Only launches the activity. REORDER_TO_FRONT brings an existing instance in the task forward
     * instead of stacking a new one, so its typed caption and selections survive.
     */
    public static void start(Activity activity, String albumUrl, String videoUrl)
    {
        Intent intent = new Intent(activity, SmvPublishActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_publish);

        initView();
        requestData();

        // Registered after initView because the callback reads et_content and view_share;
        // onDestroy sets it back to null.
        PublishVideoSession.getInstance().setGenerateVideoCallback(mGenerateVideoCallback);
    }

    /**
     * mTitleView is already set here because the base class obtains it from onCreateTitleView
     * before this runs; the right title item is the publish button.
     */
    private void initView()
    {
        ((FTitleItem.ItemImageViewConfig) mTitleView.getItemLeft().imageLeft().setImageResource(R.drawable.smv_ic_close)
                .setWidth(FResUtil.dp2px(17))
                .setHeight(FResUtil.dp2px(17)))
                .setMinimumWidth(FResUtil.dp2px(40)); // 返回按钮

        mTitleView.getItemRight().textTop().setText(getString(R.string.smv_publish_tips)).setMinimumWidth(FResUtil.dp2px(40));// 发布
        mTitleView.getItemRight().textTop().setTextColor(getResources().getColor(R.color.res_main_color));
        mTitleView.getItemRight().setOnClickListener(mPublishListener);
        mTitleView.getItemLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        et_content = (SMVCommentEditText) findViewById(R.id.et_content);
        tv_at = (TextView) findViewById(R.id.tv_at);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_video = (TextView) findViewById(R.id.tv_video);
        tv_album = (TextView) findViewById(R.id.tv_album);
        tv_record = (TextView) findViewById(R.id.tv_record);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        iv_content = (ImageView) findViewById(R.id.iv_content);
        ll_goods = (LinearLayout) findViewById(R.id.ll_goods);
        tv_goods = (TextView) findViewById(R.id.tv_goods);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_location = (TextView) findViewById(R.id.tv_location);
        ll_power = (LinearLayout) findViewById(R.id.ll_power);
        tv_power = (TextView) findViewById(R.id.tv_power);
        iv_reset = (ImageView) findViewById(R.id.iv_reset);
        view_share = (SmvShareView) findViewById(R.id.view_share);

        tv_at.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        tv_album.setOnClickListener(this);
        tv_record.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_location.setOnClickListener(this);
        iv_reset.setOnClickListener(this);
        ll_power.setOnClickListener(this);
        ll_goods.setOnClickListener(this);

        et_content.setCallback(new SMVCommentEditText.Callback()
        {
            @Override
            public void onInputMaskCallback()
            {
                onClickAt();
            }
        });

        // A limit below 1, e.g. 0, disables caption input entirely instead of installing a
        // zero-length filter.
        mLimitCount = SMVStreamInfo.DEFAULT.smvGetLimitCount();
        if (mLimitCount < 1)
        {
            et_content.setEnabled(false);
        } else
        {
            et_content.setEnabled(true);
            // LengthFilter rejects typed or pasted characters beyond mLimitCount, so the counter
            // never exceeds the limit.
            InputFilter inputFilter = new InputFilter.LengthFilter(mLimitCount);
            et_content.setFilters(new InputFilter[]{inputFilter});
        }

        et_content.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (TextUtils.isEmpty(s))
                {
                    tv_count.setVisibility(View.GONE);
                } else
                {
                    tv_count.setVisibility(View.VISIBLE);
                    // For example, five characters with a limit of 100 show "5/100"; an empty
                    // caption hides the counter.
                    tv_count.setText(s.length() + "/" + mLimitCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    /**
     * Shows a progress dialog that onFinish dismisses whether the request succeeds or fails. The
     * location is filled from BaiduMapManager at once, without waiting for the response.
     */
    private void requestData()
    {
        showProgressDialog("");
        SmvCommonInterface.requestPublishInit(new AppRequestCallback<SmvPublishInitModel>()
        {
            @Override
            public void onSuccess()
            {
                // Every field below is applied only for an ok response; otherwise goods stay as
                // laid out, the signature stays empty and no restriction is chosen.
                if (getActModel().isOk())
                {
                    if (getActModel().getShow_goods() == 1)
                    {
                        ll_goods.setVisibility(View.VISIBLE);
                    } else
                    {
                        ll_goods.setVisibility(View.GONE);
                    }

                    mCosSignature = getActModel().getSign();
                    // If the init response carries no signature, a second request fetches one;
                    // until it arrives, publish shows a toast and retries.
                    if (TextUtils.isEmpty(mCosSignature))
                    {
                        requestGetSign();
                    }

                    List<RestrictBean> commentRestrict = getActModel().getComment_restrict_list();
                    if (!FCollectionUtil.isEmpty(commentRestrict))
                    {
                        // The first restriction in the list is the default shown and sent; the
                        // user can replace it on the restriction page.
                        RestrictBean restrictBean = commentRestrict.get(0);
                        if (restrictBean != null)
                        {
                            mComment_restrict = restrictBean;
                            tv_power.setText(restrictBean.getContent());
                        }
                    }

                    SmvPublishBusiness.getInstance().setParamShare(getActModel().getShare_info());
                    isNeedContent = getActModel().getIs_need_content() == 1 ? true : false;
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }
        });
        tv_location.setText(BaiduMapManager.getInstance().getAddress());
    }

    /**
     * On a failed or not-ok response mCosSignature keeps its old value, so the next publish tap
     * calls this method again.
     */
    private void requestGetSign()
    {
        showProgressDialog("");
        SmvCommonInterface.requestGetSign(new AppRequestCallback<SmvGetSignModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mCosSignature = getActModel().getSign();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_power)
        {
            onClickPower();
        } else if (v == tv_location)
        {
            onClickLocation();
        } else if (v == tv_at)
        {
            onClickAt();
        } else if (v == iv_reset)
        {
            onClickReset();
        } else if (v == tv_edit)
        {
            // Opening the editor also cancels any generation in progress so its late callbacks are
            // ignored.
            SMVStreamPageLauncher.DEFAULT.smvOpenPublishEditVideo(this);
            cancelGenerateVideo();
        } else if (v == tv_save)
        {
            onClickSave();
        } else if (v == ll_goods)
        {
            onClickGoods();
        }
    }

    private void onClickGoods()
    {
        ComStreamStoreRecommendLauncher.DEFAULT.comOpenStoreRecommend(this, new ComStreamStoreRecommendLauncher.Callback()
        {
            @Override
            public void result(String goodsId, String goodsName, int type)
            {
                // Stores the chosen goods id and type for publishing; the label shows only the
                // name.
                SmvPublishBusiness.getInstance().setParamGoods(goodsId, type);
                tv_goods.setText(goodsName);
            }
        });
    }

    private void onClickSave()
    {
        // The save flag lives in SmvPublishBusiness; the icon is set from its state after
        // toggling, so the two stay in step.
        SmvPublishBusiness.getInstance().toggleSaveEnable();
        if (SmvPublishBusiness.getInstance().isSave())
        {
            tv_save.setCompoundDrawablesWithIntrinsicBounds(R.drawable.smv_ic_save_hl, 0, 0, 0);
        } else
        {
            tv_save.setCompoundDrawablesWithIntrinsicBounds(R.drawable.smv_ic_save_nor, 0, 0, 0);
        }
    }

    private void onClickReset()
    {
        // Only clears the label; it does not touch BaiduMapManager.
        tv_location.setText("");
    }

    private void onClickLocation()
    {
        Intent intent = new Intent(this, SmvLocationActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOCATION);
    }

    private void onClickAt()
    {
        Intent intent = new Intent(this, SmvAtFriendActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FRIEND);
    }

    private void onClickPower()
    {
        Intent intent = new Intent(this, SmvPowerActivity.class);
        // Passes the current restriction, possibly null, so the restriction page can mark it; it
        // comes back under the same key.
        intent.putExtra("extra_key_power", mComment_restrict);
        startActivityForResult(intent, REQUEST_CODE_POWER);
    }

    private View.OnClickListener mPublishListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Checks run in order: required content first, then signature. Only when both pass is
            // generation started.
            if (isNeedContent && TextUtils.isEmpty(et_content.getText()))
            {
                FToast.show("内容不能为空！");
            } else if (TextUtils.isEmpty(mCosSignature))
            {
                FToast.show(getString(R.string.smv_publish_tips12));
                requestGetSign();
            } else
            {
                // Set before generateVideo so progress callbacks that arrive straight away are
                // already shown.
                mIsPublishing = true;
                PublishVideoSession.getInstance().generateVideo();
            }
        }
    };

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to this screen, so a cover changed in the editor is shown; the
        // content area is always made visible.
        Bitmap coverBitmap = PublishVideoSession.getInstance().getCoverBitmap();
        ll_content.setVisibility(View.VISIBLE);
        iv_content.setImageBitmap(coverBitmap);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Cancellation follows the super call, so the session and flag are reset even though the
        // activity is already finishing.
        cancelGenerateVideo();
    }

    private void cancelGenerateVideo()
    {
        PublishVideoSession.getInstance().cancelGenerateVideo();
        // Clearing the flag makes any progress, success or error still delivered by the session a
        // no-op.
        mIsPublishing = false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the session's callback so the session no longer calls into this destroyed
        // activity.
        PublishVideoSession.getInstance().setGenerateVideoCallback(null);
    }

    /**
     * Finishes this page when an ECancelEditVideo event is posted; setLifecycle binds the observer
     * to this activity.
     */
    FEventObserver<ECancelEditVideo> cancelEditVideoFEventObserver = new FEventObserver<ECancelEditVideo>()
    {
        @Override
        public void onEvent(ECancelEditVideo event)
        {
            finish();
        }
    }.setLifecycle(this);

    private final PublishVideoSession.GenerateVideoCallback mGenerateVideoCallback = new PublishVideoSession.GenerateVideoCallback()
    {
        @Override
        public void onProgress(int progress)
        {
            if (mIsPublishing)
            {
                String tips = getString(R.string.smv_edit_tips_generate_video);
                // For example, progress 42 shows the tip text followed by "42%", replacing the
                // previous dialog text.
                showProgressDialog(tips + progress + "%");
            }
        }

        @Override
        public void onSuccess(String videoUrl, String coverUrl)
        {
            if (mIsPublishing)
            {
                dismissProgressDialog();

                // Mentioned ids go as a JSON array or null when there are none, while the local
                // mention list goes as JSON or an empty string.
                String atRaltedexIds = null;
                if (!FCollectionUtil.isEmpty(et_content.getUserIds()))
                {
                    atRaltedexIds = FJson.objectToJson(et_content.getUserIds());
                }

                String content = et_content.getContent().toString();
                String atLocalIds = "";
                List<SMVCommentAtUserModel> atUserList = et_content.getAtUserList();
                if (!FCollectionUtil.isEmpty(atUserList))
                {
                    atLocalIds = FJson.objectToJson(atUserList);
                }

                // Defaults to 1 when no restriction was loaded or chosen.
                int commentRestrict = 1;
                if (mComment_restrict != null)
                {
                    commentRestrict = mComment_restrict.getComment_restrict();
                }
                // Sharing is enabled whenever the share view reports any selection, i.e. a
                // non-null value.
                SmvPublishBusiness.getInstance().setShareEnable(view_share.isShareSelected() != null);
                SmvPublishBusiness.getInstance().startPublishVideo(atRaltedexIds, content, mCosSignature, commentRestrict, atLocalIds, videoUrl, coverUrl);
                // The upload is handed to SmvPublishBusiness before the screen closes, so
                // publishing carries on without this activity.
                finish();
            }
        }

        @Override
        public void onError(String error)
        {
            if (mIsPublishing)
            {
                // On error the flag stays set, so a later success from the same session would
                // still publish.
                dismissProgressDialog();
                FToast.show(error);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry no Intent are ignored, leaving the previous
        // selections unchanged.
        if (resultCode != RESULT_OK)
        {
            return;
        }

        if (data == null)
        {
            return;
        }

        switch (requestCode)
        {
            case REQUEST_CODE_FRIEND:
                selectFriend(data);
                break;
            case REQUEST_CODE_POWER:
                selectPower(data);
                break;
            case REQUEST_CODE_LOCATION:
                // An empty location leaves the current label; clearing it is done with iv_reset.
                String location = data.getStringExtra("extra_key_location");
                if (!TextUtils.isEmpty(location))
                {
                    tv_location.setText(location);
                }
                break;
            default:
                break;
        }
    }

    private void selectPower(Intent data)
    {
        // A null restriction keeps the previous one.
        RestrictBean restrictBean = (RestrictBean) data.getSerializableExtra("extra_key_power");
        if (restrictBean != null)
        {
            mComment_restrict = restrictBean;
            tv_power.setText(restrictBean.getContent());
        }
    }

    private void selectFriend(Intent data)
    {
        UserModel userModel = (UserModel) data.getSerializableExtra("extra_key_friend");
        if (userModel == null)
        {
            return;
        }

        // A user already mentioned is refused with a toast instead of being inserted twice.
        if (isExist(et_content.getUserIds(), userModel.getUser_id()))
        {
            FToast.show(getString(R.string.smv_publish_tips11));
            return;
        }

        String content;
        if (et_content.getText() == null)
        {
            content = "";
        } else
        {
            content = et_content.getText().toString();
        }

        int totalCount;
        // Budget for the mention: nickname length plus 1 when the text already ends with "@", else
        // plus 2. For example, "Tom" costs 4 after "hi @" and 5 after "hi".
        if (content.endsWith("@"))
        {
            totalCount = userModel.getNick_name().length() + 1;
        } else
        {
            totalCount = userModel.getNick_name().length() + 2;
        }

        // Refuses a mention that alone is longer than the whole limit, even in an empty caption.
        if (totalCount > mLimitCount)
        {
            FToast.show(getString(R.string.smv_publish_tips13));
            return;
        }

        // With existing text the mention must fit the remaining room; limit 10, text "hello @" (7)
        // and "Tom" (4) gives 4 > 3, so it is refused.
        if (!TextUtils.isEmpty(content) && totalCount > mLimitCount - content.length())
        {
            FToast.show(getString(R.string.smv_publish_tips13));
            return;
        }

        try
        {
            // addAtSpan failures are only printed; the caption stays as it was.
            et_content.addAtSpan("@", userModel.getNick_name(), userModel.getUser_id());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for an empty list or empty id; otherwise a linear scan with exact string
     * equality.
     */
    private boolean isExist(List<String> userIds, String userId)
    {
        if (FCollectionUtil.isEmpty(userIds))
        {
            return false;
        }

        if (TextUtils.isEmpty(userId))
        {
            return false;
        }

        for (String item : userIds)
        {
            if (userId.equals(item))
            {
                return true;
            }
        }
        return false;
    }
}
