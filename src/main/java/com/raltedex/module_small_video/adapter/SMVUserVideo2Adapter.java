/*
 * Binds small-video entries into sv_item_user_video cells showing a cover, avatar, description,
 * nick name and a count, and opens the video player when a cell is tapped. The player gets the
 * tapped position together with a copy of every item in the adapter at that moment. The
 * constructor takes an Activity because the click handler casts getContext() back to one.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.config.AppConfig;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.raltedex.module_small_video.utils.SMVAtUserTextUtils;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SMVUserVideo2Adapter extends FRecyclerAdapter<SMVideoInfoModel> {

    public SMVUserVideo2Adapter(final Activity activity) {
        super(activity);
    }

	@Override
	public FRecyclerViewHolder<SMVideoInfoModel> onCreateVHolder(ViewGroup parent, int viewType)
	{
		return new ViewHolder(R.layout.sv_item_user_video,parent);
	}

    @Override
    public void onBindData(FRecyclerViewHolder<SMVideoInfoModel> holder, final int position, final SMVideoInfoModel model) {
        final ViewHolder viewHolder = (ViewHolder) holder;

	    // All fields come from model.getInfo(), so every bound item needs a non-null info object.
	    GlideUtil.load(model.getInfo().getHead_image()).into(viewHolder.iv_por);
	    // The view named for play count is filled with the digg count.
	    viewHolder.tv_play_count.setText(model.getInfo().getDigg_count());
        // The description goes through the at-user processor with -1 as its third argument, where
        // the comment adapter passes a colour.
        viewHolder.tv_title.setText(SMVAtUserTextUtils.processAtUserText(model.getInfo().getContent(), model.getInfo().getAt_user_list(), -1));
        viewHolder.tv_nick_name.setText(model.getInfo().getNick_name());
        // The GIF image is preferred as the cover. The static video image is used only when the
        // GIF URL is null or empty.
        if (TextUtils.isEmpty(model.getInfo().getGif_image())) {
            GlideUtil.load(model.getInfo().getVideo_image()).into(viewHolder.iv_video_cover);
        } else {
            GlideUtil.load(model.getInfo().getGif_image()).into(viewHolder.iv_video_cover);
        }

	    viewHolder.fl_root.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			    // The doPlay flag is set and saved in AppConfig before the player is started.
			    AppConfig.get().setDoPlay(true).save();

                Activity activity = (Activity) getContext();
                List<SMVideoInfoModel> listData = getDataHolder().getData();
                // The copy is a new ArrayList holding the same item objects, so the list handed to
                // the player no longer follows later changes to the adapter's own list.
                ArrayList<SMVideoInfoModel> arrayList = new ArrayList<>(listData);
                SMVVideoPlayActivity.start(activity, position, arrayList);
		    }
	    });
    }

    private static class ViewHolder extends FRecyclerViewHolder<SMVideoInfoModel> {
		/**
		 * 根布局
		 */
		private View fl_root;
		/**
		 * 视频封面
		 */
		private ImageView iv_video_cover;
		/**
		 * 用户头像
		 */
		private CircleImageView iv_por;
		/**
		 * 描述
		 */
		private TextView tv_title;
		/**
		 * 点赞数
		 */
		private TextView tv_play_count;
		/**
		 * 用户名称
		 */
		private TextView tv_nick_name;

		private ViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
			fl_root = findViewById(R.id.fl_root);
	        iv_video_cover = findViewById(R.id.iv_video_cover);
	        iv_por = findViewById(R.id.iv_por);
	        tv_title = findViewById(R.id.tv_title);
	        tv_nick_name = findViewById(R.id.tv_nick_name);
            tv_play_count = findViewById(R.id.tv_play_count);
        }

        @Override
        public void onBindData(int position, SMVideoInfoModel model) {

        }
    }
}
