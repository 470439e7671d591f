/*
 * Shows the chat emoji picker: a paged grid of face drawables with a delete key, whose taps are
 * passed on to an ExpressionViewCallback. The constructor inflates the layout and builds the pager
 * at once, so the list is filled before setCallback is called. Taps made while no callback is set
 * are dropped. The face list is found at runtime by looking up drawables named face1, face2 and so
 * on until one is missing.
 */
package com.raltedex.live.module.chat.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.adapter.ChatExpressionAdapter;
import com.raltedex.live.module.chat.model.ChatExpressionModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FGridViewPager;
import com.sd.libcore.view.FAppView;

import java.util.ArrayList;
import java.util.List;

public class ChatExpressionView extends FAppView
{
    private FGridViewPager vpg_content;
    private View view_pager_container;
    private PagerIndicator view_pager_indicator;

    private View iv_delete;

    private ChatExpressionAdapter mAdapter;

    private ExpressionViewCallback mCallback;

    public ChatExpressionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.chat_view_chat_expression);
        view_pager_container = findViewById(R.id.view_pager_container);
        vpg_content = (FGridViewPager) findViewById(R.id.vpg_content);
        view_pager_indicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);

        // Needs all three views above to be bound first, because the indicator and adapter are
        // attached to vpg_content.
        initViewPager();
    }

    public void setCallback(ExpressionViewCallback callback)
    {
        mCallback = callback;
    }

    private void initViewPager()
    {
        view_pager_indicator.setViewPager(vpg_content);

        // 21 items in 7 columns gives 3 rows per page, which matches the 20 faces plus one delete
        // key that createExpressionModel puts on each page.
        vpg_content.setGridItemCountPerPage(21);
        vpg_content.setGridColumnCountPerPage(7);

        mAdapter = new ChatExpressionAdapter(getActivity());
        mAdapter.setItemClickCallback(new ItemClickCallback<ChatExpressionModel>()
        {
            @Override
            public void onItemClick(int position, ChatExpressionModel item, View v)
            {
                // A tap with no callback set is ignored; the delete key is told apart from faces
                // only by its name "delete".
                if (mCallback != null)
                {
                    if (item.getName().equals("delete"))
                    {
                        mCallback.onClickDelete();
                    } else
                    {
                        mCallback.onClickExpression(item);
                    }
                }
            }
        });
        vpg_content.setGridAdapter(mAdapter);

        List<ChatExpressionModel> listModel = createExpressionModel();
        mAdapter.getDataHolder().setData(listModel);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
    }

    /**
     * Builds the picker list, ending at the first faceN drawable that is missing, with a hard
     * limit of 1000 faces.
     */
    private List<ChatExpressionModel> createExpressionModel()
    {
        List<ChatExpressionModel> listModel = new ArrayList<>();
        int indexDel = 0;
        for (int index = 1; index <= 1000; index++)
        {
            // a delete button after every 20 expressions
            if (listModel.size() > 0 && (listModel.size() - indexDel) % 20 == 0)
            {
                ChatExpressionModel model = new ChatExpressionModel();
                model.setName("delete");
                model.setKey("[delete]");
                model.setResId(R.drawable.chat_ic_delete_express);

                listModel.add(model);

                indexDel++;
            }
            // The delete check runs before the missing-drawable check. If the face count is a
            // multiple of 20, the list ends with a delete key.
            int resId = FResUtil.getIdentifierForDrawable("face" + index);
            if (resId == 0)
            {
                break;
            }
            ChatExpressionModel model = new ChatExpressionModel();
            model.setName("face" + index);
            model.setKey("[" + "face" + index + "]");
            model.setResId(resId);
            listModel.add(model);
        }
        return listModel;
    }

    public interface ExpressionViewCallback
    {
        void onClickExpression(ChatExpressionModel item);

        void onClickDelete();
    }
}
