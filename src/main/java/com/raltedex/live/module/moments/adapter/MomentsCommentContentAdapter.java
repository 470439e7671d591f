/*
 * Binds a comment row with the author's avatar, name and time, each in its own view, and puts the
 * comment text into a single TextView. When the comment is a reply, getContent puts a reply marker
 * and the clickable, coloured name of the reply recipient in front of the text. A tap on the
 * recipient name opens that user's detail page through the top activity on the FActivityStack. A
 * tap anywhere else on the row is forwarded to the adapter's item click callbacks with the comment
 * model.
 */
package com.raltedex.live.module.moments.adapter;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.utils.FActivityStack;

/**
 * 动态评论-评论内容Adapter
 */
public class MomentsCommentContentAdapter extends FSimpleRecyclerAdapter<MomentsCommentModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.moments_view_comment_item_content;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<MomentsCommentModel> holder, int position, final MomentsCommentModel model)
    {
        // 整体内容
        final RelativeLayout rl_content = (RelativeLayout) holder.findViewById(R.id.rl_content);

        final ImageView iv_head_image = (ImageView) holder.findViewById(R.id.iv_head_image);
        final TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        final TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);
        final TextView tv_content = (TextView) holder.findViewById(R.id.tv_content);

        // The avatar is loaded with corners rounded by 3dp, converted to pixels for the current
        // screen density.
        GlideUtil.loadRadiusImage(model.getAvatar(), FResUtil.dp2px(3)).into(iv_head_image);
        tv_name.setText(model.getNickname());
        tv_time.setText(model.getLeft_time());

        final SpannableStringBuilder ssb = getContent(model);
        // This lets the reply recipient's ClickableSpan receive touches; without it the name would
        // be coloured but not tappable.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        FViewBinder.setTextView(tv_content, ssb, ssb);

        // Here the click covers the whole row (holder.itemView), not only the text view.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    /**
     * 返回评论内容
     */
    private SpannableStringBuilder getContent(final MomentsCommentModel model)
    {
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        // With no reply target the text is the comment body alone. With target "B" and content
        // "ok" it becomes the moments_replay string, "B", ": ", "ok".
        if (!TextUtils.isEmpty(model.getTo_nick_name()))
        {
            builder.append(getContext().getString(R.string.moments_replay));

            // 回复 @xxx 部分

            final String to_nick_name = model.getTo_nick_name();

            final SpannableString ss_to_nick_name = new SpannableString(to_nick_name);
            final ClickableSpan span_click_2 = new ClickableSpan()
            {
                @Override
                public void onClick(View widget)
                {
                    ComStreamPageLauncher.DEFAULT.comOpenUserDetails(
                            FActivityStack.getInstance().getLastActivity(),
                            model.getTo_user_id());
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    // Skipping super drops the default link colour and underline, so the colour
                    // set by the ForegroundColorSpan below is the one shown.
                    ds.setUnderlineText(false); // 设置文字没有下划线
                }
            };

            // The spans cover only the recipient name and do not extend over the ": " and body
            // appended afterwards.
            ss_to_nick_name.setSpan(span_click_2, 0, ss_to_nick_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final ForegroundColorSpan span_color_2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.moments_text_main_color));
            ss_to_nick_name.setSpan(span_color_2, 0, ss_to_nick_name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(ss_to_nick_name);

            // The ": " is added only inside the reply branch, so a plain comment starts directly
            // with its text.
            builder.append(": ");
        }

        builder.append(model.getContent());
        return builder;
    }
}
