/*
 * Bottom sheet that shows the creator's fan group: a header with avatar and name, and two
 * underline tabs that switch a content frame between a member view and a second view. The
 * constructor sizes the sheet, binds views, then styles the tabs and selects the first one, which
 * lazily builds the member view; that view's callback later fills the header and both tab counts.
 * The rule row opens a rule dialog over this one, while the edit row closes this sheet and opens
 * the rename dialog.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_fan.appview.FanLiveGroupAllAppView;
import com.raltedex.module_fan.appview.FanLiveGroupNewAppView;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

/**
 * 创建者粉丝团
 */
public class FanLiveCreateGroupDialog extends FDialoger implements View.OnClickListener
{
    private View ll_rule;
    private View ll_edit;

    private FTabUnderline tab_all;
    private FTabUnderline tab_new;

    private ImageView iv_head_image;
    private TextView tv_name;

    /**
     * Built on the first selection of its tab and then kept, so switching tabs back and forth
     * reuses the same instance instead of rebuilding it.
     */
    private FanLiveGroupAllAppView mGroupAppView;
    private FanLiveGroupNewAppView mNewAppView;

    /**
     * Tracks which of the two tabs is selected and reports changes to the callback registered in
     * initTabs.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();

    public FanLiveCreateGroupDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_creater_group);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);

        // The sheet height is 55% of the screen, truncated by the int cast; for example a 2000 px
        // screen gives a 1100 px content height.
        int height = (int) (FResUtil.getScreenHeight() * 0.55f);
        FViewUtil.setHeight(getContentView(), height);
        setGravity(Gravity.BOTTOM);

        // initView has to run first because initTabs reads tab_all and tab_new, which stay null
        // until initView finds them.
        initView();
        initTabs();
    }

    private void initView()
    {
        ll_rule = findViewById(R.id.ll_rule);
        ll_edit = findViewById(R.id.ll_edit);

        tab_all = (FTabUnderline) findViewById(R.id.tab_all);
        tab_new = (FTabUnderline) findViewById(R.id.tab_new);

        iv_head_image = (ImageView) findViewById(R.id.iv_head_image);
        tv_name = (TextView) findViewById(R.id.tv_name);

        ll_rule.setOnClickListener(this);
        ll_edit.setOnClickListener(this);
    }

    /**
     * Creates the view once and registers its data callback at that moment, so the header and tab
     * counts are only updated by this instance.
     */
    private FanLiveGroupAllAppView getFanLiveGroupAllAppView()
    {
        if (mGroupAppView == null)
        {
            mGroupAppView = new FanLiveGroupAllAppView(getContext(), null);
            mGroupAppView.setCallback(new FanLiveGroupAllAppView.Callback()
            {
                @Override
                public void notifyFansData(String headImage, String name, String allCount, String newCount)
                {
                    // Counts arrive as strings and are appended after each tab label, replacing
                    // the "0" placeholders written by initTabs.
                    GlideUtil.loadHeadImage(headImage).into(iv_head_image);
                    tv_name.setText(name + "的粉丝团");
                    tab_all.tv_text.setText(getContext().getString(R.string.fan_live_group_text_1) + " " + allCount);
                    tab_new.tv_text.setText(getContext().getString(R.string.fan_live_group_text_2) + " " + newCount);
                }
            });
        }
        return mGroupAppView;
    }

    /**
     * Created without a callback, so the header and both counts are filled only by the view from
     * getFanLiveGroupAllAppView.
     */
    private FanLiveGroupNewAppView getFanLiveGroupNewAppView()
    {
        if (mNewAppView == null)
        {
            mNewAppView = new FanLiveGroupNewAppView(getContext(), null);
        }
        return mNewAppView;
    }

    private void initTabs()
    {
        // Selected and unselected text share color and bottom padding; only the typeface changes,
        // bold marking the selected tab.
        PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties unselected, TextViewProperties selected)
            {
                unselected.setTypeface(Typeface.DEFAULT);
                unselected.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
                unselected.setPaddingBottom(FResUtil.dp2px(10));

                selected.setTypeface(Typeface.DEFAULT_BOLD);
                selected.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
                selected.setPaddingBottom(FResUtil.dp2px(10));
            }
        };

        // The underline is 13dp wide in both states and hidden with INVISIBLE rather than GONE, so
        // it keeps its layout space and the tab text does not shift when the selection changes.
        PropertiesConfig<ViewProperties> viewConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties unselected, ViewProperties selected)
            {
                unselected.setWidth(FResUtil.dp2px(13));
                unselected.setVisibility(View.INVISIBLE);

                selected.setWidth(FResUtil.dp2px(13));
                selected.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
                selected.setVisibility(View.VISIBLE);
            }
        };

        // Both tabs show a count of 0 until the member view reports real numbers through its
        // callback.
        String allText = getContext().getString(R.string.fan_live_group_text_1) + " " + 0;
        tab_all.tv_text.setText(allText);
        // setSelected(false) applies the unselected look up front, so both tabs are styled before
        // the manager selects one.
        FViewSelection.ofTextView(tab_all.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_all.view_underline).setConfig(viewConfig).setSelected(false);

        String newText = getContext().getString(R.string.fan_live_group_text_2) + " " + 0;
        tab_new.tv_text.setText(newText);
        FViewSelection.ofTextView(tab_new.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_new.view_underline).setConfig(viewConfig).setSelected(false);

        // Only selection events act; deselection is ignored, and the newly selected tab's view is
        // placed in fl_content, which is looked up again on every change.
        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    if (item == tab_all)
                    {
                        FViewUtil.toggleView((FrameLayout) findViewById(R.id.fl_content), getFanLiveGroupAllAppView());
                    } else if (item == tab_new)
                    {
                        FViewUtil.toggleView((FrameLayout) findViewById(R.id.fl_content), getFanLiveGroupNewAppView());
                    }
                }
            }
        });
        // setItems runs before performClick so tab_all is a known item when it is selected.
        mSelectManager.setItems(new FTabUnderline[]{tab_all, tab_new});
        // Selecting tab_all here builds the member view during construction, so its data callback
        // can fill the header as soon as the view reports.
        mSelectManager.performClick(tab_all);
    }

    @Override
    public void onClick(View v)
    {
        if (v == ll_rule)
        {
            // Passes 0 for the value that FanLiveJoinPluginDialog fills from the server's
            // is_join_fans; the cast assumes this dialog's context is an Activity.
            FanLiveRuleGroupDialog dialog = new FanLiveRuleGroupDialog((Activity) getContext());
            dialog.setData(0);
            dialog.show();
        } else if (v == ll_edit)
        {
            // This sheet is dismissed first, so the rename dialog is the only one on screen and
            // nothing reopens this sheet after a save.
            dismiss();
            FanLiveCreateModifyDialog dialog = new FanLiveCreateModifyDialog((Activity) getContext());
            dialog.show();
        }
    }
}
