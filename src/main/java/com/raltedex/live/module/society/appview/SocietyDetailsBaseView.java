/*
 * Base for views on the guild details screen. They get the SocietyDetailsVM scoped to their host
 * activity, so all such views share one instance and its data.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.raltedex.live.module.society.viewmodel.SocietyDetailsVM;
import com.sd.libcore.view.FAppView;

/**
 * 公会详情界面里的view，共用所在Activity的SocietyDetailsVM
 */
public class SocietyDetailsBaseView extends FAppView
{
    public SocietyDetailsBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected final SocietyDetailsVM getSocietyDetailsVM()
    {
        // Casts the host activity to FragmentActivity, so the view must sit in one. Every call
        // within that activity returns the same ViewModel.
        return ViewModelProviders.of((FragmentActivity) getActivity()).get(SocietyDetailsVM.class);
    }
}
