/*
 * Bottom-sheet dialog that shows a paged ranking list for the current room's creator, plus a
 * bottom bar with the creator's own row and a follow button. The constructor sets up the views and
 * the bar animator, then loads the first page. Pull-to-refresh reloads from the header and pages
 * from the footer through requestData, with FPageHolder tracking the page number and whether more
 * pages exist. Follow state is shared by mHasFollow, the bar button and the creator's list row.
 * Both the row button and the bar button flip it with toggleFollow.
 */
package com.raltedex.module_live.room.module_rank.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.DialogRoomAnchorRankBinding;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamFollowHandler;
import com.raltedex.module_live.room.module_rank.adapter.AnchorRankAdapter;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModel;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModelResponse;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewanim.FVisibilityAnimator;
import com.sd.lib.viewanim.creator.obj.SlideTopBottomCreator;
import com.sd.libcore.activity.FStreamActivity;

import java.util.List;

public class RoomAnchorRankDialog extends FDialoger implements View.OnClickListener {
    private DialogRoomAnchorRankBinding mBinding;
    private AnchorRankAdapter mAdapter;

    /**
     * Creator id read once at construction and not refreshed; onClickFollow compares it with the
     * room's current creator id and does nothing when they differ.
     */
    private String mCreateId;
    /**
     * 1 means followed; seeded from the response's user row on each first-page load and flipped
     * locally by the bar button.
     */
    private int mHasFollow;
    /**
     * Holds paging state across requestData calls, so header and footer loads share one page
     * counter.
     */
    private final FPageHolder mPageHolder = new FPageHolder();

    private FVisibilityAnimator mBottomBarAnimator;

