/*
 * Plays an SVGA gift in an SVGAImageView under the base class's player states, taking the file
 * from SvgaDiskCache or downloading it first. prepare moves Idle to Preparing, starts
 * downloadSvgaFile and installs a repeat callback. The file then goes through decodeSvgaFile,
 * guarded by a timeout task that retries, into mSVGAVideoEntity and mSVGADrawable. prepareInternal
 * reaches PrepareSuccess only after decoding and a successful applyScaleType, so it runs from the
 * decode callback and on layout changes. Detaching cancels the download, the timeout and playback,
 * and deletes the downloaded file.
 */
package com.raltedex.module_live.room.module_animator.appview.gift_confg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.log.SvgaLogger;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView.State;
import com.raltedex.module_live.utils.SvgaDiskCache;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.callback.FileRequestCallback;
import com.sd.lib.http.impl.GetRequest;
import com.sd.lib.http.utils.TransmitParam;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FDelayTask;

import java.io.File;
import java.io.FileInputStream;

public class RoomGiftConfigViewSvga extends RoomGiftConfigView
{
    public RoomGiftConfigViewSvga(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_gift_config_svga);

        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        iv_image = (SVGAImageView) findViewById(R.id.iv_image);

        // Loops are effectively unbounded, so the animation does not end on its own; onRepeat
        // counting or mCompleteTask decides when to stop.
        iv_image.setLoops(Integer.MAX_VALUE);
        tv_nickname.setVisibility(View.INVISIBLE);

