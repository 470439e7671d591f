/*
 * Press-to-talk overlay driven by callbacks from its embedded gesture view. Start creates a
 * timestamped .aac file in the recorder directory, starts an AAC recorder, and shows the overlay
 * with a seconds counter. Finish hides the overlay, then stops and releases the recorder. It hands
 * the file and its duration in milliseconds to the record callback only if the recording was not
 * cancelled, stopped without error and lasted at least MIN_DURATION; otherwise it deletes the
 * file. A non-null mRecorder marks a running recording.
 */
package com.raltedex.live.module.chat.appview;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.databinding.ChatViewChatRecordBinding;
import com.sd.lib.recorder.FMediaRecorder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.view.FAppView;

import java.io.File;

/**
 * 录音浮层：按住说话时显示，录下的语音文件交给回调发送
 */
public class ChatRecordView extends FAppView implements ChatRecordGestureView.Callback
{
    /** 最短录音时长，毫秒 */
    private static final long MIN_DURATION = 1000;

    private final ChatViewChatRecordBinding mBinding;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private RecordCallback mCallback;

    private final Runnable mTimeRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Shows whole elapsed seconds, so 2500 ms gives 2". The runnable reposts itself every
            // second until finish removes it.
            mBinding.tvRecordTime.setText((System.currentTimeMillis() - mStartTime) / 1000 + "\"");
            postDelayed(this, 1000);
        }
    };

    public ChatRecordView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.chat_view_chat_record);
        mBinding = ChatViewChatRecordBinding.bind(getContentView());
        mBinding.viewRecordGesture.setCallback(this);
        // Stays hidden until a recording actually starts.
        setVisibility(View.GONE);
    }

    public void setRecordCallback(RecordCallback callback)
    {
        mCallback = callback;
    }

    /**
     * 把"按住说话"按钮的触摸事件交给这里
     */
    public boolean onTouchRecord(MotionEvent event)
    {
        return mBinding.viewRecordGesture.handleTouch(event);
    }

    @Override
    public void onGestureStart()
    {
        final File dir = FMediaRecorder.getDirectory(FContext.get());
        dir.mkdirs();
        mFile = new File(dir, System.currentTimeMillis() + ".aac");
        try
        {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            // The MediaRecorder setup has to run in this order: source, format, encoder, output
            // file, prepare, start. A failure at any step goes to the catch.
            mRecorder.start();
        } catch (Exception e)
        {
            // On failure the recorder and the file are dropped and the overlay stays hidden, so
            // the later finish returns early because mRecorder is null.
            if (mRecorder != null)
                releaseRecorder();
            mFile.delete();
            FToast.show("录音失败，请检查麦克风权限");
            return;
        }
        mStartTime = System.currentTimeMillis();
        setVisibility(View.VISIBLE);
        // Resets the tip and icons to the normal, non-cancel state for the new recording.
        onGestureCancelStateChanged(false);
        post(mTimeRunnable);
    }

    @Override
    public void onGestureCancelStateChanged(boolean isCancel)
    {
        mBinding.tvTip.setText(isCancel ? "松开手指，取消发送" : "手指上滑，取消发送");
        mBinding.llCancelView.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        mBinding.ivRecord.setVisibility(isCancel ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGestureFinish(boolean isCancel)
    {
        removeCallbacks(mTimeRunnable);
        setVisibility(View.GONE);
        if (mRecorder == null)
            return;

        final boolean stopped = releaseRecorder();
        // Measured after stopping, so the time spent in stop counts toward the duration.
        final long duration = System.currentTimeMillis() - mStartTime;
        if (isCancel || !stopped || duration < MIN_DURATION)
        {
            mFile.delete();
            return;
        }
        if (mCallback != null)
            mCallback.onRecordFinish(mFile, duration);
    }

    private boolean releaseRecorder()
    {
        boolean stopped = true;
        try
        {
            mRecorder.stop();
        } catch (Exception e)
        {
            // If stop throws, the file is treated as unusable; release still runs and the field is
            // cleared in either case.
            stopped = false;
        }
        mRecorder.release();
        mRecorder = null;
        return stopped;
    }

    public interface RecordCallback
    {
        void onRecordFinish(File file, long duration);
    }
}
