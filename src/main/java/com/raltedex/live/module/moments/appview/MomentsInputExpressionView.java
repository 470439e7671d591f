/*
 * Shows a paged grid of expression icons with a page indicator and a send button, and passes every
 * tap to one ExpressionViewCallback. The icon list is built the first time the view is attached,
 * from drawables named face1, face2 and so on, stopping at the first name with no drawable. A
 * delete entry is inserted after each 20 icons, so it lands in the 21st and last cell of every
 * full page. Taps made before setCallback are dropped.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.adapter.MomentsInputExpressionAdapter;
import com.raltedex.live.module.moments.model.MomentsExpressionModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FGridViewPager;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class MomentsInputExpressionView extends FControlView
{
    private FGridViewPager vpg_content;
    private TextView tv_send;
    private View view_pager_container;
    private PagerIndicator view_pager_indicator;

    private ExpressionViewCallback mCallback;
    private MomentsInputExpressionAdapter mAdapter;

    public MomentsInputExpressionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_view_input_expression);

        view_pager_container = findViewById(R.id.view_pager_container);
        vpg_content = findViewById(R.id.vpg_content);
        view_pager_indicator = findViewById(R.id.view_pager_indicator);
        tv_send = findViewById(R.id.tv_send);

        tv_send.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickExpressionSend();
                }
            }
        });

        initViewPager();
    }

    public void setCallback(ExpressionViewCallback callback)
    {
        mCallback = callback;
    }

    private void initViewPager()
    {
        // Twenty-one cells at seven columns gives three rows per page; the delete spacing in
        // createExpressionModel depends on this count of 21.
        vpg_content.setGridItemCountPerPage(21);
        vpg_content.setGridColumnCountPerPage(7);

        mAdapter = new MomentsInputExpressionAdapter(getActivity());
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MomentsExpressionModel>()
        {
            @Override
            public void onItemClick(MomentsExpressionModel itemData, View itemView)
            {
                if (mCallback != null)
                {
                    // Only the entries built in createExpressionModel are named delete, so this
                    // check splits those cells from real icons.
                    if (itemData.getName().equals("delete"))//删除
                    {
                        mCallback.onClickDelete();
                    } else
                    {
                        mCallback.onClickExpression(itemData);
                    }
                }
            }
        });
        view_pager_indicator.setViewPager(vpg_content);
        vpg_content.setGridAdapter(mAdapter);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Building only on an empty list means a view that is detached and attached again keeps
        // its icons rather than rebuilding them.
        if (mAdapter.getDataHolder().getData().size() <= 0)
        {
            final List<MomentsExpressionModel> listModel = createExpressionModel();
            // The list is built right away, but it is handed to the adapter in a runnable queued
            // on this view, so it is applied after the attach call returns.
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    mAdapter.getDataHolder().setData(listModel);
                }
            });
        }
    }

    private List<MomentsExpressionModel> createExpressionModel()
    {
        // Counts the delete entries inserted so far, so that list size minus this value is the
        // number of real icons.
        int delPosition = 0;
        List<MomentsExpressionModel> listModel = new ArrayList<>();
        for (int i = 1; i <= 1000; i++)
        {
            // Worked case: after face20 the size is 20, and 20 % 20 == 0 inserts delete at index
            // 20. After face40 the size is 41, and (41 − 1) % 20 == 0 inserts the next delete at
            // index 41. A last page that holds fewer than 20 icons gets no delete.
            if (listModel.size() > 0 && (listModel.size() - delPosition) % 20 == 0)
            {
                MomentsExpressionModel model = new MomentsExpressionModel();
                model.setName("delete");
                model.setKey("[delete]");
                model.setResId(R.drawable.moments_ic_delete_express);
                listModel.add(model);
                delPosition++;
            }
            String iconName = "face" + i;
            int resid = FResUtil.getIdentifierForDrawable(iconName);
            // A result of 0 means no drawable has that name, so the first gap ends the list. With
            // no face1 the list is empty, and 1000 caps it.
            if (resid == 0)
            {
                break;
            }

            MomentsExpressionModel model = new MomentsExpressionModel();
            model.setName(iconName);
            model.setKey("[" + iconName + "]");
            model.setResId(resid);
            listModel.add(model);
        }
        return listModel;
    }

    public interface ExpressionViewCallback
    {
        void onClickExpression(MomentsExpressionModel model);

        void onClickDelete();

        void onClickExpressionSend();
    }
}
