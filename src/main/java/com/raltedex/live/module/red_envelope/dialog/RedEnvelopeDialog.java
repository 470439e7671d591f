/*
 * Hosts one of four red-envelope views (send, record, count-down, open) in a single FrameLayout
 * and switches between them by type. Each view is created lazily, at most once per dialog, and is
 * given the model again on every switch. Each dialog gets a random UUID that it passes to its
 * views. The event observer, tied to the owner activity's lifecycle, ignores events carrying
 * another UUID. It dismisses the dialog on SEND_SUCCESS, switches to the open view on
 * COUNT_DOWN_OVER, and switches to the record view on WATCH_OPEN_RESULT. show and onDismiss log
 * the dialog and add it to or remove it from RedEnvelopeDialogManager.
 */
package com.raltedex.live.module.red_envelope.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.appview.RedEnvelopeCountDownView;
import com.raltedex.live.module.red_envelope.appview.RedEnvelopeOpenView;
import com.raltedex.live.module.red_envelope.appview.RedEnvelopeRecordView;
import com.raltedex.live.module.red_envelope.appview.RedEnvelopeSendView;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.raltedex.live.module.red_envelope.event.ERedEnvelope;
import com.raltedex.live.module.red_envelope.log.RedEnvelopeLogger;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.live.module.red_envelope.util.RedEnvelopeDialogManager;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.log.FLogger;
import com.sd.lib.utils.FViewUtil;

import java.util.UUID;

public class RedEnvelopeDialog extends FDialoger implements Dialoger.OnDismissListener
{
    public static void showSendView(Activity activity, LiveRoomRedEnvelopeModel info)
    {
        RedEnvelopeDialog dialog = new RedEnvelopeDialog(activity);
        dialog.setRedEnvelopeType(RedEnvelopeOperateType.SEND, info);
        dialog.show();

        // Posted after show() with null data and this dialog's UUID, so listeners can match it to
        // the SEND_DISMISS event posted later.
        ERedEnvelope event = new ERedEnvelope(ERedEnvelope.EventType.SEND_SHOW, null, dialog.getUUID());
        FEventBus.getDefault().post(event);
    }

    public static void showOpenView(Activity activity, LiveRoomRedEnvelopeModel info)
    {
        RedEnvelopeDialog dialog = new RedEnvelopeDialog(activity);
        dialog.setRedEnvelopeType(RedEnvelopeOperateType.OPEN, info);
        dialog.show();
    }

    public static void showCountDownView(Activity activity, LiveRoomRedEnvelopeModel info)
    {
        // A null model shows nothing.
        if (info == null)
        {
            return;
        }

        // Start time and current time are both in epoch seconds. With start 1000 and now 999, left
        // is 1, so the open view is shown straight away; with left 5 the count-down view is shown
        // instead.
        long start = info.getRed_start_time();
        long current = System.currentTimeMillis() / 1000;
        long left = start - current;
        if (left <= 1)
        {
            showOpenView(activity, info);
        } else
        {
            RedEnvelopeDialog dialog = new RedEnvelopeDialog(activity);
            dialog.setRedEnvelopeType(RedEnvelopeOperateType.COUNT_DOWN, info);
            dialog.show();
        }
    }

    //@formatter:off
    private RedEnvelopeSendView     mSendView;
    private RedEnvelopeRecordView   mResultView;
    private RedEnvelopeCountDownView mCountDownView;
    private RedEnvelopeOpenView mOpenView;
    //@formatter:on
    
    private RedEnvelopeOperateType mType;
    /**
     * Identifies this dialog in every event. It is set before any child view is built because each
     * view receives it.
     */
    private final String mUUID;

    private FrameLayout fl_content;

