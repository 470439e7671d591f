/*
 * Base holder for live-room chat rows. onBindData reads the CustomMsg from the FIMMsg, starts a
 * new SpannableStringBuilder, clears any old click listener and calls the subclass's
 * bindCustomMsg, which appends spans through appendUserInfo and appendContent. The finished text
 * is then set on tv_content. Clicks on a user are sent through an FStream proxy of
 * LiveMsgRecyclerAdapter.Callback, tagged with the hosting activity's stream tag.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.adapter.LiveMsgRecyclerAdapter;
import com.raltedex.module_live.span.LiveLevelSpan;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.activity.FStreamActivity;

/**
 * 直播间聊天消息的一行：先拼好文字（用户信息和内容），再设置到tv_content
 */
public abstract class MsgViewHolder extends FRecyclerViewHolder<FIMMsg>
{
    /**
     * Single text view that receives the whole row. Subclasses use it as the click target.
     */
    protected final TextView tv_content;
    /**
     * 当前行拼接的文字，每次绑定时重建
     */
    protected SpannableStringBuilder sb;
    /**
     * 当前绑定的消息
     */
    protected CustomMsg customMsg;

    /**
     * Taken from the parent RecyclerView at construction. It is used only to reach the context for
     * the stream tag.
     */
    private final FRecyclerAdapter<FIMMsg> mAdapter;

    /**
     * Parent must be the RecyclerView itself, and its adapter must already be set; otherwise the
     * cast fails or mAdapter is null.
     */
    @SuppressWarnings("unchecked")
    public MsgViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
        tv_content = findViewById(R.id.tv_content);
        // 由RecyclerView创建，parent就是列表本身
        mAdapter = (FRecyclerAdapter<FIMMsg>) ((RecyclerView) parent).getAdapter();
    }

    public FRecyclerAdapter<FIMMsg> getAdapter()
    {
        return mAdapter;
    }

    @Override
    protected void onBindData(int position, FIMMsg model)
    {
        // Every FIMMsg bound here must carry a CustomMsg as its data, or the cast throws.
        customMsg = (CustomMsg) model.getData();
        // A new builder for each bind keeps text from an earlier message out of a recycled row.
        sb = new SpannableStringBuilder();
        // Holders are reused, so a listener set for an earlier message would otherwise still fire.
        // Subclasses add it back only when they need it.
        tv_content.setOnClickListener(null);
        bindCustomMsg(position, customMsg);
        // Set only once, after the subclass has appended everything, so the view updates once per
        // bind.
        tv_content.setText(sb);
    }

    /**
     * 把消息拼到{@link #sb}
     */
    protected abstract void bindCustomMsg(int position, CustomMsg msg);

    /**
     * 拼接用户等级和昵称
     */
    protected void appendUserInfo(UserModel user)
    {
        if (user == null)
        {
            return;
        }
        // The code takes a result of 0 to mean there is no level icon, and then skips the
        // placeholder.
        final int levelRes = CommonUtils.getImageLevel(user.getUser_level());
        if (levelRes != 0)
        {
            final int start = sb.length();
            // The LiveLevelSpan covers exactly these five placeholder characters. With an empty
            // builder, that is the range from 0 to 5.
            sb.append("level");
            sb.setSpan(new LiveLevelSpan(tv_content.getContext(), levelRes), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The nickname is followed by a full-width colon, so the message body appended next reads
        // after it.
        appendContent(user.getNick_name() + "：", FResUtil.getResources().getColor(R.color.live_msg_title));
    }

    /**
     * 拼接一段带颜色的文字
     */
    protected void appendContent(String content, int color)
    {
        // Null or empty text adds no characters and no zero-length span.
        if (TextUtils.isEmpty(content))
        {
            return;
        }
        // The span starts at the current end. For example, after "Tom：" (4 chars), appending "hi"
        // colors the range from 4 to 6. Exclusive bounds stop later appends from taking on this
        // color.
        final int start = sb.length();
        sb.append(content);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 点击后打开消息发送者的信息
     */
    protected void setUserInfoClickListener(View view)
    {
        // Reads the sender from customMsg, so it is only valid once onBindData has stored the
        // current message.
        setUserInfoClickListener(view, customMsg.getSender());
    }

    /**
     * 点击后打开这个用户的信息
     */
    protected void setUserInfoClickListener(View view, final UserModel user)
    {
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A null user makes the click do nothing, though the view still takes the tap.
                if (user == null)
                {
                    return;
                }
                // The tag ties this call to the callbacks registered for the same room, so rows in
                // another activity's list do not reach them.
                new FStream.ProxyBuilder().setTag(getStreamTag())
                        .build(LiveMsgRecyclerAdapter.Callback.class)
                        .onClickUser(user);
            }
        });
    }

    /**
     * 直播间的流标识，和直播间控件用的一致
     */
    private String getStreamTag()
    {
        // The adapter's context is assumed to be an Activity; any other context throws
        // ClassCastException.
        final Activity activity = (Activity) getAdapter().getContext();
        if (activity instanceof FStreamActivity)
        {
            return ((FStreamActivity) activity).getStreamTag();
        }
        // An activity that is not an FStreamActivity uses its own string form as the tag.
        return String.valueOf(activity);
    }
}
