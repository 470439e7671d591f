/*
 * Plays a graffiti gift by downloading one bitmap per image group, mapping the gift's points onto
 * this view's size, and feeding them to a GraffitiImageView animation. Preparation runs only in
 * the Preparing state and only once the view has a nonzero size, so both prepare() and onLayout
 * attempt it. The image loads share mMapGraffitiBitmap, and once every group has an entry the
 * points are transformed and grouped, and the animation length is derived from the item count.
 * Playing starts the animator, and its end schedules the Complete state after a delay; detaching
 * cancels both.
 */
package com.raltedex.module_live.room.module_graffiti_gift.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ViewRoomGraffitiGiftPlayBinding;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.raltedex.module_live.room.module_send_gift.model.GraffitiGiftData;
import com.sd.lib.context.FContext;
import com.sd.lib.graffiti_image.GraffitiImageView;
import com.sd.lib.utils.FImageUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.libcore.utils.FCommonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomGraffitiGiftPlayView extends RoomAnimatorView {
    private final ViewRoomGraffitiGiftPlayBinding mBinding;

    /**
     * Maps each group key to its bitmap and is filled by every load callback, including failures,
     * which store a fallback; so when its size reaches the URL count, all loads have finished.
     */
    private final Map<String, Bitmap> mMapGraffitiBitmap = new HashMap<>();
    /**
     * Runs after the animator ends to move the view to Complete, and is cancelled on detach.
     */
    private final FDelayTask mCompleteTask = new FDelayTask() {
        @Override
        protected void onRun() {
            setState(State.Complete);
        }
    };

    private GraffitiGiftData mGraffitiGiftData;
    /**
     * Pixel side of each ImageView used as a Glide target, converted from the dp value given by
     * AppRuntimeWorker.
     */
    private int mGraffitiItemSize;
    /**
     * Fallback for groups whose image fails to load, replaced by each successfully loaded bitmap;
     * a failure therefore reuses the latest success, or the gift drawable if nothing has loaded
     * yet.
     */
    private Bitmap mLastGiftBitmap;

    /**
     * Animation time per graffiti item; for example, 25 drawn items give 25 * 100 = 2500 as the
     * animator duration.
     */
    public static final int DURATION_PER_ITEM = 100;

    public RoomGraffitiGiftPlayView(Context context, GraffitiGiftData data) {
        super(context, null);

        mGraffitiGiftData = data;
        setContentView(R.layout.view_room_graffiti_gift_play);
        mBinding = ViewRoomGraffitiGiftPlayBinding.bind(getContentView());
        mBinding.viewGraffitiImage.setAnimatorCallback(new GraffitiImageView.AnimatorCallback() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                // Completion does not happen at animation end but waits a further 2000 through the
                // delay task; onDetachedFromWindow removes the pending run.
                mCompleteTask.runDelay(2000);
            }
        });

        mGraffitiItemSize = FResUtil.dp2px(AppRuntimeWorker.getGraffitiItemSize());
    }

    /**
     * Loads the drawable lazily, only when a load fails before any bitmap has succeeded.
     */
    private Bitmap getLastGiftBitmap() {
        if (mLastGiftBitmap == null) {
            mLastGiftBitmap = FImageUtil.getBitmapFromRes(FContext.get(), R.drawable.ic_live_bottom_gift);
        }
        return mLastGiftBitmap;
    }

    @Override
    public void prepare() {
        // Only an Idle view starts preparing, so repeated calls in any other state do nothing.
        if (getState() == State.Idle) {
            setState(State.Preparing);
            prepareInternal();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After a size change, a preparation that was deferred for lack of size can proceed once
        // the view has been laid out.
        if (changed) {
            prepareInternal();
        }
    }

    private void prepareInternal() {
        if (getState() != State.Preparing) {
            return;
        }

        final GraffitiGiftData data = mGraffitiGiftData;
        // A view built with null data fails immediately.
        if (data == null) {
            setState(State.PrepareFailed);
            return;
        }

        final int containerWidth = getWidth();
        final int containerHeight = getHeight();
        // Width and height are 0 before the first layout; returning without changing state leaves
        // the view Preparing, so onLayout retries.
        if (containerWidth <= 0 || containerHeight <= 0) {
            return;
        }

        loadGraffitiImages(data, new FCommonCallback() {
            @Override
            public void onSuccess(Object data) {
                // Points are converted using the container size captured above, not the size at
                // callback time.
                mGraffitiGiftData.transformPoint(containerWidth, containerHeight);
                fillGraffitiData(mGraffitiGiftData);
            }

            @Override
            public void onError(int code, String error) {
                setState(State.PrepareFailed);
            }
        });
    }

    private void fillGraffitiData(GraffitiGiftData data) {
        final Map<String, List<GraffitiGiftData.Point>> mapPoints = data.getGroupPoints();
        if (mapPoints == null || mapPoints.isEmpty()) {
            setState(State.PrepareFailed);
            return;
        }

        int totalItemCount = 0;

        for (Map.Entry<String, List<GraffitiGiftData.Point>> item : mapPoints.entrySet()) {
            final String group = item.getKey();
            final Bitmap bitmap = mMapGraffitiBitmap.get(group);
            // Groups that have points but no bitmap are skipped, and their points are not counted.
            if (bitmap == null) {
                continue;
            }

            final GraffitiImageView.Group modelGroup = new GraffitiImageView.Group(bitmap);
            mBinding.viewGraffitiImage.addGroup(modelGroup);

            final List<GraffitiGiftData.Point> list = item.getValue();
            for (GraffitiGiftData.Point point : list) {
                modelGroup.addItem(new GraffitiImageView.Item(point.getX(), point.getY()));
            }

            totalItemCount += modelGroup.itemCount();
        }

        // Fails if no group had both a bitmap and at least one point, for example when every point
        // list was empty.
        if (totalItemCount <= 0) {
            setState(State.PrepareFailed);
            return;
        }

        // The int product is widened to long; for example, 3 groups of 10 points give 30 * 100 =
        // 3000.
        final long duration = totalItemCount * DURATION_PER_ITEM;
        mBinding.viewGraffitiImage.getGraffitiAnimator().setDuration(duration);
        setState(State.PrepareSuccess);
    }

    private void loadGraffitiImages(GraffitiGiftData data, FCommonCallback callback) {
        final Map<String, String> mapUrls = data.getImage_urls();
        // With no URLs no group can draw, and this is the only path that reports an error back to
        // prepareInternal.
        if (mapUrls == null || mapUrls.isEmpty()) {
            callback.onError(-1, "");
            return;
        }

        final int imageCount = mapUrls.size();
        for (Map.Entry<String, String> item : mapUrls.entrySet()) {
            loadGraffitiImage(item.getKey(), item.getValue(), new FCommonCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Both outcomes add to the map before calling back, so the last load to
                    // finish, whether it succeeded or failed, sees the size equal imageCount and
                    // reports success; for example, 3 URLs where one fails still succeed, with the
                    // fallback bitmap in that group.
                    if (mMapGraffitiBitmap.size() == imageCount) {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (mMapGraffitiBitmap.size() == imageCount) {
                        callback.onSuccess(null);
                    }
                }
            });
        }
    }

    private void loadGraffitiImage(String group, String url, FCommonCallback callback) {
        // Each URL gets its own ImageView of mGraffitiItemSize inside flContainerImage to serve as
        // the Glide target.
        final ImageView imageView = new ImageView(getContext());
        mBinding.flContainerImage.addView(imageView);
        FViewUtil.setSize(imageView, mGraffitiItemSize, mGraffitiItemSize);

        // Glide.with(this) ties the request to this view, and returning false from both listener
        // methods lets Glide still deliver the result to the ImageView.
        Glide.with(this).asBitmap().load(url).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                mMapGraffitiBitmap.put(group, getLastGiftBitmap());
                callback.onError(-1, "");
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                mLastGiftBitmap = resource;
                mMapGraffitiBitmap.put(group, resource);
                callback.onSuccess(null);
                return false;
            }
        }).into(imageView);
    }

    @Override
    protected void startPlayImpl() {
        setState(State.Playing);
        // The animator's duration was set during preparation, and its end triggers mCompleteTask.
        mBinding.viewGraffitiImage.getGraffitiAnimator().start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any pending Complete and stops the animator so that neither runs on a detached
        // view.
        mCompleteTask.removeDelay();
        mBinding.viewGraffitiImage.getGraffitiAnimator().stop();
    }
}