    public RoomAnchorRankDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_room_anchor_rank);

        // initAnimator must run after initView because it reads mBinding.
        initView();
        initAnimator();

        // The first load replaces the list (isLoadMore false).
        requestData(false);
    }

    private void initView() {
        setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.BOTTOM);
        setBackgroundDim(false);

        mBinding = DialogRoomAnchorRankBinding.bind(getContentView());
        // Needs the owner activity to look up the room's LiveInfo.
        mCreateId = LiveInfo.get(getOwnerActivity()).getCreatorId();

        // Content takes 70% of the screen height, e.g. a 2000 px screen gives 1400 px.
        final int height = (int) (FResUtil.getScreenHeight() * 0.7f);
        FViewUtil.setHeight(mBinding.llContent, height);

        mBinding.flRoot.setOnClickListener(this);
        mBinding.llContent.setOnClickListener(this);
        mBinding.tvFollow.setOnClickListener(this);

        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down through the list hides the bar; any other delta, including 0,
                // shows it again.
                if (dy > 0) {
                    mBottomBarAnimator.startHide();
                } else {
                    mBottomBarAnimator.startShow();
                }
            }
        });

        mAdapter = new AnchorRankAdapter();
        mAdapter.setData(UserModelDao.getUserId(), mCreateId);
        mAdapter.setCallback(new AnchorRankAdapter.Callback() {
            @Override
            public void onClickItem(AnchorRankModel model) {
                SVUserHomeActivity.start(getOwnerActivity(), model.getUser_id());
            }

            @Override
            public void onClickFollow(final AnchorRankModel model, final int position) {
                // The row is flipped only after the server returns an ok result, unlike the bar
                // button, which flips before any reply.
                CommonInterface.requestFollow(model.getUser_id(), 0, new AppRequestCallback<App_followActModel>() {
                    @Override
                    public void onSuccess() {
                        if (!getActModel().isOk()) {
                            return;
                        }
                        final int hasFollow = toggleFollow(model.getHas_focus());
                        model.setHas_focus(hasFollow);
                        // Rebinds just this position so the row's button shows the new state.
                        mAdapter.getDataHolder().updateData(position, model);
                    }
                });
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);

        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                requestData(true);
            }
        });
    }

    private void initAnimator() {
        mBottomBarAnimator = new FVisibilityAnimator(mBinding.llBottomBar);
        mBottomBarAnimator.setAnimatorCreator(new SlideTopBottomCreator());
    }

    public void requestData(final boolean isLoadMore) {
        // A load-more with no next page only stops the footer spinner and sends no request.
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        if (isLoadMore && !mPageHolder.hasNextPage()) {
            mBinding.viewPullToRefresh.stopRefreshing();
            return;
        }

        LiveInterface.requestAnchorRank(page, 0, mCreateId, new AppRequestCallback<AnchorRankModelResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    final List<AnchorRankModel> list = getActModel().getList();

                    // Records the page as loaded; has_next equal to 1 enables further footer
                    // loads.
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getPage_info().getHas_next() == 1)
                            .setHasData(list)
                            .update();

                    // Load-more appends; otherwise the list is replaced and the bottom bar is
                    // rebuilt from the response's user row.
                    if (isLoadMore) {
                        mAdapter.getDataHolder().addData(list);
                    } else {
                        mAdapter.getDataHolder().setData(list);

                        // An empty first page hides the bar entirely.
                        if (FCollectionUtil.isEmpty(list)) {
                            mBinding.llBottomBar.setVisibility(View.GONE);
                        } else {
                            mBinding.llBottomBar.setVisibility(View.VISIBLE);

                            final AnchorRankModel model = getActModel().getUser();
                            // With no user row, the bar stays visible and keeps whatever it showed
                            // before.
                            if (model != null) {
                                mBinding.tvRank.setText(model.getNow_rank());
                                GlideUtil.loadHeadImage(model.getHead_image()).into(mBinding.ivHeadImage);

                                if (model.getIs_live() == 1) {
                                    mBinding.ivLiving.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.ivLiving.setVisibility(View.GONE);
                                }

                                mBinding.tvName.setText(model.getNick_name());
                                mBinding.ivGender.setImageResource(CommonUtils.getImageGender(model.getSex()));
                                mBinding.ivLevel.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
                                // Reward amount followed by the app's ticket name.
                                mBinding.tvReward.setText(model.getReward() + AppRuntimeWorker.getTicketName());
                                // Each header refresh resets the bar's follow state from the
                                // server.
                                mHasFollow = model.getHas_focus();
                                setFollowButton(mHasFollow);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so it stops either spinner. The state layout then
                // follows the adapter's row count: a failed first load with no rows shows Empty,
                // while a failed load-more keeps the existing rows as Content.
                mBinding.viewPullToRefresh.stopRefreshing();

                if (mAdapter.getItemCount() > 0) {
                    mBinding.viewStateLayout.setShowType(FStateLayout.ShowType.Content);
                } else {
                    mBinding.viewStateLayout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        });
    }

    private void setFollowButton(int hasFollow) {
        // 1 gives the gray followed style; any other value gives the gradient follow style.
        if (hasFollow == 1) {
            mBinding.tvFollow.setText("已关注");
            mBinding.tvFollow.setBackgroundResource(R.drawable.res_layer_gray_corner_l);
            mBinding.tvFollow.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
        } else {
            mBinding.tvFollow.setText("关注");
            mBinding.tvFollow.setBackgroundResource(R.drawable.res_layer_main_color_gradient_0_corner_l);
            mBinding.tvFollow.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * Tag used to reach the room's stream handlers: the owner's own stream tag if it is an
     * FStreamActivity, otherwise the activity's toString.
     */
    public final String getStreamTagActivity() {
        final Activity activity = getOwnerActivity();
        if (activity instanceof FStreamActivity) {
            return ((FStreamActivity) activity).getStreamTag();
        } else {
            return activity.toString();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Taps on the root or on the content area dismiss the dialog; the follow text starts the
        // bar follow.
        if (id == R.id.fl_root || id == R.id.ll_content) {
            dismiss();
        } else if (id == R.id.tv_follow) {
            onClickFollow();
        }
    }

    private void onClickFollow() {
        // The bar hides before the checks below, so it hides even when the tap does nothing else.
        mBottomBarAnimator.startHide();

        // With no creator id there is no one to follow.
        if (TextUtils.isEmpty(mCreateId)) {
            return;
        }

        final String currentId = LiveInfo.get(getOwnerActivity()).getCreatorId();
        if (!mCreateId.equals(currentId)) {
            return;
        }

        // The follow goes through the room's StreamFollowHandler, found under this dialog's stream
        // tag, rather than a direct request.
        new RoomStreamFactory(getStreamTagActivity())
                .build(StreamFollowHandler.class)
                .requestFollow();

        // The toggle is optimistic and does not wait for the follow result. mHasFollow starts from
        // the bar's has_focus in the answer, so a tap shows the state the request turns to.
        mHasFollow = toggleFollow(mHasFollow);
        setFollowButton(mHasFollow);

        // Keeps the creator's list row in step with the bar; only the first matching row is
        // updated.
        List<AnchorRankModel> listModel = mAdapter.getDataHolder().getData();
        for (int i = 0; i < listModel.size(); i++) {
            final AnchorRankModel model = listModel.get(i);
            if (model.getUser_id().equals(mCreateId)) {
                model.setHas_focus(mHasFollow);
                mAdapter.getDataHolder().updateData(i, model);
                break;
            }
        }
    }

    /**
     * 1 becomes 0; any other value, e.g. 0 or 2, becomes 1.
     */
    private int toggleFollow(int hasFollow) {
        if (hasFollow == 1) {
            return 0;
        } else {
            return 1;
        }
    }
}
