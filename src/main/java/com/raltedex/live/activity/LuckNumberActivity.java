/*
 * Shows a searchable, paged list of LuckNumberModel entries that can be bought, plus a bottom bar
 * for renewing the number the user already holds. Startup, pull-to-refresh from either end and
 * every edit of the search box all go through requestData, whose reply fills the adapter and, on a
 * first-page load, resets the selection and the owned-number bar. The adapter's selection callback
 * stores the chosen number and term, which onClickBuy reads, while onClickRenew offers the owned
 * number's own terms. Both paths end in requestBuy, whose success clears the search box and so,
 * through the text watcher, reloads the first page.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LuckNumberAdapter;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LuckNumberModel;
import com.raltedex.live.model.LuckNumberRenewModel;
import com.raltedex.live.model.LuckNumberResponse;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LuckNumberActivity extends BaseActivity
{
    private LinearLayout ll_buy;
    private FRecyclerView rv_content;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private EditText et_search;

    private TextView tv_buy;
    private TextView tv_time;

    private LinearLayout ll_renew;
    private LuckNumberAdapter mAdapter;

    /**
     * Gives requestData the page to ask for and is told in each successful reply whether data
     * arrived and whether a next page exists.
     */
    private FPageHolder mPageHolder = new FPageHolder();
    /**
     * Counts first-page requests so that replies to older ones can be ignored.
     */
    private int mRequestSeq;

    /**
     * Number and term picked in the adapter; both stay null until its callback fires, and
     * onClickBuy refuses to buy while either is missing.
     */
    private LuckNumberModel mSelectNumber;
    private LuckNumberRenewModel mSelectRenew;
    /**
     * Number the user already owns, taken from the latest first-page reply; when it is null, the
     * renew bar is hidden and buying skips the confirmation dialog.
     */
    private LuckNumberResponse.UserLuckNumBean mSelfNumber;

    private TextView tv_number;
    private TextView tv_renew;
    private TextView tv_price;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_luck_number);
        FStatusBarUtils.setTransparent(this);
        initTitle();

        et_search = (EditText) findViewById(R.id.et_search);
        // Only digits can be typed, so the search text sent to the server is numeric or empty.
        et_search.setInputType(InputType.TYPE_CLASS_NUMBER);
        rv_content = (FRecyclerView) findViewById(R.id.view_recycler);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        ll_buy = (LinearLayout) findViewById(R.id.ll_buy);
        ll_renew = (LinearLayout) findViewById(R.id.ll_renew);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_renew = (TextView) findViewById(R.id.tv_renew);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_buy = (TextView) findViewById(R.id.tv_buy);
        tv_number = (TextView) findViewById(R.id.tv_number);

        tv_buy.setOnClickListener(this);
        tv_renew.setOnClickListener(this);

        mAdapter = new LuckNumberAdapter(getActivity());
        mAdapter.setCallback(new LuckNumberAdapter.SelectedCallback()
        {
            @Override
            public void onSelected(LuckNumberModel numberItem, LuckNumberRenewModel renewItem)
            {
                mSelectNumber = numberItem;
                mSelectRenew = renewItem;
                // The price shown is the chosen term's price, not the number's; a first-page
                // reload clears it again.
                tv_price.setText(renewItem.getPrice());
            }
        });

        rv_content.addDividerHorizontal(new FDrawable().color(getResources().getColor(R.color.res_stroke)).size(1));
        rv_content.setAdapter(mAdapter);

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header pull always restarts from the first page and makes older pending
                // replies stale.
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // A footer pull appends the next page and does not change mRequestSeq.
                requestData(true);
            }
        });

        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every keystroke starts a new first-page search; only the reply to the latest one
                // is applied, because of the sequence check in requestData.
                requestData(false);
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Without a stored user the screen closes at once and no request is made.
        UserModel userModel = UserModelDao.query();
        if (userModel == null)
        {
            finish();
        } else
        {
            // The bar is first filled from the cached user so it shows before the server answers;
            // the first reply then overwrites it.
            setBottomBar(userModel.getLuck_num());
            showProgressDialog("");
            requestData(false);
        }
    }

    /**
     * A count of zero or less means no owned number, so the renew bar is hidden; otherwise the
     * value is shown as text.
     */
    private void setBottomBar(int luckNum)
    {
        if (luckNum > 0)
        {
            ll_renew.setVisibility(View.VISIBLE);
            String strLuckNumber = String.valueOf(luckNum);
            tv_number.setText(strLuckNumber);
        } else
        {
            ll_renew.setVisibility(View.GONE);
        }
    }

    private void initTitle()
    {
        FTitle title = (FTitle) findViewById(R.id.title);
        title.getItemMiddle().textTop().setText("靓号");
    }

    /**
     * Sends the search text and page, and applies the reply only if no newer first-page request
     * was started meanwhile. Example: a load-more sent while mRequestSeq is 3 is still pending
     * when the user types, raising it to 4; the load-more reply carries 3 and is dropped, so it
     * cannot append old results to the new list.
     */
    private void requestData(final boolean isLoadMore)
    {
        if (!isLoadMore)
        {
            mRequestSeq++;
        }
        // Copied into a final local so each callback compares the value current when its own
        // request was sent.
        final int requestSeq = mRequestSeq;
        CommonInterface.requestLuckNumber(et_search.getText().toString(),//搜索靓号字符
                mPageHolder.getPageForRequest(isLoadMore),//page
                new AppRequestCallback<LuckNumberResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                        // A reply to a request made before a newer first-page request is ignored.
                        if (requestSeq != mRequestSeq)
                        {
                            return;
                        }
                        // A reply that is not ok leaves the list and the page holder unchanged;
                        // onFinish still runs.
                        if (getActModel().isOk())
                        {
                            List<LuckNumberModel> listDatas = getActModel().getList();
                            // Page state is updated before the adapter, using has_next == 1 as the
                            // only sign that a next page exists.
                            mPageHolder.onSuccess(isLoadMore)
                                    .setHasNextPage(getActModel().getHas_next() == 1)
                                    .setHasData(listDatas)
                                    .update();

                            if (isLoadMore)
                            {
                                mAdapter.getDataHolder().addData(listDatas);
                            } else
                            {
                                // A first-page reply replaces the list, so any earlier selection
                                // no longer matches a shown row; the number selection and the
                                // shown price are cleared.
                                mAdapter.getDataHolder().setData(listDatas);
                                tv_price.setText("");
                                mSelectNumber = null;
                                mSelfNumber = getActModel().getUser_luck_num();
                                if (mSelfNumber != null)
                                {
                                    // The reply's owned number overrides the cached count shown by
                                    // setBottomBar, adding its expiry time.
                                    tv_time.setText("到期时间：" + mSelfNumber.getExpire_time());
                                    tv_number.setText(mSelfNumber.getLuck_num());
                                    ll_renew.setVisibility(View.VISIBLE);
                                } else
                                {
                                    ll_renew.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // Runs for stale and failed replies too, so the refresh spinner, empty-state
                    // check and progress dialog are always released.
                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        view_pull_to_refresh.stopRefreshing();
                        view_state_layout.autoEmpty();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId)
        {
            case R.id.tv_buy:
                onClickBuy();
                break;
            case R.id.tv_renew:
                onClickRenew();
                break;
        }
    }

    /**
     * Does nothing until a first-page reply has supplied an owned number. Menu items are built in
     * the same order as open_time, so the clicked index picks the matching renewal term and price.
     */
    private void onClickRenew()
    {
        if (mSelfNumber == null) return;
        List<String> strDatas = new ArrayList<>();
        final List<LuckNumberRenewModel> open_time = mSelfNumber.getOpen_time();
        for (LuckNumberRenewModel model : open_time)
        {
            // Each item joins the term description, its price and the diamond name from
            // AppRuntimeWorker.
            strDatas.add(model.getTime_desc() + "价格：" + model.getPrice() + AppRuntimeWorker.getDiamondName());
        }
        FDialogMenuView dialogMenuView = new FDialogMenuView(getActivity());
        dialogMenuView.setTextTitle("选择续费日期");
        dialogMenuView.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dialogMenuView.tv_title.setTextColor(getResources().getColor(R.color.res_text_gray_l));
        dialogMenuView.setItems(strDatas.toArray());
        dialogMenuView.setCallback(new DialogMenuView.Callback()
        {
            @Override
            public void onClickItem(View v, int index, DialogMenuView dialogView)
            {
                super.onClickItem(v, index, dialogView);
                LuckNumberRenewModel model = open_time.get(index);
                // Renewal buys the owned number again with the chosen term, using the same
                // purchase request as a new number.
                requestBuy(mSelfNumber.getLuck_num(), model.getTime(), model.getPrice());
            }
        });
        dialogMenuView.getDialoger().show();
    }

    /**
     * Checks that a number with non-empty text and a term are both chosen, toasting the missing
     * one otherwise.
     */
    private void onClickBuy()
    {
        if (mSelectNumber == null || TextUtils.isEmpty(mSelectNumber.getLuck_num()))
        {
            FToast.show("请选择靓号");
            return;
        }
        if (mSelectRenew == null)
        {
            FToast.show("请选择期限");
            return;
        }
        // A user with no owned number buys at once; a user who already owns one must first confirm
        // a dialog showing that number's description.
        if (mSelfNumber == null)
        {
            requestBuy(mSelectNumber.getLuck_num(), mSelectRenew.getTime(), mSelectRenew.getPrice());
        } else
        {
            FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
            dialogConfirmView.setTextContent(mSelfNumber.getDesc());
            dialogConfirmView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    // Reads the selection when confirm is clicked, not when the dialog opened, so
                    // a change made in between is what gets bought.
                    requestBuy(mSelectNumber.getLuck_num(), mSelectRenew.getTime(), mSelectRenew.getPrice());
                }
            });
            dialogConfirmView.getDialoger().show();
        }
    }

    /**
     * Shows a progress dialog that onFinish always dismisses, whether or not the purchase
     * succeeds.
     */
    private void requestBuy(String luckNum, String time, String price)
    {
        showProgressDialog("");
        CommonInterface.requestLuckNumberBuy(luckNum, time, price, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Clearing the search box fires the text watcher, which runs requestData(false);
                // that reloads the first page and refreshes the owned-number bar after a purchase.
                et_search.setText(null);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }
        });
    }
}
