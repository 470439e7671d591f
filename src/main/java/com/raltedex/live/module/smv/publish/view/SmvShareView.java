/*
 * Share-target picker for publishing a short video. It has five rows whose visibility follows the
 * enabled platforms, and one icon can be selected at a time. init inflates the layout before
 * looking up views, and both the visibility check and the selection setup need those views, so the
 * order of calls matters. Tapping a row selects its icon, the icon switches to its selected
 * drawable, and the matching SHARE_MEDIA value is written to the SmvPublishBusiness singleton.
 */
package com.raltedex.live.module.smv.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.business.SmvPublishBusiness;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.ImageViewProperties;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.libcore.view.FAppView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SmvShareView extends FAppView
{
    /**
     * Clickable row containers. Their visibility is set by shareEnableChecker.
     */
    private LinearLayout ll_circle;
    private LinearLayout ll_wx;
    private LinearLayout ll_qzone;
    private LinearLayout ll_sina;
    private LinearLayout ll_qq;

    /**
     * Icons that take part in selection. Each row's listener selects its own icon.
     */
    private ImageView iv_circle;
    private ImageView iv_wx;
    private ImageView iv_qzone;
    private ImageView iv_sina;
    private ImageView iv_qq;

    /**
     * Tracks the selected icon in the single mode set in initSelect and reports changes to the
     * callback.
     */
    private FSelectViewManager<ImageView> mSelectManager = new FSelectViewManager<>();

    public SmvShareView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        // Views must exist before initView looks them up, and shareEnableChecker and initSelect
        // use the fields that initView fills.
        setContentView(R.layout.smv_view_share);
        initView();
        shareEnableChecker();
        initSelect();
    }

    private void shareEnableChecker()
    {
        // The flags come from the default share config. The QQ flag controls both ll_qq and
        // ll_qzone, and the Wechat flag controls both ll_circle and ll_wx, so each pair is shown
        // or hidden together.
        final ShareStreamInfo shareStreamInfo = ShareStreamInfo.DEFAULT;
        if (shareStreamInfo.shareIsQQEnable())
        {
            ll_qq.setVisibility(VISIBLE);
            ll_qzone.setVisibility(VISIBLE);
        } else
        {
            ll_qq.setVisibility(GONE);
            ll_qzone.setVisibility(GONE);
        }

        if (shareStreamInfo.shareIsSinaEnable())
        {
            ll_sina.setVisibility(VISIBLE);
        } else
        {
            ll_sina.setVisibility(GONE);
        }

        if (shareStreamInfo.shareIsWechatEnable())
        {
            ll_circle.setVisibility(VISIBLE);
            ll_wx.setVisibility(VISIBLE);
        } else
        {
            ll_circle.setVisibility(GONE);
            ll_wx.setVisibility(GONE);
        }
    }

    private void initView()
    {
        ll_circle = (LinearLayout) findViewById(R.id.ll_circle);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_qzone = (LinearLayout) findViewById(R.id.ll_qzone);
        ll_sina = (LinearLayout) findViewById(R.id.ll_sina);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);

        iv_circle = (ImageView) findViewById(R.id.iv_circle);
        iv_wx = (ImageView) findViewById(R.id.iv_wx);
        iv_qzone = (ImageView) findViewById(R.id.iv_qzone);
        iv_sina = (ImageView) findViewById(R.id.iv_sina);
        iv_qq = (ImageView) findViewById(R.id.iv_qq);


        // A click anywhere on a row selects that row's icon, not the row itself.
        ll_circle.setOnClickListener(new ShareOnClickListener(iv_circle));
        ll_wx.setOnClickListener(new ShareOnClickListener(iv_wx));
        ll_qzone.setOnClickListener(new ShareOnClickListener(iv_qzone));
        ll_sina.setOnClickListener(new ShareOnClickListener(iv_sina));
        ll_qq.setOnClickListener(new ShareOnClickListener(iv_qq));
    }

    private void initSelect()
    {
        // Pairs each icon with the drawable it shows when selected and the one it shows when not.
        initSelectedChanged(iv_qzone, R.drawable.smv_ic_qzone_hl, R.drawable.smv_ic_qzone_nor);
        initSelectedChanged(iv_qq, R.drawable.smv_ic_qq_hl, R.drawable.smv_ic_qq_nor);
        initSelectedChanged(iv_circle, R.drawable.smv_ic_wxcircle_hl, R.drawable.smv_ic_wxcircle_nor);
        initSelectedChanged(iv_wx, R.drawable.smv_ic_wx_hl, R.drawable.smv_ic_wx_nor);
        initSelectedChanged(iv_sina, R.drawable.smv_ic_sina_hl, R.drawable.smv_ic_sina_nor);

        mSelectManager.setMode(SelectManager.Mode.SINGLE);
        // The order of this array does not affect which SHARE_MEDIA is stored, because the
        // callback compares items by identity.
        mSelectManager.setItems(new ImageView[]{
                iv_circle,
                iv_wx,
                iv_qzone,
                iv_sina,
                iv_qq
        });
        mSelectManager.addCallback(new SelectManager.Callback<ImageView>()
        {
            @Override
            public void onSelectedChanged(boolean selected, ImageView item)
            {
                // Only selection is acted on. Deselecting an icon leaves the stored share target
                // as it was.
                if (selected)
                {
                    if (item == iv_circle)
                    {
                        SmvPublishBusiness.getInstance().setShareSelected(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (item == iv_wx)
                    {
                        SmvPublishBusiness.getInstance().setShareSelected(SHARE_MEDIA.WEIXIN);
                    } else if (item == iv_qzone)
                    {
                        SmvPublishBusiness.getInstance().setShareSelected(SHARE_MEDIA.QZONE);
                    } else if (item == iv_sina)
                    {
                        SmvPublishBusiness.getInstance().setShareSelected(SHARE_MEDIA.SINA);
                    } else if (item == iv_qq)
                    {
                        SmvPublishBusiness.getInstance().setShareSelected(SHARE_MEDIA.QQ);
                    }
                }
            }
        });
    }

    private void initSelectedChanged(
            ImageView imageView,
            final int selectedDrawableResId, final int normalDrawableResId)
    {
        //noinspection all
        FViewSelection.ofImageView(imageView)
                .setConfig(new PropertiesConfig<ImageViewProperties>()
                {
                    @Override
                    public void config(ImageViewProperties normalProperties, ImageViewProperties selectedProperties)
                    {
                        normalProperties.setImageResource(normalDrawableResId);
                        selectedProperties.setImageResource(selectedDrawableResId);
                    }
                });
    }

    /**
     * 返回选中的分享项，未选中时为null
     */
    public ImageView isShareSelected()
    {
        return mSelectManager.getSelectedItem();
    }


    /**
     * Binds a row to its icon so that one listener class serves all five rows.
     */
    private class ShareOnClickListener implements OnClickListener
    {

        private ImageView imageView;

        public ShareOnClickListener(ImageView imageView)
        {
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v)
        {
            // Always requests selection, never deselection, so a tap cannot clear the choice
            // through this listener.
            mSelectManager.setSelected(imageView, true);
        }
    }


}
