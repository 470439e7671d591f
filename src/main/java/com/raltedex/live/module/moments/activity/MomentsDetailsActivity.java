/*
 * Shows the detail screen for one moment, whose id arrives as an intent extra. A single
 * MomentsData is built from that id and filled in place by paged detail requests, then drawn into
 * MomentsItemView. Pull down and the refresh event reload page 1. Pull up asks for the next page
 * only while the last response reported has_next as 1. Sending a comment through MomentsInputView
 * updates the counters and appends the comment locally without a request, and deleting the moment
 * closes the screen.
 */
package com.raltedex.live.module.moments.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.appview.MomentsInputView;
import com.raltedex.live.module.moments.appview.MomentsItemView;
import com.raltedex.live.module.moments.common.MomentsInterface;
import com.raltedex.live.module.moments.event.EFreshMomentDetail;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.raltedex.live.module.moments.model.MomentsData;
import com.raltedex.live.module.moments.model.MomentsDetailDataModel;
import com.raltedex.live.module.moments.model.MomentsDetailResponse;
import com.raltedex.live.module.moments.model.MomentsTriggerModel;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.json.FJson;

public class MomentsDetailsActivity extends BaseActivity {
    private FTitle view_title;
    private MomentsInputView view_input;

    private MomentsItemView view_moments;
    private FPullToRefreshView view_pull_to_refresh;

    /**
     * One instance shared by the input callback, the item view and every response. Responses
     * overwrite its fields rather than replacing the object, so a comment added by onSend stays
     * until a page-1 reload replaces the comment list.
     */
    private MomentsData mMomentsData;

    private String mMomentId;

