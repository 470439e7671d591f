/*
 * Binds the game exchange screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_game_exchange and passes its root to bind, which finds six views by ID and
 * stores them in public final fields. A binding exists only once every lookup succeeds, so its
 * fields are non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.UserProfitExchangeFooterView;

/**
 * 游戏金币兑换界面
 */
public final class ActivityGameExchangeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its LinearLayout type rather than plain View.
     */
    private final LinearLayout rootView;
    public final Button btnExchange;
    public final TextView tvGameCurrency;
    public final TextView tvGameCurrencyText;
    public final TextView tvGameDiamonds;
    public final TextView tvGameDiamondsText;
    public final UserProfitExchangeFooterView viewExchangeInput;

    private ActivityGameExchangeBinding(LinearLayout rootView, Button btnExchange,
            TextView tvGameCurrency, TextView tvGameCurrencyText, TextView tvGameDiamonds,
            TextView tvGameDiamondsText, UserProfitExchangeFooterView viewExchangeInput) {
        this.rootView = rootView;
        this.btnExchange = btnExchange;
        this.tvGameCurrency = tvGameCurrency;
        this.tvGameCurrencyText = tvGameCurrencyText;
        this.tvGameDiamonds = tvGameDiamonds;
        this.tvGameDiamondsText = tvGameDiamondsText;
        this.viewExchangeInput = viewExchangeInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached
     * anywhere.
     */
    public static ActivityGameExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only supplies layout params. Attaching is
     * a separate addView call, which needs parent to be non-null when attachToParent is true.
     */
    public static ActivityGameExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records the ID and field name, then searches rootView's subtree, and the first
     * null breaks out with those values still set. Example: if tv_game_currency and
     * tv_game_diamonds are both absent, the message names tvGameCurrency, because the checks stop
     * at the first gap.
     */
    public static ActivityGameExchangeBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.btn_exchange;
            missingName = "btnExchange";
            Button btnExchange = rootView.findViewById(id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.tv_game_currency;
            missingName = "tvGameCurrency";
            TextView tvGameCurrency = rootView.findViewById(id);
            if (tvGameCurrency == null) {
                break missingId;
            }

            id = R.id.tv_game_currency_text;
            missingName = "tvGameCurrencyText";
            TextView tvGameCurrencyText = rootView.findViewById(id);
            if (tvGameCurrencyText == null) {
                break missingId;
            }

            id = R.id.tv_game_diamonds;
            missingName = "tvGameDiamonds";
            TextView tvGameDiamonds = rootView.findViewById(id);
            if (tvGameDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_game_diamonds_text;
            missingName = "tvGameDiamondsText";
            TextView tvGameDiamondsText = rootView.findViewById(id);
            if (tvGameDiamondsText == null) {
                break missingId;
            }

            id = R.id.view_exchange_input;
            missingName = "viewExchangeInput";
            UserProfitExchangeFooterView viewExchangeInput = rootView.findViewById(id);
            if (viewExchangeInput == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout. Any other root type fails
            // with ClassCastException even after all six children are found.
            return new ActivityGameExchangeBinding((LinearLayout) rootView, btnExchange,
                    tvGameCurrency, tvGameCurrencyText, tvGameDiamonds, tvGameDiamondsText,
                    viewExchangeInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
