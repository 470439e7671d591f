/*
 * Hosts two tabs, pay records and charge records, and swaps the list area to the view each tab
 * supplies. Subclasses provide the two content views through the abstract getters. Both tabs share
 * one text colour config and one underline config. mSelectManager's callback puts the newly
 * selected tab's view into fl_list_content. The pay-record tab is selected at the end of setup.
 */
package com.raltedex.module_live_pay.appview.record;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public abstract class PayBalanceView extends BaseAppView
{
    private FTabUnderline tab_pay_record; //付费记录
    private FTabUnderline tab_charge_record; //收费记录
    /**
     * Holds the selection state of the two tabs; its callback is the only place the list content
     * gets replaced.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();

    public PayBalanceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_pay_balance);

        tab_pay_record = (FTabUnderline) findViewById(R.id.tab_pay_record);
        tab_charge_record = (FTabUnderline) findViewById(R.id.tab_charge_record);
        initTabs();
    }

    private void initTabs()
    {
        final PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties properties, TextViewProperties other)
            {
                // Sets one text colour for each selection state; the same config object is reused
                // for both tabs so they look alike.
                properties.setTextColor(getResources().getColor(R.color.res_text_gray_s));
                other.setTextColor(getResources().getColor(R.color.res_text_gray_l));
            }
        };

        final PropertiesConfig<ViewProperties> viewConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties properties, ViewProperties other)
            {
                // The underline differs by state: one state is a transparent bar 80dp wide, the
                // other an 18 by 4 dp gradient bar.
                properties.setBackgroundColor(Color.TRANSPARENT)
                        .setWidth(FResUtil.dp2px(80));
                other.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
                other.setWidth(FResUtil.dp2px(18));
                other.setHeight(FResUtil.dp2px(4));
            }
        };

        tab_pay_record.tv_text.setText("付费记录");
        FViewSelection.ofTextView(tab_pay_record.tv_text).setConfig(textConfig);
        FViewSelection.ofView(tab_pay_record.view_underline).setConfig(viewConfig);

        tab_charge_record.tv_text.setText("收费记录");
        FViewSelection.ofTextView(tab_charge_record.tv_text).setConfig(textConfig);
        FViewSelection.ofView(tab_charge_record.view_underline).setConfig(viewConfig);

        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    // Only the selected event does work; the tab being deselected is ignored
                    // because the newly selected tab's call does the replacing.
                    final ViewGroup fl_list_content = (ViewGroup) findViewById(R.id.fl_list_content);
                    if (item == tab_pay_record)
                    {
                        // The getter is called on every selection, so the subclass decides whether
                        // to reuse one view or build a new one each time.
                        FViewUtil.replaceView(fl_list_content, getPayRecordView());
                    } else if (item == tab_charge_record)
                    {
                        FViewUtil.replaceView(fl_list_content, getChargeRecordView());
                    }
                }
            }
        });

        // The items are registered before setSelected, so the pay tab is already in the managed
        // set when it is selected.
        mSelectManager.setItems(new FTabUnderline[]{tab_pay_record, tab_charge_record});
        // init runs from the constructor. If this selection fires the callback immediately,
        // getPayRecordView runs before the subclass's field initializers, so an implementation
        // must not depend on its own instance fields.
        mSelectManager.setSelected(tab_pay_record, true);
    }

    protected abstract View getPayRecordView();

    protected abstract View getChargeRecordView();
}
