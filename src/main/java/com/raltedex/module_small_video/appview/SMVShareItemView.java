/*
 * A single tile made of an icon and a label, filled through the setImage and setText overloads. It
 * is tagged with a ShareType that callers can set and read back. The type is only stored and does
 * not change what the tile shows.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.FViewBinder;

public class SMVShareItemView extends BaseAppView
{

    /**
     * Groups the actions a tile can stand for: share targets first, then report actions, then
     * other operations.
     */
    public enum ShareType
    {
        WECHAT_FRIENDS,
        WECHAT,
        MICRO_BLOG,
        QQ,
        QQ_ZONE,

        REPORT_USER,
        REPORT_VIDEO,
        REPORT_DELETE,

        OPERATION_DOWLOAD,
        OPERATION_UNLIKE,
        OPERATION_FOLLOW,
        OPERATION_COPY_URL;
    }

    private ShareType mShareType;

    private ImageView mSmvIvShareIcon;
    private TextView mSmvTvShareText;

    public SMVShareItemView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.smv_item_share_view);
        initView();
    }

    private void initView()
    {
        mSmvIvShareIcon = findViewById(R.id.smv_iv_share_icon);
        mSmvTvShareText = findViewById(R.id.smv_tv_share_text);
    }

    public void setShareType(ShareType shareType)
    {
        mShareType = shareType;
    }

    public ShareType getShareType()
    {
        return mShareType;
    }

    public void setImage(int drawableRes)
    {
        FViewBinder.setImageViewVisibleOrGone(mSmvIvShareIcon, drawableRes);
    }

    public void setImage(String imageUrl) {
        // Loads the image from a URL through the app's Glide helper into the same icon view that
        // the resource overload uses.
        GlideUtil.load(imageUrl).into(mSmvIvShareIcon);
    }

    public void setText(int textRes)
    {
        // Resolves the string resource and then delegates, so both overloads bind the label the
        // same way.
        setText(getResources().getString(textRes));
    }

    public void setText(CharSequence text)
    {
        FViewBinder.setTextView(mSmvTvShareText, text, "");
    }

    public void setTextColor(@ColorInt int color)
    {
        // Expects an ARGB colour value, as @ColorInt marks, not a colour resource id.
        mSmvTvShareText.setTextColor(color);
    }
}
