/*
 * Builds a tab item for the pager indicator in code. It has a row with a 16 sp title and a
 * down-arrow image, centred in the tab, plus a 3 dp underline along the bottom edge. The indicator
 * calls onSelectChanged to switch the title colour and show or hide the underline. setData stores
 * the tab's model and shows its title. showLocationMenu toggles the arrow, which is visible by
 * default.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.indicator.item.PagerIndicatorItem;
import com.sd.lib.utils.context.FResUtil;

/**
 * 首页顶部的分类tab：标题、可选的定位菜单箭头、选中时的下划线
 */
public class LiveHomeTitleTab extends PagerIndicatorItem
{
    private final TextView mTvTitle;
    private final ImageView mIvLocationMenu;
    private final View mViewUnderline;
    private HomeTabTitleModel mData;

    public LiveHomeTitleTab(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        final int padding = FResUtil.dp2px(10);
        content.setPadding(padding, 0, padding, 0);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.addView(mTvTitle);
        mIvLocationMenu = new ImageView(context);
        mIvLocationMenu.setImageResource(R.drawable.ic_arrow_down_gray);
        content.addView(mIvLocationMenu);
        // The row wraps its content and is centred, so the tab's width comes from the title and
        // arrow plus 10 dp of padding on each side.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mViewUnderline = new View(context);
        mViewUnderline.setBackgroundResource(R.drawable.res_layer_main_color_corner_l);
        // The underline spans the full tab width and sits 2 dp above the bottom edge.
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, FResUtil.dp2px(3), Gravity.BOTTOM);
        params.bottomMargin = FResUtil.dp2px(2);
        addView(mViewUnderline, params);
        // The tab is set to the unselected look at construction, so it starts dimmed with its
        // underline hidden until the indicator selects it.
        onSelectChanged(false);
    }

    public void setData(HomeTabTitleModel data)
    {
        mData = data;
        // A null model clears the title text. getData will then return null.
        mTvTitle.setText(data == null ? "" : data.getTitle());
    }

    public HomeTabTitleModel getData()
    {
        return mData;
    }

    /**
     * 是否显示定位菜单箭头
     */
    public void showLocationMenu(boolean show)
    {
        // GONE removes the arrow's space, so tabs without the menu shrink to fit just their title.
        mIvLocationMenu.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The underline view is exposed so callers can change it directly, for example its appearance.
     */
    public View getViewUnderline()
    {
        return mViewUnderline;
    }

    @Override
    public void onSelectChanged(boolean selected)
    {
        mTvTitle.setTextColor(selected ? Color.WHITE : Color.parseColor("#99ffffff"));
        // INVISIBLE rather than GONE keeps the underline's space, so selecting a tab does not
        // change its height.
        mViewUnderline.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