    private static final String KEY_MOMENTS_DATA = "key_moments_data";
    /**
     * Page number of the latest request; it is reset to 1 on every refresh and increased by one
     * before each load-more request.
     */
    private int mPage = 1;
    /**
     * has_next from the last successful response, where 1 allows load-more and any other value
     * blocks it. It starts at 1, so a pull up before any response is allowed.
     */
    private int mHasNext = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moments_act_detail);
        FStatusBarUtils.setTransparent(this);

        view_title = (FTitle) findViewById(R.id.view_title);
        view_input = (MomentsInputView) findViewById(R.id.view_input);
        view_moments = (MomentsItemView) findViewById(R.id.view_moments);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        view_title.getItemMiddle().textTop().setText("详情");

        // The extra holds the id string put by start(); an empty or missing id closes the screen
        // before any view is wired or any request is sent.
        mMomentId = getIntent().getStringExtra(KEY_MOMENTS_DATA);
        if (TextUtils.isEmpty(mMomentId)) {
            FToast.show("Moments id data is empty.");
            finish();
            return;
        }

        // Only the id is set here; every other field stays empty until a response with an info
        // block fills it.
        mMomentsData = new MomentsData();
        mMomentsData.setWeibo_id(mMomentId);

        view_input.setData(mMomentId, null);
        view_input.setCallback(new MomentsInputView.Callback() {
            @Override
            public void onSend(MomentsTriggerModel.Data item) {
                if (mMomentsData != null) {
                    mMomentsData.setComment_count(item.getComment_count());
                    mMomentsData.setDigg_count(item.getDigg_count());
                    mMomentsData.setHas_digg(item.getHas_digg());
                    mMomentsData.setHas_collecte(item.getHas_collecte());
                    // The comment arrives as an untyped object, so it is converted to
                    // MomentsCommentModel by writing it to JSON and reading it back.
                    Object obj = item.getComment();
                    String json = FJson.objectToJson(obj);
                    MomentsCommentModel model = FJson.jsonToObject(json, MomentsCommentModel.class);
                    //更新数据
                    mMomentsData.addComment(model);
                    view_moments.setData(mMomentsData, true);
                }
            }
        });
        view_moments.setCallback(new MomentsItemView.Callback() {
            @Override
            public void onClickDelete(MomentsData item) {
                // A delete reported by the item view closes this screen, with no further request.
                finish();
            }
        });

        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                requestData(true);
            }
        });

        requestData(false);
    }


    /**
     * Loads one page of the detail into mMomentsData. For example, after page 1 returns has_next
     * 1, a pull up sets mPage to 2 and requests page 2. If that returns has_next 0, the next pull
     * up only stops the footer spinner and returns without a request.
     */
    private void requestData(final boolean isLoadMore) {
        if (isLoadMore) {
            if (mHasNext == 1) {
                mPage++;
            } else {
                // The footer has already entered its refreshing state, and with no request sent
                // onFinish will not run, so the spinner has to be stopped here.
                view_pull_to_refresh.stopRefreshing();
                return;
            }
        } else {
            mPage = 1;
        }
        showProgressDialog("");
        MomentsInterface.requestMomentsDetail(mMomentId, mPage, new AppRequestCallback<MomentsDetailResponse>() {
            @Override
            public void onSuccess() {
                // A response that is not ok, or has no data, leaves mMomentsData, mHasNext and the
                // view unchanged.
                if (getActModel().isOk()) {
                    if (getActModel().getData() != null) {
                        MomentsDetailDataModel data = getActModel().getData();
                        mHasNext = data.getHas_next();
                        // The like list is replaced; a refresh replaces the comment list and a load-more appends this page to it.
                        mMomentsData.setDigg_list(data.getDigg_list()); //赞数据
                        // If either list is null the assignment branch is taken, so a load-more
                        // page whose comment list is null clears the local list.
                        if (isLoadMore && mMomentsData.getComment_list() != null && data.getComment_list() != null) {
                            mMomentsData.getComment_list().addAll(data.getComment_list());
                        } else {
                            mMomentsData.setComment_list(data.getComment_list());//评论数据
                        }

                        mMomentsData.setIs_show_weibo_report(data.getIs_show_weibo_report());//0不显示举报,1显示举报
                        mMomentsData.setIs_show_user_report(data.getIs_show_user_report());//0不显示举报,1显示举报
                        mMomentsData.setIs_show_user_black(data.getIs_show_user_black());//0不显示,1显示
                        mMomentsData.setIs_show_top(data.getIs_show_top());//0不显示,1显示置顶
                        mMomentsData.setIs_show_deal_weibo(data.getIs_show_deal_weibo());//0无权限,1有权限发红包，订阅，打赏

                        MomentsDetailDataModel.InfoBean info = data.getInfo();
                        // view_moments.setData is called only when info is present; without info
                        // the lists and flags above are stored but not redrawn.
                        if (info != null) {
                            mMomentsData.setWeibo_id(info.getWeibo_id());
                            mMomentsData.setUser_id(info.getUser_id());
                            mMomentsData.setAvatar(info.getAvatar());
                            mMomentsData.setIs_authentication(info.getIs_authentication());
                            mMomentsData.setNickname(info.getNickname());
                            mMomentsData.setContent(info.getContent());
                            mMomentsData.setCreate_time(info.getCreate_time());
                            mMomentsData.setLeft_time(info.getLeft_time());//时间 1分钟前、1天前
                            mMomentsData.setRed_count(info.getRed_count());//红包一共数量
                            mMomentsData.setPrice(info.getPrice());
                            mMomentsData.setDigg_count(info.getDigg_count());
                            mMomentsData.setComment_count(info.getComment_count());
                            mMomentsData.setReward_count(info.getReward_count());
                            mMomentsData.setCollecte_count(info.getCollecte_count());//收藏总数
                            mMomentsData.setVideo_count(info.getVideo_count()); // 当前视频播放数量
                            mMomentsData.setType(info.getType());
                            mMomentsData.setIs_top(info.getIs_top()); //用户是否置顶 0不是,1是
                            mMomentsData.setVideo_url(info.getVideo_url());
                            mMomentsData.setPhoto_image(info.getPhoto_image());
                            mMomentsData.setImages_count(info.getImages_count());
                            mMomentsData.setHas_digg(info.getHas_digg());
                            mMomentsData.setHas_collecte(info.getHas_collecte());
                            mMomentsData.setImages(info.getImages());
                            mMomentsData.setSort_num(info.getSort_num());
                            mMomentsData.setCity(info.getCity());//定位城市
                            //是否显示关注
                            mMomentsData.setIs_show_focus(info.getIs_show_focus());//0不显示关注，1显示关注
                            mMomentsData.setHas_focus(info.getHas_focus());//关注状态，0未关注，1已关注
                            mMomentsData.setFocus_count(info.getFocus_count());
                            view_moments.setData(mMomentsData, true);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Clears the dialog shown before the request and stops whichever pull spinner
                // started it.
                super.onFinish();
                dismissProgressDialog();
                view_pull_to_refresh.stopRefreshing();
            }
        });
    }

    /**
     * Puts the moment id under KEY_MOMENTS_DATA, the key onCreate reads back.
     */
    public static void start(Activity activity, String MomentsDataId) {
        Intent intent = new Intent(activity, MomentsDetailsActivity.class);
        intent.putExtra(KEY_MOMENTS_DATA, MomentsDataId);
        activity.startActivity(intent);
    }

    // 朋友圈数据刷新监听
    FEventObserver<EFreshMomentDetail> momentDetailFEventObserver = new FEventObserver<EFreshMomentDetail>() {
        @Override
        public void onEvent(EFreshMomentDetail event) {
            // A refresh event reloads page 1 the same way a pull down does, replacing the comment
            // list.
            requestData(false);
        }
    }.setLifecycle(this);
}
