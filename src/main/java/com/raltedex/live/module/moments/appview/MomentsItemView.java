/*
 * Shows one moments post (avatar, nickname, content, time, images, likes and comments) and handles
 * the actions on it. setData stores the post and redraws every child from it. The like, collect
 * and comment handlers change that same MomentsData after a successful request and then call
 * setData again, so the screen is rebuilt from the updated object instead of being fetched again.
 * The more-actions dialog is built once, lazily, and re-bound to the current post on every
 * setData. Delete goes through a confirm dialog and a request, and only then reports to the
 * Callback so the owner can drop the post.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.common.MomentsInterface;
import com.raltedex.live.module.moments.dialog.MomentsCommentDialog;
import com.raltedex.live.module.moments.dialog.MomentsMoreDialog;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.raltedex.live.module.moments.model.MomentsData;
import com.raltedex.live.module.moments.model.MomentsTriggerModel;
import com.raltedex.live.module.moments.utils.MomentDateUtil;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.json.FJson;
import com.sd.libcore.view.FControlView;

public class MomentsItemView extends FControlView
{
    private ImageView iv_head_image;

    private TextView tv_nickname;
    private TextView tv_content;
    private TextView tv_time;
    private TextView tv_delete;

    private LinearLayout ll_more;

    private CardView cv_comment;

    private MomentsItemLikeView view_like;
    private MomentsItemImagesView view_images;
    private MomentsItemCommentView view_comment;

    private MomentsMoreDialog mMoreDialog;

    /**
     * True on the detail page. It sets the comment card's left margin and whether delete can show,
     * and the action handlers pass it back into setData when they redraw.
     */
    private boolean isMomentsDetail;
    /**
     * Post currently shown. It stays null until setData gets a non-null post, which is why the
     * click handlers check it first.
     */
    private MomentsData mData;

    /**
     * Told only after a delete request succeeds; may be null, and then nothing is reported.
     */
    private Callback mCallback;

    public interface Callback
    {
        void onClickDelete(MomentsData data);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public MomentsItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_item_main);
        iv_head_image = (ImageView) findViewById(R.id.iv_head_image);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        ll_more = (LinearLayout) findViewById(R.id.ll_more);
        cv_comment = (CardView) findViewById(R.id.cv_comment);
        view_like = (MomentsItemLikeView) findViewById(R.id.view_like);
        view_images = (MomentsItemImagesView) findViewById(R.id.view_images);
        view_comment = (MomentsItemCommentView) findViewById(R.id.view_comment);

        ll_more.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_head_image.setOnClickListener(this);
        tv_nickname.setOnClickListener(this);

        // Tapping one comment opens the comment dialog with that comment passed along. Before any
        // post is bound the tap does nothing.
        view_comment.setCallback(new MomentsItemCommentView.Callback()
        {
            @Override
            public void onClickComment(MomentsCommentModel commentModel)
            {
                if (mData != null)
                {
                    showCommentDialog(mData, commentModel);
                }
            }
        });
    }

    /**
     * Stores the detail flag even when data is null, but a null post returns early and leaves the
     * previous post and its display unchanged.
     */
    public void setData(MomentsData data, boolean isMomentsDetail)
    {
        this.isMomentsDetail = isMomentsDetail;

        if (data == null)
        {
            return;
        }
        mData = data;

        GlideUtil.loadRadiusImage(data.getAvatar(), FResUtil.dp2px(3.0F))
                .into(iv_head_image);
        tv_nickname.setText(data.getNickname());
        tv_content.setText(data.getContent());

        FViewBinder.setTextView(tv_time,
                MomentDateUtil.formatDate(data.getCreate_time()),
                data.getLeft_time());

        // Points the shared more dialog at this post so its actions use it; the first call also
        // creates the dialog.
        getMoreDialog().bindData(data);

        // The detail layout indents the comment card 15dp and the list layout 53dp.
        if (isMomentsDetail)
        {
            FViewUtil.setMarginLeft(cv_comment, FResUtil.dp2px(15.0F));
        } else
        {
            FViewUtil.setMarginLeft(cv_comment, FResUtil.dp2px(53.0F));
        }

        // The comment block shows when the two counts sum to non-zero. For example, 0 and 0 hides
        // it, while 2 and 0 shows it with the current list.
        int count = data.getComment_count() + data.getRealCommentCount();
        if (count == 0)
        {
            view_comment.setVisibility(GONE);
        } else
        {
            view_comment.setVisibility(VISIBLE);
            view_comment.setData(data.getCommentList(), isMomentsDetail);
        }

        // Delete is offered only for the signed-in user's own post on the detail page. The post's
        // user id must be non-null here, since equals is called on it.
        boolean isMyHome = data.getUser_id().equals(ComStreamUserInfoGetter.DEFAULT.comGetUserInfo().getUser_id());
        if (isMyHome && isMomentsDetail)
        {
            tv_delete.setVisibility(VISIBLE);
        } else
        {
            tv_delete.setVisibility(GONE);
        }

        view_like.setData(data.getDigg_list(), isMomentsDetail);

        // The divider under the likes shows only when there are comments by the same sum as above
        // and the like list is non-empty.
        boolean showLine = (data.getComment_count() + data.getRealCommentCount() != 0) && !FCollectionUtil.isEmpty(data.getDigg_list());
        view_like.showLine(showLine);

        view_images.setData(data.getImages());
    }

    /**
     * Routes taps: more opens the action dialog, delete asks for confirmation, and avatar or
     * nickname opens that user's profile once a post is bound.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_more)
        {
            onClickMore();
        } else if (v == tv_delete)
        {
            onClickDelete();
        } else if (v == iv_head_image || v == tv_nickname)
        {
            if (mData == null)
            {
                return;
            }
            ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), mData.getUser_id());
        }
    }

    /**
     * Builds a confirm dialog. On confirm it sends the delete request for the bound post's weibo
     * id, and only a successful response reaches the Callback.
     */
    private void onClickDelete()
    {
        FDialogConfirmView view = new FDialogConfirmView(getActivity());
        view.setTextContent("确定删除吗？");
        view.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);

                if (mData == null)
                {
                    return;
                }

                MomentsInterface.requestMomentsDelete(mData.getWeibo_id(), new AppRequestCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (mCallback != null)
                        {
                            mCallback.onClickDelete(mData);
                        }
                    }
                });
            }
        });
        view.getDialoger().show();
    }

    /**
     * Places the more dialog to the left of the button, aligned by the button's y position in the
     * window compared with the dialog height. With height 200: y=80 (80 <= 100) aligns top, y=150
     * (< 200) centers, and y=300 aligns bottom.
     */
    private void onClickMore()
    {
        int[] location = new int[2];
        ll_more.getLocationInWindow(location);
        int height = getMoreDialog().getViewHeight();
        // pick the dialog position so it stays on screen near the top edge
        if (location[1] <= height / 2)
        {
            getMoreDialog().target().setMarginX(0).show(ll_more, TargetDialoger.Position.LeftOutsideTop);
        } else if (location[1] < height)
        {
            getMoreDialog().target().setMarginX(0).show(ll_more, TargetDialoger.Position.LeftOutsideCenter);
        } else
        {
            getMoreDialog().target().setMarginX(0).show(ll_more, TargetDialoger.Position.LeftOutsideBottom);
        }
    }

    /**
     * Creates the dialog on first use and keeps it for the life of this view. Its callbacks act on
     * the post the dialog hands them, not on mData.
     */
    private MomentsMoreDialog getMoreDialog()
    {
        if (mMoreDialog == null)
        {
            mMoreDialog = new MomentsMoreDialog(getActivity());
            mMoreDialog.setCallback(new MomentsMoreDialog.MomentsOperateCallback()
            {
                @Override
                public void onClickLike(final MomentsData data)
                {
                    MomentsInterface.requestMomentsLike(data.getWeibo_id(), new AppRequestCallback<MomentsTriggerModel>()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // On an ok response, flip has_digg and move the like count by one
                            // locally, then redraw. For example, has_digg 1 becomes 0 and the
                            // count drops by one.
                            if (getActModel().isOk())
                            {
                                if (data.getHas_digg() == 1)
                                {
                                    data.setHas_digg(0);
                                    data.decreaseDiggCount();
                                } else
                                {
                                    data.setHas_digg(1);
                                    data.increaseDiggCount();
                                }
                                setData(data, isMomentsDetail);
                            }
                        }
                    });
                }

                @Override
                public void onClickCollect(final MomentsData data)
                {
                    MomentsInterface.requestMomentsCollect(data.getWeibo_id(), new AppRequestCallback<MomentsTriggerModel>()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // Same toggle as like, applied to has_collecte and the collect count.
                            if (getActModel().isOk())
                            {
                                if (data.getHas_collecte() == 1)
                                {
                                    data.setHas_collecte(0);
                                    data.decreaseCollectCount();
                                } else
                                {
                                    data.setHas_collecte(1);
                                    data.increaseCollectCount();
                                }
                                setData(data, isMomentsDetail);
                            }
                        }
                    });
                }

                @Override
                public void onClickComment(MomentsData data)
                {
                    showCommentDialog(data, null);
                }

                @Override
                public void onClickReward(String diamond)
                {

                }
            });
        }
        return mMoreDialog;
    }

    /**
     * Each call builds a new comment dialog for the post. commentModel is the tapped comment, or
     * null when opened from the more dialog.
     */
    private void showCommentDialog(final MomentsData data, MomentsCommentModel commentModel)
    {
        final MomentsCommentDialog dialog = new MomentsCommentDialog(getActivity());
        dialog.setData(data, commentModel);
        dialog.setCallback(new MomentsInputView.Callback()
        {
            @Override
            public void onSend(MomentsTriggerModel.Data actData)
            {
                dialog.dismiss();

                // Copy the server's counts and flags onto the post so the redraw shows what the
                // server returned.
                data.setComment_count(actData.getComment_count());
                data.setDigg_count(actData.getDigg_count());
                data.setHas_digg(actData.getHas_digg());
                data.setHas_collecte(actData.getHas_collecte());
                // A JSON round-trip turns the returned comment object into a MomentsCommentModel
                // before it is appended.
                MomentsCommentModel model = FJson.jsonToObject(FJson.objectToJson(actData.getComment()), MomentsCommentModel.class);
                data.addComment(model);

                setData(data, isMomentsDetail);
            }
        });
        dialog.show();
    }
}
