/*
 * Confirm dialog for entering a room price, with a label for the pay mode: per minute or per
 * scene. bindPrice sets the allowed range and the input hint. A text watcher lowers any value
 * above the maximum to the maximum while the user types. The minimum is only shown in the hint and
 * is not enforced here. The soft keyboard opens on the price field 300 ms after the dialog is
 * attached, and the pending task is cancelled on detach.
 */
package com.raltedex.module_live_pay.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.FKeyboardUtil;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.extend.FDelayTask;

public class RoomPaySetPriceDialog extends FDialogConfirmView
{
    private TextView tv_pay_way;
    private EditText et_diamond;

    private int mMinPrice;
    /**
     * A value of 0 or less means no upper bound, both for the hint and for clamping.
     */
    private int mMaxPrice;

    public RoomPaySetPriceDialog(Activity activity)
    {
        super(activity);
        this.setCustomView(R.layout.dialog_room_pay_set_price);
        this.getDialoger().setCancelable(false);
        this.getDialoger().setCanceledOnTouchOutside(false);
        et_diamond = (EditText) findViewById(R.id.et_diamond);
        tv_pay_way = (TextView) findViewById(R.id.tv_pay_way);
        et_diamond.addTextChangedListener(mTextWatcher);
    }

    public void bindPrice(int minPrice, int maxPrice)
    {
        mMinPrice = minPrice;
        mMaxPrice = maxPrice;

        // For example, bindPrice(10, 0) gives the hint "10<=价格" and bindPrice(10, 500) gives
        // "10<=价格<=500".
        String hint = minPrice + "<=价格";
        if (maxPrice > 0)
        {
            hint += ("<=" + maxPrice);
        }
        et_diamond.setHint(hint);
    }

    public void setPayByTime()
    {
        tv_pay_way.setText("$/分钟");
    }

    public void setPayByScene()
    {
        tv_pay_way.setText("$/场");
    }

    public int getInputPrice()
    {
        return FNumberUtil.getInt(et_diamond.getText().toString());
    }

    private final TextWatcher mTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            String strPrice = et_diamond.getText().toString();
            // An empty field is left alone, so the user can clear it.
            if (TextUtils.isEmpty(strPrice))
            {
                return;
            }

            int price = FNumberUtil.getInt(strPrice);

            // For example, with a max of 500, typing 650 replaces the text with "500" and moves
            // the cursor to its end. The setText call runs this watcher again, but 500 is not
            // above 500, so it stops there.
            if (mMaxPrice > 0 && price > mMaxPrice)
            {
                strPrice = String.valueOf(mMaxPrice);
                et_diamond.setText(strPrice);
                et_diamond.setSelection(strPrice.length());
            }
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Shows the keyboard on the price field after a 300 ms delay once the dialog is attached.
        mDelayTask.runDelay(300);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Removes a keyboard show that is still pending if the dialog is detached before the delay
        // ends.
        mDelayTask.removeDelay();
    }

    private final FDelayTask mDelayTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            FKeyboardUtil.show(et_diamond);
        }
    };
}
