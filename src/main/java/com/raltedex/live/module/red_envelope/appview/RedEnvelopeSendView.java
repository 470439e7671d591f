/*
 * Shows the form for sending a red envelope inside the red-envelope dialog. setParams copies the
 * room id, open-delay label, currency name and memo length limit from the shared model. The type
 * radio group switches the amount field between a total amount for the lucky type and a
 * per-envelope amount for the other type. For the other type, a text watcher rewrites the send
 * button to show amount × count. Sending checks the amount and count, uses a default memo when
 * none is given, and posts the request; a successful response stores the diamonds spent in the
 * model and posts SEND_SUCCESS with this view's UUID.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.commonm.RedEnvelopeCommonInterface;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.raltedex.live.module.red_envelope.event.ERedEnvelope;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.utils.FKeyboardUtil;
import com.sd.lib.utils.context.FToast;

public class RedEnvelopeSendView extends BaseRedEnvelopeView implements RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener
{

    private RadioGroup rg_type;
    private RadioButton rb_type_lucky;
    private TextView tv_amount_name;
    private EditText et_amount;
    private TextView tv_amount_unit;
    private EditText et_count;
    private EditText et_content;
    private Switch view_open_type;
    private Button btn_send;
    
    /**
     * Room id taken from the model in setParams and sent as video_id; it stays null until
     * setParams has been called.
     */
    private String mVideoId;

    public RedEnvelopeSendView(Context context, AttributeSet attrs, String uuid)
    {
        super(context, attrs, uuid);
        // Runs after super returns and dereferences every widget field, so the widgets must
        // already be bound by then.
        initListener();
    }

    @Override
    protected void initView()
    {
        rg_type = (RadioGroup)findViewById(R.id.rg_type);
        rb_type_lucky = (RadioButton)findViewById(R.id.rb_type_lucky);
        tv_amount_name = (TextView)findViewById(R.id.tv_amount_name);
        et_amount = (EditText)findViewById(R.id.et_amount);
        tv_amount_unit = (TextView)findViewById(R.id.tv_amount_unit);
        et_count = (EditText)findViewById(R.id.et_count);
        et_content = (EditText)findViewById(R.id.et_content);
        view_open_type = (Switch)findViewById(R.id.view_open_type);
        btn_send = (Button)findViewById(R.id.btn_send);
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.view_red_envelope_send;
    }

    @Override
    protected RedEnvelopeOperateType initType()
    {
        return RedEnvelopeOperateType.SEND;
    }

    @Override
    public void setParams(LiveRoomRedEnvelopeModel info)
    {
        super.setParams(info);

        // mInfo is read right after super.setParams, which is relied on to store info there.
        mVideoId = mInfo.getRoom_id();

        final String time = mInfo.getRed_left_time();
        // The remaining-time string becomes the switch's "on" label, so turning the switch on
        // shows the delay.
        view_open_type.setTextOn(time);

        final String name = mInfo.getRed_diamonds_name();
        tv_amount_unit.setText(name);

        // Caps memo length at the model's red_content value; each call replaces any earlier
        // filters on the field.
        et_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mInfo.getRed_content()) });
    }

    private void initListener()
    {
        rg_type.setOnCheckedChangeListener(this);
        et_amount.setOnEditorActionListener(this);
        et_count.setOnEditorActionListener(this);

        btn_send.setOnClickListener(this);

        et_amount.addTextChangedListener(mTextWatcher);
        et_count.addTextChangedListener(mTextWatcher);
    }

    /**
     * Trimming makes whitespace-only input count as empty in every emptiness check below.
     */
    private String getEtContent(EditText et)
    {
        String result = et.getText().toString();
        return result.trim();
    }

    private TextWatcher mTextWatcher = new TextWatcher()
    {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            int checkId = rg_type.getCheckedRadioButtonId();
            // For the lucky type the amount is already a total, so the button keeps its plain
            // label; onRedEnvelopeTypeChanged resets that label when the lucky type is picked.
            if (checkId == rb_type_lucky.getId())
            {
                return;
            }

            String count = getEtContent(et_count);
            String amount = getEtContent(et_amount);
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(count))
            {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String btnString = getResources().getString(R.string.red_envelope_send_btn_text);
                spannableStringBuilder.append(btnString).append("  ");
                // Both fields are parsed as decimal longs; for example, an amount of "5" and a
                // count of "3" give a total of 15, which is formatted with the currency name.
                long total = Long.valueOf(amount) * Long.valueOf(count);
                String totalString = getResources().getString(R.string.red_envelope_average_type_total_amount, total, mInfo.getRed_diamonds_name());
                SpannableString spannable_amount = new SpannableString(totalString);
                // Shrinks the total to 78% of the button's text size so it reads as a subtitle
                // after the label.
                spannable_amount.setSpan(new RelativeSizeSpan(0.78f), 0, totalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannable_amount);
                btn_send.setText(spannableStringBuilder);
            } else
            {
                // If either field is empty the total cannot be computed, so the button falls back
                // to the plain label.
                btn_send.setText(R.string.red_envelope_send_btn_text);
            }
        }
    };

    private void onClickSend()
    {
        String amount = getEtContent(et_amount);
        if (TextUtils.isEmpty(amount))
        {
            // The warning names the current amount label, which is either the total amount or the
            // single amount depending on the selected type.
            String warn = getResources().getString(R.string.red_envelope_amount_warn, tv_amount_name.getText());
            FToast.show(warn);
            return;
        }

        String count = getEtContent(et_count);
        if (TextUtils.isEmpty(count))
        {
            String warn = getResources().getString(R.string.red_envelope_count_warn);
            FToast.show(warn);
            return;
        }
        String content = getEtContent(et_content);
        if (TextUtils.isEmpty(content))
        {
            // An empty memo is replaced by the hint text, so the server always receives a
            // non-empty memo.
            content = getResources().getString(R.string.red_envelope_content_hint);
        }

        requestSendRedEnvelope(Long.valueOf(amount), Long.valueOf(count), content);
    }

    private void requestSendRedEnvelope(final long amount, final long count, String content)
    {
        // The server expects 0 for the lucky type and 1 for the per-envelope type; the same value
        // later decides how the diamonds spent are computed.
        final int type;
        int checkId = rg_type.getCheckedRadioButtonId();
        if (checkId == rb_type_lucky.getId())
        {
            type = 0;
        } else
        {
            type = 1;
        }
        // time_type is 1 when the delayed-open switch is on and 0 otherwise.
        int time_type = view_open_type.isChecked() ? 1 : 0;
        // The same amount is sent as both diamonds and one_diamonds; the selected type tells the
        // server how to read it.
        RedEnvelopeCommonInterface.requestSendRedEnvelope(mVideoId, count, type, amount, amount, content, time_type, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // The callback also runs for replies the server rejected, so nothing changes
                // unless the response reports ok.
                if (!getActModel().isOk())
                {
                    return;
                }
                // Lucky: the amount is the total spent. Otherwise the amount is per envelope, so 5
                // diamonds × 3 envelopes gives 15.
                long diamonds;
                if (type == 0)
                {
                    diamonds = amount;
                } else
                {
                    diamonds = amount * count;
                }

                mInfo.setRed_diamonds(String.valueOf(diamonds));
                // The UUID ties the event to the owning dialog, which dismisses only when the UUID
                // matches its own.
                ERedEnvelope event = new ERedEnvelope(ERedEnvelope.EventType.SEND_SUCCESS, mInfo, UUID);
                FEventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == btn_send.getId())
        {
            onClickSend();
        }
    }

    private void onRedEnvelopeTypeChanged(int checkId)
    {
        // Clearing the amount fires mTextWatcher, which drops any total shown for the other type.
        et_amount.setText("");
        if (checkId == rb_type_lucky.getId())
        {
            tv_amount_name.setText(R.string.red_envelope_total_amount);
            btn_send.setText(R.string.red_envelope_send_btn_text);
        } else
        {
            tv_amount_name.setText(R.string.red_envelope_single_amount);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        onRedEnvelopeTypeChanged(checkedId);
    }

    /**
     * Hides the keyboard on any editor action. It returns true (consumed) for IME actions that
     * carry no key event and for the Enter key, and false for other keys.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        FKeyboardUtil.hide(v);
        if (event == null)
        {
            return true;
        }

        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
        {
            return true;
        }
        return false;
    }

}
