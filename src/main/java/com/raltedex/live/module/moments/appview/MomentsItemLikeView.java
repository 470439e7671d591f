/*
 * Shows who liked a post, in one of two modes chosen by setData. Detail mode fills a wrapping
 * flexbox list through the adapter, where each item opens that user's details. Summary mode builds
 * one line of nicknames separated by full-width commas, each name a clickable span that opens the
 * same details page. A null or empty list hides the whole view, and showLine toggles the divider
 * separately.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.adapter.MomentsLikeAdapter;
import com.raltedex.live.module.moments.model.MomentsData;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.span.utils.FSpanUtil;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MomentsItemLikeView extends FControlView
{
    private View view_line;
    private FRecyclerView rv_like;
    private TextView tv_like;
    private MomentsLikeAdapter mAdapter;

    public MomentsItemLikeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_view_like);
        view_line = findViewById(R.id.view_line);
        rv_like = findViewById(R.id.rv_like);
        tv_like = findViewById(R.id.tv_like);

        mAdapter = new MomentsLikeAdapter();
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MomentsData.MomentsDiggInfo>()
        {
            @Override
            public void onItemClick(MomentsData.MomentsDiggInfo itemData, View itemView)
            {
                ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), itemData.getUser_id());
            }
        });
        // Items are placed left to right, start-aligned, and wrap onto a new line when a row fills
        // up, instead of scrolling sideways.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv_like.setLayoutManager(layoutManager);
        rv_like.setAdapter(mAdapter);
    }

    public void showLine(boolean isShow)
    {
        if (isShow)
        {
            view_line.setVisibility(VISIBLE);
        } else
        {
            view_line.setVisibility(GONE);
        }
    }

    public void setData(final List<MomentsData.MomentsDiggInfo> listModel, boolean isDetail)
    {
        if (FCollectionUtil.isEmpty(listModel))
        {
            setVisibility(GONE);
        } else
        {
            setVisibility(VISIBLE);
            if (isDetail)
            {
                rv_like.setVisibility(VISIBLE);
                tv_like.setVisibility(GONE);
                mAdapter.getDataHolder().setData(listModel);
            } else
            {
                rv_like.setVisibility(GONE);
                tv_like.setVisibility(VISIBLE);

                // LinkMovementMethod is needed for ClickableSpan taps to reach onClick inside a
                // TextView.
                tv_like.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                int size = listModel.size();
                for (int index = 0; index < size; index++)
                {
                    // Each span captures its own final item, so a tap opens the user under that
                    // exact nickname.
                    final MomentsData.MomentsDiggInfo item = listModel.get(index);
                    ClickableSpan span = new ClickableSpan()
                    {
                        @Override
                        public void onClick(View widget)
                        {
                            ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), item.getUser_id());
                        }

                        // Left empty so the names keep the TextView's normal paint, without the
                        // link colour and underline ClickableSpan would otherwise apply.
                        @Override
                        public void updateDrawState(TextPaint ds)
                        {
                        }
                    };
                    FSpanUtil.appendSpan(ssb, item.getNickname(), span);
                    // The separator is skipped after the last name, so three likers render as
                    // A，B，C with no trailing comma.
                    if (index != size - 1)
                    {
                        ssb.append("，");
                    }
                }
                tv_like.setText(ssb);
            }
        }
    }
}
