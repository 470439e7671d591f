/*
 * Builds a row of underlined text tabs from a list of TabViewHandler objects and swaps the chosen
 * handler's content view into a frame below them. setTabHandler stores the handlers and calls
 * initTabs, which creates one FTabUnderline per handler, styles its text and underline through
 * FViewSelection configs, and hands the tabs to a select manager created on first use. The
 * manager's callback maps the selected tab's index to the handler at the same position in
 * mListTabHandler, so both lists must keep the same order. After each rebuild the first tab is
 * selected, and that shows its content.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.live.module.bty.R;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeautySettingsView extends FViewGroup
{
    /**
     * Holds the tab views; initTabs empties and refills it on every rebuild.
     */
    private ViewGroup ll_beauty_tabs;
    /**
     * Content area; the selected handler's view is put here by FViewUtil.replaceView.
     */
    private ViewGroup fl_beauty_content;

    /**
     * Created once by getSelectManager and kept across rebuilds, so its selection callback is
     * added only once.
     */
    private SelectManager<FTabUnderline> mSelectManager;

    /**
     * Handlers in tab order: entry i supplies the label and content for tab i.
     */
    private List<TabViewHandler> mListTabHandler;

    public BeautySettingsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_settings);
        ll_beauty_tabs = findViewById(R.id.ll_beauty_tabs);
        fl_beauty_content = findViewById(R.id.fl_beauty_content);
    }

    /**
     * A null or empty argument clears the tabs; otherwise the array is wrapped by Arrays.asList as
     * a fixed-size list backed by that array.
     */
    public void setTabHandler(TabViewHandler... listAdapter)
    {
        if (listAdapter != null && listAdapter.length > 0)
        {
            setListTabHandler(Arrays.asList(listAdapter));
        } else
        {
            setListTabHandler(null);
        }
    }

    private void setListTabHandler(List<TabViewHandler> listTabHandler)
    {
        mListTabHandler = listTabHandler;
        initTabs();
    }

    private void initTabs()
    {
        // Old tabs are removed first so repeated calls do not stack tabs; with no handlers the row
        // stays empty and the content frame is left as it was.
        ll_beauty_tabs.removeAllViews();
        if (mListTabHandler == null || mListTabHandler.isEmpty())
        {
            return;
        }

        // Base text size (12dp) and color come from the first argument; the second argument gets
        // the other gray that the text switches to when the tab's selection changes.
        final PropertiesConfig textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties properties, TextViewProperties state)
            {
                properties.setTextSize(FResUtil.dp2px(12));
                properties.setTextColor(getResources().getColor(R.color.res_text_gray_s));
                state.setTextColor(getResources().getColor(R.color.res_text_gray_l));
            }
        };

        // The underline is 18dp wide, 2dp high and 6dp below the text, transparent by default and
        // filled with the gray color through the second argument.
        final PropertiesConfig underlineConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties properties, ViewProperties state)
            {
                properties.setWidth(FResUtil.dp2px(18))
                        .setHeight(FResUtil.dp2px(2))
                        .setMarginTop(FResUtil.dp2px(6));

                properties.setBackgroundColor(Color.TRANSPARENT);
                state.setBackgroundColor(getResources().getColor(R.color.res_text_gray_l));
            }
        };

        final List<FTabUnderline> listTabView = new ArrayList<>(mListTabHandler.size());
        int index = 0;
        for (TabViewHandler item : mListTabHandler)
        {
            // The index is passed so that only tabs after the first get a left margin.
            final FTabUnderline tab = newTab(index);
            tab.tv_text.setText(item.getTabName());
            // Each tab starts unselected in both text and underline, so all tabs look alike until
            // the manager selects one.
            FViewSelection.ofTextView(tab.tv_text)
                    .setConfig(textConfig)
                    .setSelected(false);

            FViewSelection.ofView(tab.view_underline)
                    .setConfig(underlineConfig)
                    .setSelected(false);

            ll_beauty_tabs.addView(tab);
            listTabView.add(tab);

            index++;
        }

        // Read before getSelectManager can create the manager, so it is true only on the first
        // rebuild; later calls reuse the existing callback instead of adding a second one.
        final boolean registerCallback = mSelectManager == null;
        getSelectManager().setItems(listTabView);
        if (registerCallback)
        getSelectManager().addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    // The handler list is read when the event fires, so after a rebuild the new
                    // list is used; a null handler skips the content swap.
                    final int tabIndex = getSelectManager().indexOf(item);
                    final TabViewHandler handler = FCollectionUtil.get(mListTabHandler, tabIndex);
                    if (handler != null)
                    {
                        final View tabView = handler.getTabView();
                        FViewUtil.replaceView(fl_beauty_content, tabView);
                    }
                }
            }
        });

        // Selecting tab 0 runs the callback above, which places the first handler's view in the
        // content frame.
        getSelectManager().setSelected(0, true);
    }

    private FTabUnderline newTab(int index)
    {
        final int padding = FResUtil.dp2px(5);

        final FTabUnderline tab = new FTabUnderline(getContext(), null);
        tab.setPadding(padding, 0, padding, 0);
        tab.setMinimumHeight(FResUtil.dp2px(28));

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins go only between tabs: with three tabs the left margins are 0, 13dp and 13dp.
        if (index > 0)
        {
            layoutParams.leftMargin = FResUtil.dp2px(13);
        }
        tab.setLayoutParams(layoutParams);
        return tab;
    }

    private SelectManager<FTabUnderline> getSelectManager()
    {
        if (mSelectManager == null)
        {
            mSelectManager = new FSelectViewManager<>();
        }
        return mSelectManager;
    }

    /**
     * The four factory methods differ only in the string resource used as the tab label; the given
     * view is what the tab shows when selected.
     */
    public static TabViewHandler tabBeautyFilter(final View tabView)
    {
        return new TabViewHandler(tabView)
        {
            @Override
            public String getTabName()
            {
                return FResUtil.getResources().getString(R.string.bty_beauty_filter);
            }
        };
    }

    public static TabViewHandler tabBeautyType(final View tabView)
    {
        return new TabViewHandler(tabView)
        {
            @Override
            public String getTabName()
            {
                return FResUtil.getResources().getString(R.string.bty_beauty_type);
            }
        };
    }

    public static TabViewHandler tabBeautyShape(final View tabView)
    {
        return new TabViewHandler(tabView)
        {
            @Override
            public String getTabName()
            {
                return FResUtil.getResources().getString(R.string.bty_beauty_shape);
            }
        };
    }

    public static TabViewHandler tabBeautySticker(final View tabView)
    {
        return new TabViewHandler(tabView)
        {
            @Override
            public String getTabName()
            {
                return FResUtil.getResources().getString(R.string.bty_beauty_sticker);
            }
        };
    }

    /**
     * Pairs a fixed content view with a tab label; getTabView is final, so subclasses only choose
     * the label.
     */
    public static abstract class TabViewHandler
    {
        private final View mTabView;

        public TabViewHandler(View tabView)
        {
            mTabView = tabView;
        }

        /**
         * 返回tab显示的内容
         */
        public abstract String getTabName();


        public final View getTabView()
        {
            return mTabView;
        }
    }
}