    public RedEnvelopeDialog(Activity activity)
    {
        super(activity);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_red_envelope);
        setBackgroundDim(false);
        // Generated before initView and before any setRedEnvelopeType call, since the views built
        // there take mUUID.
        mUUID = UUID.randomUUID().toString();
        setOnDismissListener(this);
        initView();
    }

    public String getUUID()
    {
        return mUUID;
    }

    @Override
    public void show()
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            sb.append("RedEnvelopeDialog show!").append("\t mType =").append(mType).append("\t mUUID = ").append(mUUID);
            FLogger.get(RedEnvelopeLogger.class).info(sb.toString());
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        super.show();
        // The dialog is added to the manager only after super.show() returns; onDismiss removes
        // it.
        RedEnvelopeDialogManager.getInstance().addDialog(this);
    }

    @Override
    public void onDismiss(Dialoger dialoger)
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            sb.append("RedEnvelopeDialog dismiss!").append("\t mType =").append(mType).append("\t mUUID = ").append(mUUID);
            FLogger.get(RedEnvelopeLogger.class).info(sb.toString());
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        RedEnvelopeDialogManager.getInstance().removeDialog(this);

        // Only send dialogs post a dismiss event; the other types just log and unregister.
        if (mType == RedEnvelopeOperateType.SEND)
        {
            ERedEnvelope event = new ERedEnvelope(ERedEnvelope.EventType.SEND_DISMISS, null, mUUID);
            FEventBus.getDefault().post(event);
        }
    }

    private void initView()
    {
        fl_content = (FrameLayout)findViewById(R.id.fl_content);
    }

    /**
     * mType is set before the view switch, so the logging in show and onDismiss and the
     * SEND_DISMISS check all see the latest type; the chosen view is passed with fl_content to
     * FViewUtil.toggleView.
     */
    public void setRedEnvelopeType(RedEnvelopeOperateType type, LiveRoomRedEnvelopeModel info)
    {
        mType = type;
        switch (type)
        {
        case SEND:
        {
            View view = getSendView(info);
            FViewUtil.toggleView(fl_content, view);
            break;
        }
        case RECORD:
        {
            View view = getRecordView(info);
            FViewUtil.toggleView(fl_content, view);
            break;
        }
        case COUNT_DOWN:
        {
            View view = getCountDownView(info);
            FViewUtil.toggleView(fl_content, view);
            break;
        }
        case OPEN:
        {
            View view = getOpenView(info);
            FViewUtil.toggleView(fl_content, view);
            break;
        }
        }
    }

    /**
     * The view is built on first use and given the model on every call, so switching back to it
     * reuses the same instance with fresh data.
     */
    private RedEnvelopeSendView getSendView(LiveRoomRedEnvelopeModel info)
    {
        if (mSendView == null)
        {
            mSendView = new RedEnvelopeSendView(getOwnerActivity(), null, mUUID);
        }
        mSendView.setParams(info);
        return mSendView;
    }

    private RedEnvelopeRecordView getRecordView(LiveRoomRedEnvelopeModel info)
    {
        if (mResultView == null)
        {
            mResultView = new RedEnvelopeRecordView(getOwnerActivity(), null, mUUID);
        }
        mResultView.setParams(info);
        return mResultView;
    }

    private RedEnvelopeCountDownView getCountDownView(LiveRoomRedEnvelopeModel info)
    {
        if (mCountDownView == null)
        {
            mCountDownView = new RedEnvelopeCountDownView(getOwnerActivity(), null, mUUID);
        }
        mCountDownView.setParams(info);
        return mCountDownView;
    }

    private RedEnvelopeOpenView getOpenView(LiveRoomRedEnvelopeModel info)
    {
        if (mOpenView == null)
        {
            mOpenView = new RedEnvelopeOpenView(getOwnerActivity(), null, mUUID);
        }
        mOpenView.setParams(info);
        return mOpenView;
    }

    /**
     * The field initializer runs right after super(activity), before the rest of the constructor
     * body.
     */
    private final FEventObserver<ERedEnvelope> mEventObserver = new FEventObserver<ERedEnvelope>()
    {
        @Override
        public void onEvent(ERedEnvelope event)
        {
            // Every dialog receives every ERedEnvelope. Only events carrying this dialog's UUID
            // are handled, and event.UUID must be non-null.
            if (!event.UUID.equalsIgnoreCase(mUUID))
            {
                return;// 不是同一个弹框，不处理
            }

            switch (event.type)
            {
            case SEND_SUCCESS:
            {
                dismiss();
                break;
            }
            case COUNT_DOWN_OVER:
            {
                setRedEnvelopeType(RedEnvelopeOperateType.OPEN, event.data);
                break;
            }
            case WATCH_OPEN_RESULT:
            {
                setRedEnvelopeType(RedEnvelopeOperateType.RECORD, event.data);
                break;
            }
            }
        }
    }.setLifecycle(getOwnerActivity());

}
