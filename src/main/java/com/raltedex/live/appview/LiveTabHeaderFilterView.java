/*
 * Shows the current city and gender filter from the shared LiveFilterModel in two labels and lets
 * the user change each through a slide-up dialog. On construction it reads the saved filter; if no
 * city is saved, it requests an area list for the saved sex, then stores and shows the first city.
 * A tap on either label builds the matching dialog once, keeps it, and shows it anchored to that
 * label. The label's arrow icon points up while its dialog is showing and down after dismissal. A
 * selection updates the label, hands the model to the registered Callback and closes the dialog.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.LiveSelectAreaDialog;
import com.raltedex.live.dialog.LiveSelectGenderDialog;
import com.raltedex.live.model.IndexSearch_areaActModel;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.SelectCityModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.animator.SlideBottomTopCreator;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class LiveTabHeaderFilterView extends FControlView
{
    private TextView tv_area;
    private TextView tv_gender;

    /**
     * Receives the filter model after a gender or area selection; it may stay null, and then
     * selections only update the labels.
     */
    private Callback mCallback;

    public LiveTabHeaderFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_tab_header_filter);
        initView();
        // initView must run before initData, because initData writes into tv_area and tv_gender,
        // which initView looks up.
        initData();
    }

    private void initView()
    {
        tv_area = findViewById(R.id.tv_area);
        tv_gender = findViewById(R.id.tv_gender);

        tv_area.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
    }

    private void initData()
    {
        LiveFilterModel model = LiveFilterModel.get();

        final String city = model.getCity();
        // A null or empty saved city triggers a network lookup, and tv_area keeps its layout text
        // until a usable response arrives.
        if (TextUtils.isEmpty(city))
        {
            CommonInterface.requestIndexSearch_area(LiveFilterModel.get().getSex(), new AppRequestCallback<IndexSearch_areaActModel>()
            {
                @Override
                public void onSuccess()
                {
                    IndexSearch_areaActModel actModel = getActModel();
                    // Only a successful response with a non-empty list changes anything; otherwise
                    // the saved city stays empty and the next construction requests again.
                    if (actModel.isOk())
                    {
                        List<SelectCityModel> list = actModel.getList();
                        if (!FCollectionUtil.isEmpty(list))
                        {
                            SelectCityModel selectCityModel = list.get(0);
                            // Persisting the first city means later instances take the else branch
                            // and skip the request.
                            LiveFilterModel.get().setCity(selectCityModel.getCity()).save();
                            tv_area.setText(selectCityModel.getCity());
                        }
                    }
                }

                @Override
                public void onFinish()
                {
                    super.onFinish();
                }
            });
        } else
        {
            tv_area.setText(city);
        }
        int sex = model.getSex();
        // Gender is shown immediately from the saved model, independent of the city request, e.g.
        // sex 2 gives "女" and 0 gives "性别不限".
        tv_gender.setText(getGenderFormat(sex));
    }

    @Override
    public void onClick(View v)
    {
        {
            // super.onClick runs for every click before the view identity picks which dialog to
            // open; clicks on other views do nothing more here.
            super.onClick(v);
            if (v == tv_area)
            {
                onClickArea();
            } else if (v == tv_gender)
            {
                onClickGender();
            }
        }
    }

    private void onClickGender()
    {
        getDialogGender().showTarget(tv_gender);
    }

    /**
     * Null until the first gender tap, then reused, so its listeners are attached only once.
     */
    LiveSelectGenderDialog mDialogGender;

    private LiveSelectGenderDialog getDialogGender()
    {
        if (mDialogGender == null)
        {
            mDialogGender = new LiveSelectGenderDialog(getActivity());
            mDialogGender.setAnimatorCreator(new SlideBottomTopCreator());

            mDialogGender.setOnShowListener(new Dialoger.OnShowListener()
            {
                @Override
                public void onShow(Dialoger dialoger)
                {
                    tv_gender.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_while_up, 0);
                }
            });

            mDialogGender.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    tv_gender.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_while_down, 0);
                }
            });

            mDialogGender.setCallback(new LiveSelectGenderDialog.Callback()
            {
                @Override
                public void onSelectGender(LiveFilterModel model)
                {
                    // The callback sees the new model before the label changes; dismissing
                    // afterwards fires the dismiss listener that flips the arrow back down.
                    if (mCallback != null)
                    {
                        mCallback.onRefreshCallback(model);
                    }
                    tv_gender.setText(getGenderFormat(model.getSex()));

                    mDialogGender.dismiss();

                }
            });
        }
        return mDialogGender;
    }

    private void onClickArea()
    {
        getDialogArea().showTarget(tv_area);
    }

    LiveSelectAreaDialog mDialogArea;

    private LiveSelectAreaDialog getDialogArea()
    {
        if (mDialogArea == null)
        {
            mDialogArea = new LiveSelectAreaDialog(getActivity());
            mDialogArea.setAnimatorCreator(new SlideBottomTopCreator());

            mDialogArea.setOnShowListener(new Dialoger.OnShowListener()
            {
                @Override
                public void onShow(Dialoger dialoger)
                {
                    tv_area.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_while_up, 0);
                }
            });

            mDialogArea.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    tv_area.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_while_down, 0);
                }
            });

            // The area dialog reuses the LiveSelectAreaView callback, which adds an empty-area
            // click besides the selection.
            mDialogArea.setCallback(new LiveSelectAreaView.Callback()
            {
                @Override
                public void onSelectFinish(LiveFilterModel model)
                {
                    if (mCallback != null)
                    {
                        mCallback.onRefreshCallback(model);
                    }
                    tv_area.setText(model.getCity());
                    mDialogArea.dismiss();
                }

                @Override
                public void onClickEmpty()
                {
                    // Tapping the empty area only closes the dialog: no label change and no
                    // callback.
                    mDialogArea.dismiss();
                }
            });
        }
        return mDialogArea;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Any value other than 1 or 2, including 0 or negatives, falls through to the "no gender
     * limit" label.
     */
    private String getGenderFormat(int gender)
    {
        if (gender == 1)
        {
            return "男";
        } else if (gender == 2)
        {
            return "女";
        } else
        {
            return "性别不限";
        }
    }

    /**
     * Implemented by the host, and called from both dialogs' selection handlers with the model
     * each dialog returns.
     */
    public interface Callback
    {
        void onRefreshCallback(LiveFilterModel model);

    }
}
