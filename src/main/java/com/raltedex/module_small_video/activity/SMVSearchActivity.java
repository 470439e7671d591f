package com.raltedex.module_small_video.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_small_video.appview.SMVSearchLiveView;
import com.raltedex.module_small_video.appview.SMVSearchUserView;
import com.raltedex.module_small_video.appview.SMVSearchVideoView;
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
 * Searches small videos, live rooms and users from one text box and shows one result view at a
 * time under three underlined tabs. Each edit sends the whole current text to all three result
 * views, whichever tab is showing, so a tab switch shows results that were already requested. The
 * result views are created on first use and kept in fields, and picking a tab puts the matching
 * view into the content frame.
 */
public class SMVSearchActivity extends BaseActivity
{
    private View rl_back;
    private EditText et_search;
    private FTabUnderline tab_video;
    private FTabUnderline tab_live;
    private FTabUnderline tab_user;
    private FrameLayout fl_content;

    /**
     * Created lazily by their getters and kept for the life of the activity, so each tab always
     * shows the same instance.
     */
    private SMVSearchVideoView mSMVSearchVideoView;
    private SMVSearchUserView mSMVSearchUserView;
    private SMVSearchLiveView mSMVSearchLiveView;
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();

    /**
     * Opens the search screen from the given activity with no extras.
     */
    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, SMVSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_search);
        // initView must run first because initTabs and initListener use the views it finds.
        initView();
        initTabs();
        initListener();
    }

    private void initView()
    {
        rl_back = findViewById(R.id.rl_back);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setHint(getString(R.string.smv_search_text_4));
        tab_video = (FTabUnderline) findViewById(R.id.tab_video);
        tab_live = (FTabUnderline) findViewById(R.id.tab_live);
        tab_user = (FTabUnderline) findViewById(R.id.tab_user);
        fl_content = (FrameLayout) findViewById(R.id.fl_content);
    }

    private void initListener()
    {
        // Routes the back button to this activity's onClick, which closes the screen.
        rl_back.setOnClickListener(this);

        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            // Runs on every change, including deletion down to an empty string, and sends that
            // text to all three views; typing "cat" one letter at a time sends "c", "ca" and "cat"
            // to each, nine request calls in all.
            @Override
            public void afterTextChanged(Editable s)
            {
                String content = s.toString();
                getSMVSearchVideoView().request(content);
                getSMVSearchLiveView().request(content);
                getSMVSearchUserView().request(content);
            }
        });
    }

    private void initTabs()
    {
        // All three tabs share these configs: grey text when unselected and main-colour text when
        // selected, plus a 13 dp transparent underline when unselected and a main-colour one when
        // selected.
        PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties unselected, TextViewProperties selected)
            {
                unselected.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                selected.setTextColor(getResources().getColor(R.color.res_main_color));
            }
        };
        PropertiesConfig<ViewProperties> underlineConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties unselected, ViewProperties selected)
            {
                unselected.setWidth(FResUtil.dp2px(13.0F));
                unselected.setBackgroundColor(Color.TRANSPARENT);
                selected.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };

        tab_video.tv_text.setText(getString(R.string.smv_search_text_1));
        FViewSelection.ofTextView(tab_video.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_video.view_underline).setConfig(underlineConfig).setSelected(false);

        tab_live.tv_text.setText(getString(R.string.smv_search_text_2));
        FViewSelection.ofTextView(tab_live.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_live.view_underline).setConfig(underlineConfig).setSelected(false);

        tab_user.tv_text.setText(getString(R.string.smv_search_text_3));
        FViewSelection.ofTextView(tab_user.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_user.view_underline).setConfig(underlineConfig).setSelected(false);

        // Acts only on selection; each branch goes through a getter, so the first visit to a tab
        // creates its view before it is placed in fl_content.
        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    if (item == tab_video)
                    {
                        FViewUtil.toggleView(fl_content, getSMVSearchVideoView());
                    } else if (item == tab_live)
                    {
                        FViewUtil.toggleView(fl_content, getSMVSearchLiveView());
                    } else if (item == tab_user)
                    {
                        FViewUtil.toggleView(fl_content, getSMVSearchUserView());
                    }
                }
            }
        });
        // Array order sets the tab order: video, live, user.
        mSelectManager.setItems(new FTabUnderline[]{tab_video, tab_live, tab_user});
        // Selects the video tab at start, so its view fills the content frame before any text is
        // typed.
        mSelectManager.performClick(tab_video);
    }

    /**
     * Returns the single video result view and creates it on the first call; the tab callback and
     * the text watcher both go through here, so they share one instance.
     */
    private SMVSearchVideoView getSMVSearchVideoView()
    {
        if (mSMVSearchVideoView == null)
        {
            mSMVSearchVideoView = new SMVSearchVideoView(this, null);

        }
        return mSMVSearchVideoView;
    }

    /**
     * Same lazy pattern as the video view, for live results.
     */
    private SMVSearchLiveView getSMVSearchLiveView()
    {
        if (mSMVSearchLiveView == null)
        {
            mSMVSearchLiveView = new SMVSearchLiveView(this, null);
        }
        return mSMVSearchLiveView;
    }

    /**
     * Same lazy pattern, for user results.
     */
    private SMVSearchUserView getSMVSearchUserView()
    {
        if (mSMVSearchUserView == null)
        {
            mSMVSearchUserView = new SMVSearchUserView(this, null);
        }
        return mSMVSearchUserView;
    }

    /**
     * Lets BaseActivity handle the click first, then closes the screen if the back area was
     * tapped.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == rl_back)
        {
            finish();
        }
    }
}