        mSVGAParser = new SVGAParser(context);
    }

    private LinearLayout ll_all;
    private TextView tv_nickname;
    private SVGAImageView iv_image;
    private SVGADrawable mSVGADrawable;
    /**
     * Decoded result; its video size drives the gift size, and prepareInternal requires it to be
     * present.
     */
    private SVGAVideoEntity mSVGAVideoEntity;

    private final SVGAParser mSVGAParser;

    private boolean mIsPlayCount = false;
    private int mPlayCount = 0;
    private boolean mShowUserInfo = false;
    /**
     * Handle of the running download, cleared in onFinish and by cancelDownload, so it is non-null
     * only while a request is in progress.
     */
    private RequestHandler mDownloadRequestHandler;
    /**
     * File the download writes to, kept so onDetachedFromWindow can delete it; stays null when the
     * cache supplied the file.
     */
    private File mSvgaFile;
    /**
     * Last file passed to decodeSvgaFile, reused by the timeout task when it retries.
     */
    private File mDecodeFile;
    /**
     * Counts decode timeouts over this view's life, across every retry.
     */
    private int mDecodeRetryCount;

    @Override
    public void setConfig(GifConfigModel config)
    {
        super.setConfig(config);

        FLogger.get(SvgaLogger.class)
                .info("setConfig" + "" + new FLogBuilder()
                        .pair("type", config.getType())
                        .pair("play_count", config.getPlay_count())
                        .pair("duration", config.getDuration())
                        .pair("show_user", config.getShow_user())
                        .pair("gif_gift_show_style", config.getGif_gift_show_style())
                        .instance(this));

        switch (config.getType())
        {
            case 1:
                ll_all.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                break;
            case 2:
                ll_all.setGravity(Gravity.CENTER);
                break;
            case 3:
                ll_all.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
            default:
                ll_all.setGravity(Gravity.CENTER);
                break;
        }

        // Fails when there is neither a play_count nor a duration; when both are set, play_count
        // decides the ending.
        if (config.getPlay_count() <= 0 && config.getDuration() <= 0)
        {
            setState(State.PrepareFailed);
            return;
        }

        if (config.getPlay_count() > 0)
        {
            mIsPlayCount = true;
            mPlayCount = 0;
        }

        mShowUserInfo = (config.getShow_user() == 1);
    }

    private void bindTextTop()
    {
        if (mShowUserInfo)
        {
            FViewUtil.setVisibility(tv_nickname, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(tv_nickname, View.GONE);
        }
    }

    @Override
    public void setTextTop(String text)
    {
        tv_nickname.setText(text);
    }

    @Override
    protected int getContainerHeight()
    {
        // Reserves the nickname's height when it is shown: 600 minus an 80-high nickname leaves
        // 520 for the animation.
        final int topHeight = mShowUserInfo ? FViewUtil.getHeight(tv_nickname) : 0;
        return getHeight() - topHeight;
    }

    @Override
    protected int getGiftWidth()
    {
        if (mSVGAVideoEntity == null)
        {
            return 0;
        }

        // Prefers the size stored in the SVGA file; when it is missing or zero, the config's
        // animation_width is used, e.g. a video width of 0 with animation_width 750 gives 750.
        final SVGARect rect = mSVGAVideoEntity.getVideoSize();
        if (rect != null && rect.getWidth() != 0)
        {
            return (int) rect.getWidth();
        } else
        {
            return getConfig().getAnimation_width();
        }
    }

    @Override
    protected int getGiftHeight()
    {
        if (mSVGAVideoEntity == null)
        {
            return 0;
        }

        // Same fallback as the width: a zero or missing video height falls back to
        // animation_height.
        final SVGARect rect = mSVGAVideoEntity.getVideoSize();
        if (rect != null && rect.getHeight() != 0)
        {
            return (int) rect.getHeight();
        } else
        {
            return getConfig().getAnimation_height();
        }
    }

    @Override
    protected void onUpdatePlayViewSize(int width, int height)
    {
        FViewUtil.setSize(iv_image, width, height);
    }

    @Override
    public void prepare()
    {
        // Acts only from Idle, so a second prepare call starts no second download or decode.
        if (getState() == State.Idle)
        {
            setState(State.Preparing);
            downloadSvgaFile();

            iv_image.setLoops(Integer.MAX_VALUE);
            iv_image.setCallback(new SVGACallback()
            {
                @Override
                public void onPause()
                {
                }

                @Override
                public void onRepeat()
                {
                    // Each repeat callback counts one play; with play_count 2, the second repeat
                    // stops playback. Without counting, repeats are ignored and mCompleteTask ends
                    // playback.
                    if (mIsPlayCount)
                    {
                        mPlayCount++;
                        FLogger.get(SvgaLogger.class).info("play onRepeat" + new FLogBuilder()
                                .pair("mPlayCount", mPlayCount)
                                .instance(RoomGiftConfigViewSvga.this));

                        if (mPlayCount >= getConfig().getPlay_count())
                        {
                            stopPlayInternal();
                        }
                    }
                }

                @Override
                public void onFinished()
                {
                }

                @Override
                public void onStep(int frame, double percentage)
                {
                }
            });
        }
    }

    private void downloadSvgaFile()
    {
        final String url = getConfig().getUrl();
        FLogger.get(SvgaLogger.class).info("downloadSvgaFile" + new FLogBuilder()
                .pair("url", url)
                .instance(this));

        // An empty url cannot be fetched, so preparation fails at once.
        if (TextUtils.isEmpty(url))
        {
            FLogger.get(SvgaLogger.class).severe("downloadSvgaFile url is empty" + new FLogBuilder()
                    .instance(this));
            setState(State.PrepareFailed);
            return;
        }

        final File cacheFile = SvgaDiskCache.getInstance().get(url);
        // A cached file that still exists skips the network and goes straight to decoding.
        if (cacheFile != null && cacheFile.exists())
        {
            FLogger.get(SvgaLogger.class).info("downloadSvgaFile cancel. cache file was found" + new FLogBuilder()
                    .instance(this));
            decodeSvgaFile(cacheFile);
            return;
        }

        // Downloads are written under a "live_svga" cache dir; without that dir there is nowhere
        // to write, so preparation fails.
        final File dir = FFileUtil.getCacheDir("live_svga", getContext());
        if (dir == null)
        {
            FLogger.get(SvgaLogger.class).severe("downloadSvgaFile create cache dir failed" + new FLogBuilder()
                    .instance(this));
            setState(State.PrepareFailed);
            return;
        }

        // Cancels any download still running from an earlier call, so mDownloadRequestHandler only
        // ever refers to the newest request.
        cancelDownload();
        mSvgaFile = FFileUtil.newFileUnderDir(dir, "svga");
        Request request = new GetRequest();
        request.setBaseUrl(url);
        mDownloadRequestHandler = request.execute(new FileRequestCallback(mSvgaFile)
        {
            @Override
            public void onStart()
            {
                super.onStart();
                FLogger.get(SvgaLogger.class).info("downloadSvgaFile onStart" + new FLogBuilder()
                        .instance(RoomGiftConfigViewSvga.this));
            }

            @Override
            protected void onProgressDownload(TransmitParam param)
            {
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(SvgaLogger.class).info("downloadSvgaFile onSuccess" + new FLogBuilder()
                        .instance(RoomGiftConfigViewSvga.this));
                final File file = getFile();
                // Stores the file in the disk cache under its url before decoding, so later views
                // with the same url take the cache path.
                SvgaDiskCache.getInstance().put(url, file);
                decodeSvgaFile(file);
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(SvgaLogger.class).severe("downloadSvgaFile onError" + new FLogBuilder()
                        .instance(RoomGiftConfigViewSvga.this), e);
                setState(State.PrepareFailed);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs after both success and error, so the handle never outlives its request.
                mDownloadRequestHandler = null;
            }
        });
    }

    private void decodeSvgaFile(File file)
    {
        FLogger.get(SvgaLogger.class).info("decodeSvgaFile" + new FLogBuilder()
                .pair("file", file)
                .instance(this));

        // Saved before decoding so the timeout task can retry this same file.
        mDecodeFile = file;
        try
        {
            final FileInputStream is = new FileInputStream(file);
            // Started before decoding so that a parser that never calls back still ends in a retry
            // or a failure; both callbacks cancel it.
            mDecodeTimeoutTask.runDelay(2000);
            mSVGAParser.decodeFromInputStream(is, "", new SVGAParser.ParseCompletion()
            {
                @Override
                public void onComplete(SVGAVideoEntity videoItem)
                {
                    FLogger.get(SvgaLogger.class).info("decodeSvgaFile onComplete" + new FLogBuilder()
                            .instance(RoomGiftConfigViewSvga.this));
                    mDecodeTimeoutTask.removeDelay();
                    mSVGAVideoEntity = videoItem;
                    mSVGADrawable = new SVGADrawable(videoItem);
                    prepareInternal();
                }

                @Override
                public void onError()
                {
                    FLogger.get(SvgaLogger.class).severe("decodeSvgaFile onError" + new FLogBuilder()
                            .instance(RoomGiftConfigViewSvga.this));

                    mDecodeTimeoutTask.removeDelay();
                    setState(State.PrepareFailed);
                }
            }, true);
        } catch (Exception e)
        {
            // Covers errors such as failing to open the file, e.g. a cached file that was removed,
            // and fails preparation.
            FLogger.get(SvgaLogger.class).severe("decodeSvgaFile error" + new FLogBuilder()
                    .instance(this), e);
            mDecodeTimeoutTask.removeDelay();
            setState(State.PrepareFailed);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // A size change gives applyScaleType a nonzero container; outside Preparing,
        // prepareInternal ignores the call.
        if (changed)
        {
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        // Needs Preparing, both decode results and a successful scale; if any of these is missing,
        // the state stays unchanged for a later call.
        if (getState() == State.Preparing
                && mSVGAVideoEntity != null
                && mSVGADrawable != null
                && applyScaleType())
        {
            setState(State.PrepareSuccess);
        }
    }

    @Override
    protected void startPlayImpl()
    {
        bindTextTop();
        setState(State.Playing);
        startPlayInternal();
    }

    /**
     * Runs after delay_time; the drawable is attached only then, and in duration mode the
     * completion timer starts from this point.
     */
    private final FDelayTask mPlayTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            iv_image.setImageDrawable(mSVGADrawable);
            iv_image.startAnimation();
            FLogger.get(SvgaLogger.class).info("startAnimation" + new FLogBuilder()
                    .pair("mIsPlayCount", mIsPlayCount)
                    .instance(RoomGiftConfigViewSvga.this));

            if (!mIsPlayCount)
            {
                mCompleteTask.runDelay(getConfig().getDuration());
            }
        }
    };

    private final FDelayTask mCompleteTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            FLogger.get(SvgaLogger.class).info("complete task run" + new FLogBuilder()
                    .instance(RoomGiftConfigViewSvga.this));
            stopPlayInternal();
        }
    };

    /**
     * Each timeout decodes the last decoded file again. The third timeout gives up instead. It fails only if
     * still Preparing, so an earlier success or failure is kept.
     */
    private final FDelayTask mDecodeTimeoutTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            mDecodeRetryCount += 1;
            FLogger.get(SvgaLogger.class).severe("decodeSvgaFile timeout" + new FLogBuilder()
                    .pair("mDecodeRetryCount", mDecodeRetryCount)
                    .instance(RoomGiftConfigViewSvga.this));

            if (mDecodeRetryCount >= 3)
            {
                if (getState() == State.Preparing)
                {
                    setState(State.PrepareFailed);
                }
                return;
            }

            decodeSvgaFile(mDecodeFile);
        }
    };

    private void startPlayInternal()
    {
        // delay_time is read at play start, not in setConfig, so it reflects whatever config is
        // current when playback begins.
        final long delay = getConfig().getDelay_time();
        FLogger.get(SvgaLogger.class).info("startPlayInternal" + new FLogBuilder()
                .pair("delay", delay)
                .instance(this));

        mPlayTask.runDelay(delay);
    }

    private void stopPlayInternal()
    {
        // Both tasks are cancelled first, so a stop during the delay cannot start playback later,
        // and a second stop cannot arrive from the timer.
        mPlayTask.removeDelay();
        mCompleteTask.removeDelay();
        iv_image.stopAnimation();
        setState(State.Complete);
    }

    private void cancelDownload()
    {
        if (mDownloadRequestHandler != null)
        {
            mDownloadRequestHandler.cancel();
            mDownloadRequestHandler = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FLogger.get(SvgaLogger.class).info("+++++ onAttachedToWindow" + new FLogBuilder()
                .instance(this));
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FLogger.get(SvgaLogger.class).info("----- onDetachedFromWindow" + new FLogBuilder()
                .instance(this));

        // The timeout is removed before anything else so no retry decodes after detach, and the
        // download is cancelled so no callback decodes later; only then is playback stopped and
        // the downloaded file deleted.
        mDecodeTimeoutTask.removeDelay();
        cancelDownload();
        stopPlayInternal();
        FFileUtil.delete(mSvgaFile);
    }
}
