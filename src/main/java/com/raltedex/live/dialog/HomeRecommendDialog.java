/*
 * Shows a bottom dialog listing recommended users in a three-column grid where several can be
 * ticked, then follows all ticked users in one request. setData fills the adapter. Item taps go
 * through the adapter's click callback into its multi-select manager, and each bound item draws
 * its checked state from that manager. The join button reads the selection, joins the user ids
 * with commas and sends them to requestBatchFollow, dismissing only on an ok response; skip
 * dismisses at once. A light status bar config is applied on start and removed on stop.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.HomeRecommendModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class HomeRecommendDialog extends FDialoger implements View.OnClickListener, FStatusBar.Config
{

    private TextView tv_skip;
    private TextView tv_join;
    private FRecyclerView rv_content;

    private RecommendAdapter mAdapter;
    private RequestHandler mRequestHandler;

    public HomeRecommendDialog(Activity activity)
    {
        super(activity);

        // Zero padding and bottom gravity place the content flush with the bottom edge.
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_home_recommend);
        initView();

        // With a transparent status bar the content would sit under it, so it is padded down by
        // the bar's height.
        FStatusBarUtils.setTransparent(dialog());
        FViewUtil.setPaddingTop(getContentView(), FStatusBarUtils.getBarHeight(getContext()));
    }

    private void initView()
    {
        tv_skip = findViewById(R.id.tv_skip);
        rv_content = findViewById(R.id.rv_content);
        tv_join = findViewById(R.id.tv_join);

        tv_skip.setOnClickListener(this);
        tv_join.setOnClickListener(this);

        mAdapter = new RecommendAdapter();
        // Taps reach here through notifyItemClickCallback in onBindData. performClick on the
        // multi-select manager then toggles the item's selected state.
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<HomeRecommendModel>()
        {
            @Override
            public void onItemClick(HomeRecommendModel item, View v)
            {
                mAdapter.getSelectManager().performClick(item);
            }
        });

        // Three columns, scrolling vertically.
        rv_content.setGridLayoutManager(RecyclerView.VERTICAL, 3);
        rv_content.setAdapter(mAdapter);
    }

    /**
     * Replaces the list shown in the grid. The adapter is built in the constructor, so this can be
     * called any time after construction.
     */
    public void setData(List<HomeRecommendModel> data)
    {
        mAdapter.getDataHolder().setData(data);
    }

    @Override
    public void onClick(View v)
    {
        if (v == tv_join)
        {
            final List<HomeRecommendModel> selectItems = mAdapter.getSelectManager().getSelectedItems();
            // With nothing selected, a toast is shown and no request is sent.
            if (FCollectionUtil.isEmpty(selectItems))
            {
                FToast.show("请选择关注的主播");
                return;
            }

            // Ids are joined in the order getSelectedItems returns them, with commas between and
            // none trailing. For example, ids 12, 34 and 56 give "12,34,56".
            final StringBuffer sb = new StringBuffer();
            for (int i = 0; i < selectItems.size(); i++)
            {
                sb.append(selectItems.get(i).getUser_id());
                if (i != selectItems.size() - 1)
                {
                    sb.append(",");
                }
            }

            CommonInterface.requestBatchFollow(sb.toString(), new AppRequestCallback<BaseResponse>()
            {
                @Override
                public void onSuccess()
                {
                    // Only an ok result closes the dialog; otherwise it stays open.
                    if (getActModel().isOk())
                    {
                        dismiss();
                    }
                }
            });
        } else if (v == tv_skip)
        {
            dismiss();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Applied on start and removed on stop, so the light status bar config lasts only while
        // the dialog is started.
        FStatusBar.of(getOwnerActivity()).applyConfig(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        FStatusBar.of(getOwnerActivity()).removeConfig(this);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.light;
    }

    private static class RecommendAdapter extends FSimpleRecyclerAdapter<HomeRecommendModel>
    {

        private FAdapterSelectManager<HomeRecommendModel> mSelectManager = new FAdapterSelectManager<>(this);

        public RecommendAdapter()
        {
            // MULTI mode lets any number of items be selected at once, which the join button
            // relies on.
            mSelectManager.setMode(SelectManager.Mode.MULTI);
        }

        @Override
        public void onBindData(FRecyclerViewHolder<HomeRecommendModel> holder, final int position, final HomeRecommendModel model)
        {
            ImageView iv_head_image = holder.findViewById(R.id.iv_head_image);
            ImageView iv_check = holder.findViewById(R.id.iv_check);
            TextView tv_name = holder.findViewById(R.id.tv_name);
            TextView tv_fans = holder.findViewById(R.id.tv_fans);

            GlideUtil.loadHeadImage(model.getHead_image()).into(iv_head_image);
            tv_name.setText(model.getNick_name());
            tv_fans.setText("粉丝·" + model.getFans_count());

            // The check image follows the manager's current state each time the item is bound.
            if (mSelectManager.isSelected(model))
            {
                iv_check.setImageResource(R.drawable.com_ic_check_hl);
            } else
            {
                iv_check.setImageResource(R.drawable.res_layer_white_stroke_m_main_corner_s);
            }

            // Only the last item gets a 60dp bottom margin and the others get 10dp. For example,
            // with 9 items, position 8 gets 60dp. Both branches set the margin because holders are
            // reused across positions.
            final int lastIndex = getItemCount() - 1;
            if (position == lastIndex)
            {
                FViewUtil.setMarginBottom(holder.itemView, FResUtil.dp2px(60f));
            } else
            {
                FViewUtil.setMarginBottom(holder.itemView, FResUtil.dp2px(10f));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Forwards the tap to the callback set in initView, which toggles the
                    // selection.
                    getCallbackHolder().notifyItemClickCallback(model, v);
                }
            });
        }

        public FAdapterSelectManager<HomeRecommendModel> getSelectManager()
        {
            return mSelectManager;
        }

        @Override
        public int getLayoutId(ViewGroup parent, int viewType)
        {
            return R.layout.dialog_home_recommend_item;
        }
    }
}
