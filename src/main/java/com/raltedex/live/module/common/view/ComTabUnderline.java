package com.raltedex.live.module.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;

/**
 * App里统一样式的下划线标签：选中时文字加深、下划线为主色，未选中时文字浅灰、无下划线
 */
public class ComTabUnderline extends FTabUnderline
{
    public ComTabUnderline(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FViewSelection.ofTextView(tv_text).setConfig(new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties normal, TextViewProperties selected)
            {
                normal.setTextColor(getResources().getColor(R.color.res_text_gray_s));
                selected.setTextColor(getResources().getColor(R.color.res_text_gray_l));
            }
        });
        FViewSelection.ofView(view_underline).setConfig(new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties normal, ViewProperties selected)
            {
                normal.setBackgroundColor(0);
                selected.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        });
    }
}
