/*
 * Shows video comments with avatar, name, sex and author badges, rich content text, and like state
 * and count. Under each top-level comment it shows a nested list of replies that reuses this same
 * adapter class. The nested instance gets the top-level comment as its parent, which changes two
 * things. Reply text gains a "回复：" prefix naming the addressed user, and clicks and long clicks
 * tag the view with the parent so listeners can tell which thread a child belongs to. Avatar, like
 * area, load-more text and row taps all leave through the same item-click callback together with
 * the tapped view, so the receiver tells them apart by view.
 */
package com.raltedex.module_small_video.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.utils.SMVAtUserTextUtils;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SMVideoCommentAdapter extends FRecyclerAdapter<SMVideoCommentModel>
{
    /**
     * Set only on nested adapters built for replies and null in the top-level list. Being null
     * keeps the reply prefix and the parent tag off top-level rows.
     */
    private SMVideoCommentModel mParentComment;
    /**
     * These callbacks are handed to each nested reply adapter when it is first created.
     */
    private ItemClickCallback<SMVideoCommentModel> mChildCommentClickCallback;
    private ItemLongClickCallback<SMVideoCommentModel> mChildCommentLongClickCallback;
    /**
     * Compared with each comment's user_id to show the author badge; nested adapters copy it when
     * they are created.
     */
    private String mAuthorId;

    public SMVideoCommentAdapter(Context context, List<SMVideoCommentModel> mList)
    {
        super(context);
        // The given list becomes the adapter data directly.
        getDataHolder().setData(mList);
    }

    public void setChildCommentCallback(ItemClickCallback<SMVideoCommentModel> clickCallback, ItemLongClickCallback<SMVideoCommentModel> longClickCallback)
    {
        mChildCommentClickCallback = clickCallback;
        mChildCommentLongClickCallback = longClickCallback;
    }

    private void setParentComment(SMVideoCommentModel parentComment)
    {
        mParentComment = parentComment;
    }

    public void setAuthorId(String authorId)
    {
        mAuthorId = authorId;
    }

    @Override
    public FRecyclerViewHolder<SMVideoCommentModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(R.layout.smv_item_comment_view, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SMVideoCommentModel> baseHolder, int position, final SMVideoCommentModel model)
    {
        final ViewHolder holder = (ViewHolder) baseHolder;
        GlideUtil.load(model.getHead_image()).into(holder.smvIvUserIcon);
        FViewBinder.setTextView(holder.smvTvAuthor, model.getNick_name(), "");
        FViewBinder.setTextView(holder.smvTvContent, processCommentContent(model), model.getContent());
        // LinkMovementMethod lets any clickable spans in the processed content respond to taps.
        holder.smvTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The separate time view stays hidden because the time is appended to the end of the
        // content text.
        holder.smvTvTime.setVisibility(View.GONE);

        String sex = model.getSex();
        int resSex;
        // Comparing from the constant side sends a null sex to the else branch. Anything that is
        // neither male nor female gets -1.
        if (SMVideoCommentModel.Sex.MALE.getSex().equals(sex))
        {
            resSex = R.drawable.smv_comment_male;
        } else if (SMVideoCommentModel.Sex.FEMALE.getSex().equals(sex))
        {
            resSex = R.drawable.smv_comment_female;
        } else
        {
            resSex = -1;
        }

        FViewBinder.setImageViewVisibleOrGone(holder.smvIvSex, resSex);
        // Every comment needs a non-null user_id here. The badge shows only when that id equals
        // mAuthorId.
        FViewUtil.setVisibleOrGone(holder.smvIvAuthor, model.getUser_id().equals(mAuthorId));

        final int child_comment_count = model.getChild_comment_count();
        List<SMVideoCommentModel> child_comment_list = model.getChild_comment_list();
        // The replies block is shown only when the count is positive and the list holds items;
        // otherwise it is hidden entirely.
        if (child_comment_count > 0 && !FCollectionUtil.isEmpty(child_comment_list))
        {
            //是坍缩的情况下
            if (model.isCollapse())
            {
                // A collapsed comment still shows the block, but the nested adapter gets an empty
                // list, leaving only the load-more text to expand it.
                child_comment_list = new ArrayList<>();
            }

            FViewUtil.setVisibleOrGone(holder.smvLlChildComment, true);

            // The nested adapter is created once per holder and kept. On rebind only its parent
            // and data are replaced, while its callbacks and author id stay as they were at
            // creation.
            if (holder.smvRvChildComment.getAdapter() == null)
            {
                SMVideoCommentAdapter adapter = new SMVideoCommentAdapter(getContext(), child_comment_list);
                adapter.setParentComment(model);
                adapter.setAuthorId(mAuthorId);
                adapter.setItemClickCallback(mChildCommentClickCallback);
                adapter.setItemLongClickCallback(mChildCommentLongClickCallback);
                holder.smvRvChildComment.setAdapter(adapter);
            } else
            {
                SMVideoCommentAdapter adapter = (SMVideoCommentAdapter) holder.smvRvChildComment.getAdapter();
                adapter.setParentComment(model);
                adapter.getDataHolder().setData(child_comment_list);
            }
        } else
        {
            FViewUtil.setVisibleOrGone(holder.smvLlChildComment, false);
        }

        // Load-more is evaluated on every bind, whether or not replies are shown, so a row with
        // page info and no visible replies can still show it.
        showLoadMoreText(holder, model);
        // 点赞
        if (model.isDigg())
        {
            holder.smvIvLike.setImageResource(R.drawable.smv_ic_comment_like_selected);
        } else
        {
            holder.smvIvLike.setImageResource(R.drawable.smv_ic_comment_like);
        }
        // The like count text comes from getDiggCount.
        FViewBinder.setTextView(holder.smvTvLike, getDiggCount(model.getDigg_count()), "0");

        //加载更多点击
        holder.smvTvLoadMore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, holder.smvTvLoadMore);
            }
        });

        //头像点击
        holder.smvIvUserIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, holder.smvIvUserIcon);
            }
        });

        //点赞点击
        holder.smvRlLike.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, holder.smvRlLike);
            }
        });


        //item点击，子评论时附带父评论
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The parent is stored as the row view's tag only in nested lists. The click
                // receiver can then read the thread's top comment from the view alongside the
                // child model.
                if (mParentComment != null)
                {
                    holder.itemView.setTag(mParentComment);
                }
                notifyItemClickCallback(model, holder.itemView);
            }
        });

        //消息长按
        holder.smvTvContent.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                if (mParentComment != null)
                {
                    holder.smvTvContent.setTag(mParentComment);
                }
                // Returns the long-click callback's result, which decides whether the long press
                // is consumed.
                return notifyItemLongClickCallback(model, holder.smvTvContent);
            }
        });
    }

    /**
     * 处理评论内容
     *
     * @param model
     * @return
     */
    private SpannableStringBuilder processCommentContent(SMVideoCommentModel model)
    {
        // Builds the content in this order: an optional reply prefix, the at-user processed text
        // in the main colour, two spaces, then the time in gray at a smaller size.
        String commentContent = model.getContent();
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // The prefix is added only inside a nested list, and only when the child answers someone
        // other than the top comment. With parent comment_id 10, a child whose to_comment_id is 10
        // gets no prefix. A child whose to_comment_id is 11 gets "回复：", then the bold, coloured
        // to_nick_name, then a space.
        if (mParentComment != null && !mParentComment.getComment_id().equals(model.getTo_comment_id()))
        {
            sb.append("回复：");
            String to_nick_name = model.getTo_nick_name();

            ForegroundColorSpan categoryColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.smv_comment_view_title_textcolor));
            StyleSpan categoryStyleSpan = new StyleSpan(Typeface.BOLD);
            SpannableString nameStr = new SpannableString(to_nick_name);
            nameStr.setSpan(categoryColorSpan, 0, nameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameStr.setSpan(categoryStyleSpan, 0, nameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append(nameStr);
            sb.append(" ");
        }

        sb.append(SMVAtUserTextUtils.processAtUserText(commentContent, model.getAt_user_list(), FResUtil.getResources().getColor(R.color.res_main_color)));
        sb.append("  ");

        // left_time is preferred; create_time is used only when left_time is null or empty.
        String time = model.getLeft_time();
        if (TextUtils.isEmpty(time))
        {
            time = model.getCreate_time();
        }

        //设置时间样式
        ForegroundColorSpan categoryColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.res_text_gray_s));
        // The time is drawn at 0.92 of the surrounding text size.
        RelativeSizeSpan categoryRelativeSizeSpan = new RelativeSizeSpan(0.92f);
        SpannableString nameStr = new SpannableString(time);
        nameStr.setSpan(categoryColorSpan, 0, nameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameStr.setSpan(categoryRelativeSizeSpan, 0, nameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(nameStr);
        return sb;
    }

    /**
     * Counts of 10000 or more are shown in units of 10000 with a "w" suffix, and the division
     * passes 1 as its third argument. For example "25000" gives 2.5 followed by w, while "9999"
     * stays 9999.
     */
    private CharSequence getDiggCount(String count)
    {
        StringBuilder diggBuilder = new StringBuilder();
        long num = FNumberUtil.getLong(count);
        if (num >= 10000)
        {
            diggBuilder.append(FMathUtil.divide(num, 10000d, 1));
            diggBuilder.append("w");
        } else
        {
            diggBuilder.append(num);
        }

        return diggBuilder;
    }

    /**
     * 展示更多
     *
     * @param model
     */
    private void showLoadMoreText(ViewHolder holder, SMVideoCommentModel model)
    {
        // Without page info the load-more view is hidden, so a recycled row does not keep the
        // state it was left in.
        PageModel pageModel = model.getPage_info();
        if (pageModel == null)
        {
            FViewUtil.setVisibleOrGone(holder.smvTvLoadMore, false);
            return;
        }

        // The collapse text appears only when there is no next page, the comment is expanded and
        // the page number is above 1. A fully loaded single page shows nothing. Every other case,
        // including any collapsed comment, shows load-more.
        if (!pageModel.hasNextPage() && !model.isCollapse())
        {
            if (pageModel.getPage() > 1)
            {
                FViewUtil.setVisibleOrGone(holder.smvTvLoadMore, true);
                Resources resources = getContext().getResources();
                FViewBinder.setTextView(holder.smvTvLoadMore, resources.getString(R.string.smv_comment_child_comment_collapse), resources.getString(R.string.smv_comment_child_comment_collapse));
                holder.smvTvLoadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.smv_ic_child_comment_collapse, 0);
            } else
            {
                FViewUtil.setVisibleOrGone(holder.smvTvLoadMore, false);
            }
        } else
        {
            FViewUtil.setVisibleOrGone(holder.smvTvLoadMore, true);

            int child_comment_count = model.getChild_comment_count();

            List<SMVideoCommentModel> child_comment_list = model.getChild_comment_list();
            // A collapsed comment or an empty list counts as zero loaded, so the remaining number
            // equals the full child count.
            int current_list_size = !FCollectionUtil.isEmpty(child_comment_list) && !model.isCollapse() ? child_comment_list.size() : 0;

            // For example, child_comment_count 8 with 3 replies in the expanded list gives 5; the
            // same comment collapsed gives 8.
            int load_count = child_comment_count - current_list_size;
            String text = String.format(getContext().getResources().getString(R.string.smv_comment_child_comment_load_more), load_count);
            FViewBinder.setTextView(holder.smvTvLoadMore, text, text);
            holder.smvTvLoadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.smv_ic_child_comment_load_more, 0);
        }
    }

    private static class ViewHolder extends FRecyclerViewHolder<SMVideoCommentModel>
    {
        private ImageView smvIvUserIcon;

        private TextView smvTvAuthor;

        private ImageView smvIvSex;

        private ImageView smvIvAuthor;

        private TextView smvTvContent;

        private TextView smvTvTime;

        private RelativeLayout smvRlLike;

        private ImageView smvIvLike;

        private TextView smvTvLike;

        /**
         * 子评论
         */
        private LinearLayout smvLlChildComment;
        private FRecyclerView smvRvChildComment;

        /**
         * 加载更多的文本提示
         */
        private TextView smvTvLoadMore;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            smvIvUserIcon = (ImageView) findViewById(R.id.smv_iv_user_icon);
            smvTvAuthor = (TextView) findViewById(R.id.smv_tv_author);
            smvIvSex = (ImageView) findViewById(R.id.smv_iv_sex);
            smvIvAuthor = (ImageView) findViewById(R.id.smv_iv_author);
            smvTvContent = (TextView) findViewById(R.id.smv_tv_content);
            smvTvTime = (TextView) findViewById(R.id.smv_tv_time);
            smvRlLike = (RelativeLayout) findViewById(R.id.smv_rl_like);
            smvIvLike = (ImageView) findViewById(R.id.smv_iv_like);
            smvTvLike = (TextView) findViewById(R.id.smv_tv_like);
            //子评论
            smvLlChildComment = (LinearLayout) findViewById(R.id.smv_ll_child_comment);
            smvRvChildComment = (FRecyclerView) findViewById(R.id.smv_rv_child_comment);
            smvTvLoadMore = (TextView) findViewById(R.id.smv_tv_load_more);
            // The nested reply list is set up once per holder with a vertical layout. It gets a
            // 1dp transparent divider, with the smv_comment_product_marginleft dimension passed as
            // the second argument.
            smvRvChildComment.setLinearLayoutManager(LinearLayout.VERTICAL);
            smvRvChildComment.addDividerHorizontal(new FDrawable().color(itemView.getResources().getColor(R.color.transparent)).size(FResUtil.dp2px(1)),
                    itemView.getResources().getDimensionPixelSize(R.dimen.smv_comment_product_marginleft));
        }

        @Override
        public void onBindData(int position, SMVideoCommentModel model)
        {

        }
    }
}
