/*
 * Footer row where the user types a custom exchange amount. It also shows the converted result and
 * an optional rate line. The row listens to its own EditText and passes every text event on to one
 * optional external TextWatcher. Taps on the row, its icon or the field first call the click
 * callback and then doRequestFocus, which focuses the field, shows the keyboard, sets the selected
 * background and, if enabled, shows the check icon; doClearFocus undoes all of this. Result text
 * is built by String.format with a count and the currency name, using either a custom format from
 * setFormatStr or a string resource.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;

public class UserProfitExchangeFooterView extends BaseAppView implements TextWatcher
{
    private LinearLayout mLlExchangeInput;
    private ImageView mIvExchangeDrawable;
    private EditText mEtExchangeInput;
    private TextView mTvExchangeRate;
    private TextView mTvExchangeCount;
    private ImageView mIvExchangeCheck;

    private TextWatcher mTextWatcher;
    private String mCurrencyName;
    private String mFormatStr;
    private boolean checkIconEnabled;

    public UserProfitExchangeFooterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The currency name is set before init because initData, which init runs, puts it into the
        // first result text.
        mCurrencyName = AppRuntimeWorker.getDiamondName();
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_user_profit_exchange_footer);

        initView();
        initListener();
        initData();
    }

    private void initView()
    {
        mLlExchangeInput = (LinearLayout) findViewById(R.id.ll_exchange_input);
        mIvExchangeDrawable = (ImageView) findViewById(R.id.iv_exchange_drawable);
        mEtExchangeInput = (EditText) findViewById(R.id.et_exchange_input);
        mTvExchangeRate = (TextView) findViewById(R.id.tv_exchange_rate);
        mTvExchangeCount = (TextView) findViewById(R.id.tv_exchange_count);
        mIvExchangeCheck = (ImageView) findViewById(R.id.iv_exchange_check);

        checkIconEnabled = true;

        String ticketName = AppRuntimeWorker.getTicketName();
        final String strHint = getResources().getString(R.string.live_user_profit_exchange_custom_hint);
        // The resource hint is a format string filled with the ticket name. setInputHint can later
        // replace the whole hint.
        mEtExchangeInput.setHint(String.format(strHint, ticketName));
    }

    private void initListener()
    {
        // The row registers itself as the field's watcher; see the forwarding methods at the end.
        mEtExchangeInput.addTextChangedListener(this);

        mLlExchangeInput.setOnClickListener(this);
        mIvExchangeDrawable.setOnClickListener(this);
        mEtExchangeInput.setOnClickListener(this);
    }

    public void initData()
    {
        String strInitCount;
        // At construction mFormatStr is still null, so the first text always comes from the
        // resource. initData is public, so a caller that later sets a format or currency can call
        // it again to redraw the zero result.
        if (TextUtils.isEmpty(mFormatStr))
        {
            String strCurrencyName = mCurrencyName;
            final String strInit = getResources().getString(R.string.live_user_profit_exchange_custom_result);
            strInitCount = String.format(strInit, 0, strCurrencyName);
        } else
        {
            strInitCount = String.format(mFormatStr, 0, mCurrencyName);
        }

        FViewBinder.setTextView(mTvExchangeCount, strInitCount, strInitCount);
    }

    /**
     * 选中时是否显示勾勾
     */
    public void setCheckIconEnabled(boolean checkIconEnabled)
    {
        this.checkIconEnabled = checkIconEnabled;
    }

    public void setTextWatcher(TextWatcher textWatcher)
    {
        mTextWatcher = textWatcher;
    }

    private EditTextOnClickCallback mCallback;

    public void setCallback(EditTextOnClickCallback callback)
    {
        mCallback = callback;
    }

    /**
     * A no-op callback is created and stored when none is set, so onClick can call it without a
     * null check.
     */
    public EditTextOnClickCallback getCallback()
    {
        if (mCallback == null)
        {
            mCallback = new EditTextOnClickCallback()
            {
                @Override
                public void onEditTextOnClick()
                {
                }
            };
        }
        return mCallback;
    }

    /**
     * 获取输入的数量
     */
    public long getInputCount()
    {
        return FNumberUtil.getLong(mEtExchangeInput.getText().toString());
    }

    /**
     * 设置自定义数量
     *
     * @param text 对应的文本
     */
    public void setInputCount(CharSequence text)
    {
        // After setText the cursor is moved to the end of the new text, so further typing appends.
        mEtExchangeInput.setText(text);
        mEtExchangeInput.setSelection(mEtExchangeInput.getText().length());
    }

    /**
     * 选中状态获取焦点并且输入框获取焦点
     */
    public void doRequestFocus()
    {
        // 获取焦点
        mEtExchangeInput.setFocusable(true);
        // Both focus flags must be restored, because doClearFocus turns them off and a view that
        // cannot take focus will not accept requestFocus.
        mEtExchangeInput.setFocusableInTouchMode(true);
        mEtExchangeInput.requestFocus();
        // The input method service comes from the context held by FContext. The keyboard request
        // is skipped if no manager is returned.
        InputMethodManager imm = (InputMethodManager) FContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            imm.showSoftInput(mEtExchangeInput, 0);
        }
        // 显示选中背景
        FViewUtil.setBackgroundResource(mLlExchangeInput, R.drawable.user_profit_exchange_selected);
        // 显示勾勾
        FViewUtil.setVisibleOrGone(mIvExchangeCheck, checkIconEnabled);
    }

    public void doClearFocus()
    {
        // 失去焦点
        mEtExchangeInput.setFocusable(false);
        // While the field cannot take focus, tapping it only fires a click. onClick turns that
        // click into the callback plus doRequestFocus.
        mEtExchangeInput.setFocusableInTouchMode(false);
        mEtExchangeInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) FContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            // The keyboard is hidden through the field's window token, which works even though the
            // field has just lost focus.
            imm.hideSoftInputFromWindow(mEtExchangeInput.getWindowToken(), 0);
        }
        // 显示普通背景
        FViewUtil.setBackgroundResource(mLlExchangeInput, R.drawable.user_profit_exchange_normal);
        // 不显示勾勾
        FViewUtil.setVisibleOrGone(mIvExchangeCheck, false);
    }

    /**
     * 清除输入框内容
     */
    public void clearInput()
    {
        // Setting empty text fires the text-change events, so an external watcher also sees the
        // clear.
        mEtExchangeInput.setText("");
    }

    /**
     * 设置下面的汇率说明文字
     */
    public void setRateText(CharSequence text)
    {
        FViewBinder.setTextViewVisibleOrGone(mTvExchangeRate, text);
    }

    public void setFormatStr(String formatStr)
    {
        mFormatStr = formatStr;
    }

    public void setCurrencyName(String currencyName)
    {
        mCurrencyName = currencyName;
    }

    public void setInputHint(CharSequence hint)
    {
        mEtExchangeInput.setHint(hint);
    }

    public void setInputDrawable(int drawable)
    {
        mIvExchangeDrawable.setImageResource(drawable);
    }

    /**
     * The result text uses mFormatStr when one is set, otherwise the resource, always with the
     * count first and the currency name second. For example, a format of "%d %s", currency "coins"
     * and count 25 give "25 coins".
     */
    public void setCountText(long count)
    {
        String strFormatResult;
        if (TextUtils.isEmpty(mFormatStr))
        {
            final String strResult = getResources().getString(R.string.live_user_profit_exchange_custom_result);
            strFormatResult = String.format(strResult, count, mCurrencyName);
        } else
        {
            strFormatResult = String.format(mFormatStr, count, mCurrencyName);
        }
        FViewBinder.setTextView(mTvExchangeCount, strFormatResult, strFormatResult);
    }

    /**
     * This overload takes any Number and formats its longValue, so fractions are cut off: 2.7
     * shows as 2.
     */
    public void setCountText(Number count)
    {
        String strFormatResult;
        if (TextUtils.isEmpty(mFormatStr))
        {
            final String strResult = getResources().getString(R.string.live_user_profit_exchange_custom_result);
            strFormatResult = String.format(strResult, count.longValue(), mCurrencyName);
        } else
        {
            strFormatResult = String.format(mFormatStr, count.longValue(), mCurrencyName);
        }
        FViewBinder.setTextView(mTvExchangeCount, strFormatResult, strFormatResult);
    }

    public interface EditTextOnClickCallback
    {
        void onEditTextOnClick();
    }

    @Override
    public void onClick(View v)
    {
        // Views are matched by resource id, not by identity. The callback runs before the field
        // takes focus.
        int id = v.getId();
        if (id == R.id.et_exchange_input
                || id == R.id.iv_exchange_drawable
                || id == R.id.ll_exchange_input)
        {
            getCallback().onEditTextOnClick();
            doRequestFocus();
        }
    }


    /**
     * Each event is passed on only if a watcher is set. setTextWatcher replaces any earlier
     * watcher, so at most one outside watcher receives events.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        if (mTextWatcher != null)
        {
            mTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (mTextWatcher != null)
        {
            mTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if (mTextWatcher != null)
        {
            mTextWatcher.afterTextChanged(s);
        }
    }

}
