/*
 * Header of an envelope panel showing who sent it. For every type but RECORD it shows a
 * description block with the diamond amount enlarged and the nickname; for RECORD it shows only
 * the single owner line. The head image loads in both cases.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.CircleImageView;
import com.sd.libcore.view.FViewGroup;

/**
 * 红包头部
 */
public class RedEnvelopeHeaderView extends FViewGroup {
    private ConstraintLayout cl_desc;
    private TextView tv_desc;
    private TextView tv_owner_nickname;
    private CircleImageView iv_head;
    private TextView tv_red_envelope_owner;

    public RedEnvelopeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.view_red_envelope_header);
        initView();
    }

    private void initView() {
        iv_head = (CircleImageView) findViewById(R.id.iv_head);
        tv_red_envelope_owner = (TextView) findViewById(R.id.tv_red_envelope_owner);
        tv_owner_nickname = (TextView) findViewById(R.id.tv_owner_nickname);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        cl_desc = (ConstraintLayout) findViewById(R.id.cl_desc);
    }

    public void setOwnerInfo(String nickname, String headImage, String diamonds, String diamondName, RedEnvelopeOperateType type) {
        // Set for every type, though only RECORD makes this line visible.
        tv_red_envelope_owner.setText(getResources().getString(R.string.red_envelope_owner, nickname));
        GlideUtil.load(headImage).into(iv_head);

        final boolean showDesc;
        // Only RECORD hides the description; OPEN and COUNT_DOWN show it.
        if (type == RedEnvelopeOperateType.RECORD) {
            showDesc = false;
        } else {
            showDesc = true;
        }

        if (showDesc) {
            // diamonds must be an integer string, since Integer.parseInt throws
            // NumberFormatException otherwise.
            String desc = getResources().getString(R.string.red_envelope_desc, Integer.parseInt(diamonds), diamondName);
            SpannableString ss = new SpannableString(desc);
            // Finds the amount inside the formatted text to enlarge it; e.g. "100" found at index
            // 5 enlarges characters 5 through 7. A match at index 0, or no match (-1), leaves the
            // text plain.
            int start = desc.indexOf(diamonds);
            if (start > 0) {
                ss.setSpan(new RelativeSizeSpan(1.6428572F), start, start + diamonds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_desc.setText(ss);
            tv_owner_nickname.setText(nickname);
        }

        // The two views alternate: one is visible and the other gone.
        FViewUtil.setVisibleOrGone(cl_desc, showDesc);
        FViewUtil.setVisibleOrGone(tv_red_envelope_owner, !showDesc);
    }
}
