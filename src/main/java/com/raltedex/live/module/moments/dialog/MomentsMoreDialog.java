/*
 * Popup menu of four actions on a moment: like, comment, reward and collect. bindData stores the
 * moment and fills each row's label, count and icon from it; without bound data a click only
 * closes the dialog. A click closes the dialog and forwards the stored moment, or only its id for
 * reward, to the MomentsOperateCallback set by setCallback. The comment icon is highlighted when
 * the current user's id matches the user id of any comment in the moment's comment list.
 */
package com.raltedex.live.module.moments.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.raltedex.live.module.moments.model.MomentsData;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;

import java.util.List;

public class MomentsMoreDialog extends FDialoger implements View.OnClickListener
{
    private LinearLayout ll_moments_like;
    private ImageView iv_like;
    private TextView tv_like;
    private LinearLayout ll_moments_comment;
    private ImageView iv_comment;
    private TextView tv_comment;
    private LinearLayout ll_moments_reward;
    private TextView tv_reward;
    private LinearLayout ll_moments_collect;
    private ImageView iv_collect;
    private TextView tv_collect;
    /**
     * Receiver of the menu actions; it may stay null, and then clicks only dismiss the dialog.
     */
    private MomentsOperateCallback mCallback;

    private MomentsData mData;

    public interface MomentsOperateCallback
    {
        void onClickLike(MomentsData momentsData);

        void onClickComment(MomentsData momentsData);

        void onClickReward(String momentsId);

        void onClickCollect(MomentsData momentsData);
    }

    public MomentsMoreDialog(Activity context)
    {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.moments_dialog_more);
        initView();
        initListener();
    }

    /**
     * Returns the content view's height as measured by FViewUtil.getHeight.
     */
    public int getViewHeight()
    {
        return FViewUtil.getHeight(getContentView());
    }

    private void initView()
    {
        ll_moments_like = (LinearLayout) findViewById(R.id.ll_moments_like);
        iv_like = (ImageView) findViewById(R.id.iv_like);
        tv_like = (TextView) findViewById(R.id.tv_like);
        ll_moments_comment = (LinearLayout) findViewById(R.id.ll_moments_comment);
        iv_comment = (ImageView) findViewById(R.id.iv_comment);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        ll_moments_reward = (LinearLayout) findViewById(R.id.ll_moments_reward);
        tv_reward = (TextView) findViewById(R.id.tv_reward);
        ll_moments_collect = (LinearLayout) findViewById(R.id.ll_moments_collect);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        tv_collect = (TextView) findViewById(R.id.tv_collect);
    }

    private void initListener()
    {
        ll_moments_like.setOnClickListener(this);
        ll_moments_comment.setOnClickListener(this);
        ll_moments_reward.setOnClickListener(this);
        ll_moments_collect.setOnClickListener(this);
    }

    public void setCallback(MomentsOperateCallback callback)
    {
        mCallback = callback;
    }

    public void bindData(MomentsData momentsData)
    {
        // Keeps a reference to the moment, which getData, hasCommented and onClick read later.
        mData = momentsData;

        // formatText joins a label with a count. Each row uses it only when its count is above
        // zero, so a zero count shows the bare label; for example, Digg_count 3 with Has_digg 0
        // gives String.format(formatText, like label, 3).
        String formatText = this.getContext().getString(R.string.moments_operate_item_str);

        //赞
        String likeText = mData.getHas_digg() == 1 ?
                this.getContext().getString(R.string.moments_operate_item_like_cancel) :
                this.getContext().getString(R.string.moments_operate_item_like);
        String likeCountText = likeText;
        if (mData.getDigg_count() > 0)
        {
            likeCountText = String.format(formatText, likeCountText, mData.getDigg_count());
        }
        FViewBinder.setTextView(tv_like, likeCountText, likeText);
        // Has_digg equal to 1 switches both the label to the cancel-like text and the icon to the
        // highlighted drawable.
        iv_like.setImageResource(mData.getHas_digg() == 1 ?
                R.drawable.moments_ic_like_hl :
                R.drawable.moments_ic_like_nor);

        //评论
        String commentCountText = this.getContext().getString(R.string.moments_operate_item_comment);
        if (mData.getRealCommentCount() > 0)
        {
            commentCountText = String.format(formatText, commentCountText, mData.getRealCommentCount());
        }
        // The comment count comes from getRealCommentCount, not from the size of the comment list
        // that hasCommented scans.
        FViewBinder.setTextView(tv_comment, commentCountText, this.getContext().getString(R.string.moments_operate_item_comment));
        iv_comment.setImageResource(hasCommented() ?
                R.drawable.moments_ic_comment_hl :
                R.drawable.moments_ic_comment_nor);

        //打赏
        String rewardText = this.getContext().getString(R.string.moments_operate_item_reward);
        if (mData.getReward_count() > 0)
        {
            rewardText = String.format(formatText, rewardText, mData.getReward_count());
        }
        FViewBinder.setTextView(tv_reward, rewardText, this.getContext().getString(R.string.moments_operate_item_reward));

        //收藏
        String collectBaseText;
        // Has_collecte equal to 1 swaps the label to the cancel text; unlike the like row, the
        // collect icon is the same in both states.
        if (mData.getHas_collecte() == 1)
        {
            collectBaseText = this.getContext().getString(R.string.moments_operate_item_collect_cancel);
        } else
        {
            collectBaseText = this.getContext().getString(R.string.moments_operate_item_collect);
        }
        String collectText = collectBaseText;
        if (mData.getCollecte_count() > 0)
        {
            collectText = String.format(formatText, collectText, mData.getCollecte_count());
        }
        FViewBinder.setTextView(tv_collect, collectText, collectBaseText);
        iv_collect.setImageResource(R.drawable.moments_ic_collect);
    }

    public MomentsData getData()
    {
        return mData;
    }

    private boolean hasCommented()
    {
        // Linear scan over the moment's comments that stops at the first comment whose user_id
        // equals the current user's id from ComStreamUserInfoGetter.DEFAULT.
        boolean result = false;
        List<MomentsCommentModel> listComment = mData.getCommentList();
        String userId = ComStreamUserInfoGetter.DEFAULT.comGetUserInfo().getUser_id();
        for (MomentsCommentModel item : listComment)
        {
            if (item.getUser_id().equals(userId))
            {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v)
    {
        // Dismiss comes first, so every click closes the menu even when no callback or data is
        // set.
        dismiss();
        if (mCallback == null || getData() == null)
        {
            return;
        }

        // Views are matched by identity against the four row layouts bound in initView; reward
        // passes only the weibo id, while the other actions pass the whole moment.
        if (v == ll_moments_collect)
        {
            mCallback.onClickCollect(getData());
        } else if (v == ll_moments_comment)
        {
            mCallback.onClickComment(getData());
        } else if (v == ll_moments_like)
        {
            mCallback.onClickLike(getData());
        } else if (v == ll_moments_reward)
        {
            mCallback.onClickReward(getData().getWeibo_id());
        }
    }
}
