/*
 * Shows a cover thumbnail with a circular percentage while a small video is being published. The
 * constructor inflates the layout and binds mRequestPublishVideoCallback as a stream through
 * FStreamManager together with this view, and publish events then reach that callback. A publish
 * start posts an event selecting the small-video tab and shows the card with the cover. Progress
 * updates the label and the bar, and success or finish hides the card again.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.raltedex.live.R;
import com.raltedex.live.event.EMainSelectTab;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.smv.publish.business.SmvPublishBusiness;
import com.sd.lib.circularpgb.FCircularProgressBar;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.view.FControlView;

public class SmvUploadProgressView extends FControlView {
    private CardView cv_video;
    private ImageView iv_cover;
    private TextView tv_progress;
    private FCircularProgressBar pgb_progress;

    public SmvUploadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setContentView(R.layout.smv_view_upload_progress);
        cv_video = findViewById(R.id.cv_video);
        iv_cover = findViewById(R.id.iv_cover);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        pgb_progress = (FCircularProgressBar) findViewById(R.id.pgb_progress);

        pgb_progress.setProgressColor(getResources().getColor(R.color.white));

        FStreamManager.getInstance().bindStream(mRequestPublishVideoCallback, this);
    }

    private SmvPublishBusiness.RequestPublishVideoCallback mRequestPublishVideoCallback = new SmvPublishBusiness.RequestPublishVideoCallback() {
        @Override
        public void onPublishStart(String cover) {
            //视频开始发布，切换到小视频标签
            FEventBus.getDefault().post(new EMainSelectTab(AppNavigationTabModel.TabId.SMV));
            cv_video.setVisibility(VISIBLE);
            GlideUtil.load(cover).into(iv_cover);
        }

        @Override
        public void onPublishProgress(float progress) {
            // The cast truncates and values over 100 are capped, e.g. 99.7 shows 99% and 101.5
            // shows 100%.
            int value = (int) progress;
            if (value > 100) {
                value = 100;
            }
            tv_progress.setText(value + "%");
            pgb_progress.setProgress(value);
        }

        @Override
        public void onRequestSuccess() {
            cv_video.setVisibility(GONE);
        }

        @Override
        public void onRequestFinish() {
            cv_video.setVisibility(GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz) {
            return null;
        }
    };
}
