/*
 * Shows a panel for picking a city filter: a button (tv_area) holding the located city, above a
 * three-column grid of cities fetched from the server. Construction fills the button from the last
 * Baidu city, checks location permission and requests the city list using the saved sex value. If
 * permission is granted, a fresh location fix starts; if it is denied, the ll_location row is
 * shown. Picking the button or a grid cell writes the city into the shared LiveFilterModel, saves
 * it and fires Callback.onSelectFinish, while taps on view_empty or ll_content fire onClickEmpty.
 * The button's style shows whether it or a grid cell holds the selection.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.raltedex.live.R;
import com.raltedex.live.adapter.SelectCityRecyclerAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.IndexSearch_areaActModel;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.SelectCityModel;
import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.common.map.baidu.OnLocationListener;
import com.raltedex.live.module.common.permission.LocationPermissionChecker;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class LiveSelectAreaView extends FControlView
{
    private TextView tv_area;
    private FRecyclerView rv_area;
    private LinearLayout ll_location;
    private LinearLayout ll_root;
    private LinearLayout ll_content;
    private View view_empty;
    private TextView tv_refresh_location;

    private LiveFilterModel mFilterModel;
    private SelectCityRecyclerAdapter mLocationAdapter;
    /**
     * Backing list handed to the adapter once at construction; later lists are set through the
     * adapter's data holder instead.
     */
    private List<SelectCityModel> mModelList = new ArrayList<>();
    /**
     * Optional listener; each call site checks it for null, so the view works without one.
     */
    private Callback mCallback;

    public LiveSelectAreaView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        // The layout must be set before initView, which looks up every child view from it.
        setContentView(R.layout.view_live_select_area);
        initView();
        // The last city Baidu located, if any, is shown at once so the button is not blank while a
        // new fix runs; an empty value leaves the layout's own text.
        String city = BaiduMapManager.getInstance().getCity();

        if (!TextUtils.isEmpty(city))
        {
            tv_area.setText(city);
        }

        // On grant the prompt row is hidden and a new fix starts; on denial the row stays visible
        // so the user can retry through tv_refresh_location.
        new LocationPermissionChecker()
        {
            @Override
            protected void onGranted(List<String> list)
            {
                ll_location.setVisibility(View.GONE);
                refreshLocation();
            }

            @Override
            protected void onDenied(List<String> list)
            {
                super.onDenied(list);
                ll_location.setVisibility(View.VISIBLE);
            }
        }.check();

        // The city list request runs whatever the permission outcome, since it does not depend on
        // location.
        requestData();
    }


    private void initView()
    {
        tv_area = (TextView) findViewById(R.id.tv_area);
        rv_area = findViewById(R.id.rv_area);
        ll_location = findViewById(R.id.ll_location);
        ll_root = findViewById(R.id.ll_root);
        ll_content = findViewById(R.id.ll_content);
        view_empty = findViewById(R.id.view_empty);
        tv_refresh_location = findViewById(R.id.tv_refresh_location);

        // The content area takes 55% of the screen height, e.g. a 1920 px screen gives (int)
        // 1056.0 = 1056 px.
        final int height = (int) (0.55f * FResUtil.getScreenHeight());
        FViewUtil.setHeight(ll_content, height);

        // All four clicks are routed through onClick below.
        tv_area.setOnClickListener(this);
        view_empty.setOnClickListener(this);
        ll_content.setOnClickListener(this);
        tv_refresh_location.setOnClickListener(this);

        // Three columns, with 15dp transparent dividers used only as spacing in both directions.
        rv_area.setGridLayoutManager(RecyclerView.VERTICAL, 3);
        rv_area.addDividerHorizontal(new FDrawable().size(FResUtil.dp2px(15f)).color(getResources().getColor(R.color.transparent)));
        rv_area.addDividerVertical(new FDrawable().size(FResUtil.dp2px(15f)).color(getResources().getColor(R.color.transparent)));

        mLocationAdapter = new SelectCityRecyclerAdapter(mModelList, getActivity());
        mLocationAdapter.setItemClickCallback(new ItemClickCallback<SelectCityModel>()
        {
            @Override
            public void onItemClick(int position, SelectCityModel model, View view)
            {
                // The grid cell becomes selected and tv_area is shown unselected.
                mLocationAdapter.getSelectManager().performClick(model);
                tv_area.setBackground(getResources().getDrawable(R.drawable.video_category_shape));
                tv_area.setTextColor(getResources().getColor(R.color.smv_share_title_color));
                // The filter is saved before the listener is told, so the listener reads the
                // already-persisted city.
                getFilterModel().setCity(model.getCity()).save();
                if (mCallback != null)
                {
                    mCallback.onSelectFinish(getFilterModel());
                }
            }
        });

        rv_area.setAdapter(mLocationAdapter);
    }

    /**
     * Re-applies the selection from the saved filter city. A match selects that cell and gives
     * tv_area the plain style; no match, including a null city or a list not yet loaded, gives
     * tv_area the highlighted gradient style. An earlier grid selection is not cleared here.
     */
    public void refresh()
    {
        int index = findCityIndex(getFilterModel().getCity());
        if (index != -1)
        {
            mLocationAdapter.getSelectManager().setSelected(index, true);
            tv_area.setBackground(getResources().getDrawable(R.drawable.video_category_shape));
            tv_area.setTextColor(getResources().getColor(R.color.smv_share_title_color));
        } else
        {
            tv_area.setBackground(getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
            tv_area.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Loads the shared filter model on first use and returns the same instance afterwards.
     */
    public LiveFilterModel getFilterModel()
    {
        if (mFilterModel == null)
        {
            mFilterModel = LiveFilterModel.get();
        }
        return mFilterModel;
    }

    private void requestData()
    {
        // The list is requested for the sex value saved in the filter.
        CommonInterface.requestIndexSearch_area(getFilterModel().getSex(), new AppRequestCallback<IndexSearch_areaActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<SelectCityModel> dataList = getActModel().getList();
                    // The saved city is matched again after the data is replaced, because the list
                    // arrives asynchronously after construction; unlike refresh, a miss leaves
                    // tv_area's style as it was.
                    mLocationAdapter.getDataHolder().setData(dataList);
                    String city = getFilterModel().getCity();
                    int index = findCityIndex(city);
                    if (index != -1)
                    {
                        mLocationAdapter.getSelectManager().setSelected(index, true);
                        tv_area.setBackground(getResources().getDrawable(R.drawable.video_category_shape));
                        tv_area.setTextColor(getResources().getColor(R.color.smv_share_title_color));
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }

    /**
     * Linear search by exact, case-sensitive name that returns the first matching position. It
     * returns -1 for an empty list, a null city or no match; e.g. "B" in [A, B, C] gives 1.
     */
    private int findCityIndex(String city)
    {
        List<SelectCityModel> data = mLocationAdapter.getDataHolder().getData();
        if (FCollectionUtil.isEmpty(data))
        {
            return -1;
        }

        if (city == null)
        {
            return -1;
        }

        for (int i = 0; i < data.size(); i++)
        {
            if (city.equals(data.get(i).getCity()))
            {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == tv_refresh_location)
        {
            refreshLocation();
        } else if (v == tv_area)
        {
            clickArea();

        } else if (v == view_empty)
        {
            clickEmpty();
        } else if (v == ll_content)
        {
            clickEmpty();
        }
    }

    private void clickEmpty()
    {
        if (mCallback != null)
        {
            mCallback.onClickEmpty();
        }
    }

    /**
     * Chooses the city shown on the button, which is whatever text it holds, possibly the layout
     * default if no location arrived yet. The button is highlighted and the text saved as the
     * filter city. The grid mirrors the choice: a cell with the same name is selected, otherwise
     * the grid selection is cleared.
     */
    private void clickArea()
    {
        tv_area.setBackground(getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
        tv_area.setTextColor(getResources().getColor(R.color.white));

        String city = tv_area.getText().toString();
        getFilterModel().setCity(city).save();


        int index = findCityIndex(city);
        if (index != -1)
        {
            mLocationAdapter.getSelectManager().setSelected(index, true);
        } else
        {
            mLocationAdapter.getSelectManager().clearSelected();
        }
        if (mCallback != null)
        {
            mCallback.onSelectFinish(getFilterModel());
        }
    }

    private void refreshLocation()
    {
        // Any result hides the prompt row; a failed fix changes nothing else. On success the
        // located city becomes the filter city only when none is saved, so an earlier manual
        // choice survives, but the button always shows the new city.
        BaiduMapManager.getInstance().startLocation(new OnLocationListener()
        {
            @Override
            public void onResult(BDLocation location, boolean isSuccess)
            {
                ll_location.setVisibility(View.GONE);
                if (!isSuccess)
                {
                    return;
                }
                if (TextUtils.isEmpty(getFilterModel().getCity()))
                {
                    getFilterModel().setCity(location.getCity()).save();
                }
                tv_area.setText(location.getCity());
            }
        });
    }


    /**
     * Replaces any earlier listener; null removes it.
     */
    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public interface Callback
    {
        /**
         * 选择完成的回调
         */
        void onSelectFinish(LiveFilterModel filterModel);

        /**
         * 点击空白处回调
         */
        void onClickEmpty();
    }
}
