/*
 * Binds the location-select screen. inflate builds R.layout.activity_location_select and passes
 * the root to bind, which resolves twelve child views by ID into public final fields next to the
 * RelativeLayout root. Lookups run in a fixed order and stop at the first absent view, throwing a
 * NullPointerException with that field's name, so callers get either a fully populated binding or
 * none. sexAll, sexFemale and sexMale are three separate LiveSelectSexViewNew instances told apart
 * only by their IDs.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveSelectSexViewNew;
import com.raltedex.live.view.LocationSelectView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

/**
 * 更换位置界面
 */
public final class ActivityLocationSelectBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its RelativeLayout type.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlAutoLocate;
    public final RelativeLayout rlLocationSelect;
    public final RelativeLayout rlSexSelect;
    public final FRecyclerView rvLocationList;
    public final LiveSelectSexViewNew sexAll;
    public final LiveSelectSexViewNew sexFemale;
    public final LiveSelectSexViewNew sexMale;
    /**
     * Despite the tv prefix, this field is typed LocationSelectView, not TextView, and bind looks
     * it up as that type.
     */
    public final LocationSelectView tvCurrentLocation;
    public final TextView tvLocation;
    public final TextView tvRefreshLocation;
    public final TextView tvSexSelect;
    public final FStateLayout viewStateLayout;

    /**
     * Private, so instances only come from bind, which passes only non-null arguments.
     */
    private ActivityLocationSelectBinding(RelativeLayout rootView, RelativeLayout rlAutoLocate,
            RelativeLayout rlLocationSelect, RelativeLayout rlSexSelect,
            FRecyclerView rvLocationList, LiveSelectSexViewNew sexAll,
            LiveSelectSexViewNew sexFemale, LiveSelectSexViewNew sexMale,
            LocationSelectView tvCurrentLocation, TextView tvLocation, TextView tvRefreshLocation,
            TextView tvSexSelect, FStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.rlAutoLocate = rlAutoLocate;
        this.rlLocationSelect = rlLocationSelect;
        this.rlSexSelect = rlSexSelect;
        this.rvLocationList = rvLocationList;
        this.sexAll = sexAll;
        this.sexFemale = sexFemale;
        this.sexMale = sexMale;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvLocation = tvLocation;
        this.tvRefreshLocation = tvRefreshLocation;
        this.tvSexSelect = tvSexSelect;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLocationSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the root gets the parent's
     * layout params without being added. addView then attaches it when asked. Passing
     * attachToParent true with a null parent throws from addView.
     */
    public static ActivityLocationSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_location_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id and missingName locals are overwritten before every findViewById call, so at the
     * break they still describe the lookup that came back null.
     */
    public static ActivityLocationSelectBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.rl_auto_locate;
            missingName = "rlAutoLocate";
            RelativeLayout rlAutoLocate = rootView.findViewById(id);
            if (rlAutoLocate == null) {
                break missingId;
            }

            id = R.id.rl_location_select;
            missingName = "rlLocationSelect";
            RelativeLayout rlLocationSelect = rootView.findViewById(id);
            if (rlLocationSelect == null) {
                break missingId;
            }

            id = R.id.rl_sex_select;
            missingName = "rlSexSelect";
            RelativeLayout rlSexSelect = rootView.findViewById(id);
            if (rlSexSelect == null) {
                break missingId;
            }

            id = R.id.rv_location_list;
            missingName = "rvLocationList";
            FRecyclerView rvLocationList = rootView.findViewById(id);
            if (rvLocationList == null) {
                break missingId;
            }

            // The three sex views are checked in the order all, female, male. If all three IDs
            // were missing, the message would name sexAll.
            id = R.id.sex_all;
            missingName = "sexAll";
            LiveSelectSexViewNew sexAll = rootView.findViewById(id);
            if (sexAll == null) {
                break missingId;
            }

            id = R.id.sex_female;
            missingName = "sexFemale";
            LiveSelectSexViewNew sexFemale = rootView.findViewById(id);
            if (sexFemale == null) {
                break missingId;
            }

            id = R.id.sex_male;
            missingName = "sexMale";
            LiveSelectSexViewNew sexMale = rootView.findViewById(id);
            if (sexMale == null) {
                break missingId;
            }

            id = R.id.tv_current_location;
            missingName = "tvCurrentLocation";
            LocationSelectView tvCurrentLocation = rootView.findViewById(id);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.tv_location;
            missingName = "tvLocation";
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_refresh_location;
            missingName = "tvRefreshLocation";
            TextView tvRefreshLocation = rootView.findViewById(id);
            if (tvRefreshLocation == null) {
                break missingId;
            }

            id = R.id.tv_sex_select;
            missingName = "tvSexSelect";
            TextView tvSexSelect = rootView.findViewById(id);
            if (tvSexSelect == null) {
                break missingId;
            }

            // This is the last check; reaching the constructor call below means all twelve lookups
            // found a view.
            id = R.id.view_state_layout;
            missingName = "viewStateLayout";
            FStateLayout viewStateLayout = rootView.findViewById(id);
            if (viewStateLayout == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException when the layout's
            // root is another type.
            return new ActivityLocationSelectBinding((RelativeLayout) rootView, rlAutoLocate,
                    rlLocationSelect, rlSexSelect, rvLocationList, sexAll, sexFemale, sexMale,
                    tvCurrentLocation, tvLocation, tvRefreshLocation, tvSexSelect,
                    viewStateLayout);
        }
        // Reached only by a break, since the block otherwise returns. concat appends the recorded
        // field name to the fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
