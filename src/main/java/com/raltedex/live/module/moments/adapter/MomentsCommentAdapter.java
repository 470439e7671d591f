/*
 * Renders each moment comment as one clickable TextView line: the author's nickname, an optional
 * reply marker plus the reply target's nickname, then ": " and the comment text. onBindData asks
 * getContent for a freshly built SpannableStringBuilder on every bind. In that text, each nickname
 * carries its own ClickableSpan that opens that user's detail page. A tap elsewhere on the
 * TextView is forwarded to the adapter's item click callbacks with the comment model.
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
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewBinder;
import com.sd.libcore.utils.FActivityStack;

/**
 * 动态-评论Adapter
 */
public class MomentsCommentAdapter extends FSimpleRecyclerAdapter<MomentsCommentModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.moments_view_comment_item;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<MomentsCommentModel> holder, int position, final MomentsCommentModel model)
    {
        final TextView tv_content = (TextView) holder.findViewById(R.id.tv_content);

        final SpannableStringBuilder ssb = getContent(model);
        // LinkMovementMethod is what routes touches to the ClickableSpans inside the text; without
        // it the nicknames would render coloured but would not react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        FViewBinder.setTextView(tv_content, ssb, ssb);

        // The listener sits on the TextView rather than on the whole row, so only taps on the text
        // reach the item click callbacks.
        tv_content.setOnClickListener(new View.OnClickListener()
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

        final String nickname = model.getNickname();
        // When there is no author nickname, the whole line is left empty, including the reply part
        // and the comment body.
        if (TextUtils.isEmpty(nickname))
        {
            return builder;
        }

        final SpannableString ss_nick_name = new SpannableString(nickname);

        // The colour is resolved again on every bind, so each nickname gets its own span instance;
        // span objects cannot be shared between two ranges.
        final ForegroundColorSpan span_color_nick = new ForegroundColorSpan(getContext().getResources().getColor(R.color.moments_text_main_color));
        final ClickableSpan span_click = new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                // The detail page is opened from the top activity on the FActivityStack rather
                // than from a view context, using the comment author's user id.
                ComStreamPageLauncher.DEFAULT.comOpenUserDetails(
                        FActivityStack.getInstance().getLastActivity(),
                        model.getUser_id());
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                // super is not called, so ClickableSpan's default link colour and underline are
                // not applied; the visible colour comes only from the ForegroundColorSpan.
                ds.setUnderlineText(false); // 设置文字没有下划线
            }
        };

        // Both spans cover exactly the nickname, and EXCLUSIVE_EXCLUSIVE keeps them from growing
        // over the text appended after it, so the reply marker and the body stay plain and not
        // clickable.
        ss_nick_name.setSpan(span_color_nick, 0, ss_nick_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss_nick_name.setSpan(span_click, 0, ss_nick_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(ss_nick_name);

        // Example: nickname "A", to_nick_name "B", content "hi" gives "A", the moments_replay
        // string, "B", ": ", "hi". Only "A" and "B" are coloured and clickable.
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
                    // This span targets the reply recipient's user id, not the author's.
                    ComStreamPageLauncher.DEFAULT.comOpenUserDetails(
                            FActivityStack.getInstance().getLastActivity(),
                            model.getTo_user_id());
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    ds.setUnderlineText(false); // 设置文字没有下划线
                }
            };

            ss_to_nick_name.setSpan(span_click_2, 0, ss_to_nick_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final ForegroundColorSpan span_color_2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.moments_text_main_color));
            ss_to_nick_name.setSpan(span_color_2, 0, ss_to_nick_name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(ss_to_nick_name);
        }

        // The separator is added whether or not there is a reply part, so it always follows the
        // last nickname.
        builder.append(": ");
        builder.append(model.getContent());
        return builder;
    }
}
