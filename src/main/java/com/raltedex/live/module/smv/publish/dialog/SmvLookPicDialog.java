/*
 * Shows local pictures full screen in a pager and lets the user pick up to nine of them in order
 * without leaving the dialog. The constructor binds views, listeners and the adapter, then draws
 * the pick badge for the starting page; paging updates mSelectPostion and redraws the badge
 * through setData. Selection state lives in the FAdapterSelectManager shared with the caller,
 * while each picture's pick number is stored on the model as showPostion, so clickSelect changes
 * both together. Each toggle posts an SmvESelectUpPic event, and the finish button opens
 * SmvPicCutterActivity.
 */
package com.raltedex.live.module.smv.publish.dialog;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.act.SmvPicCutterActivity;
import com.raltedex.live.module.smv.publish.event.SmvESelectUpPic;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.viewpager.FViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图
 */
public class SmvLookPicDialog extends FDialoger  implements View.OnClickListener
{
    /**
     * mSelectPostion must be a valid index into mSmvVideoFileInfos, because the last step reads
     * that element directly. initView must run first, since initListener and setData use the views
     * it binds. mPagerAdpater is a field initializer, which Java runs before this body, so
     * initAdapter can rely on it.
     */
    public SmvLookPicDialog(Activity activity, List<SmvVideoFileInfoModel> mSmvVideoFileInfos, FAdapterSelectManager<SmvVideoFileInfoModel> mSelectManager, int mSelectPostion, ArrayList<SmvVideoFileInfoModel> mSelectedList)
    {
        super(activity);
        this.mSmvVideoFileInfos = mSmvVideoFileInfos;
        this.mSelectManager = mSelectManager;
        this.mSelectPostion = mSelectPostion;
        this.mSelectedList = mSelectedList;
        setContentView(R.layout.smv_dialog_look_pic);
        setPadding(0, 0, 0, 0);
        initView();
        initListener();
        initAdapter();
        setData(mSmvVideoFileInfos.get(mSelectPostion));
    }

    /**
     * List handed to SmvPicCutterActivity when the finish button is pressed.
     */
    private ArrayList<SmvVideoFileInfoModel> mSelectedList;

    private FAdapterSelectManager<SmvVideoFileInfoModel> mSelectManager;
    private List<SmvVideoFileInfoModel> mSmvVideoFileInfos;

    private int mSelectPostion;//当前大图位置


    private View ll_close;
    private View ll_dialog_pic_finish;
    private TextView tv_dialog_pic_finish;
    private FViewPager view_pager;

    private View fl_sel_number;
    private ImageView iv_sel_number;
    private TextView tv_sel_number;


    private void initView()
    {
        ll_close = findViewById(R.id.ll_close);
        ll_dialog_pic_finish = findViewById(R.id.ll_dialog_pic_finish);
        tv_dialog_pic_finish = findViewById(R.id.tv_dialog_pic_finish);
        view_pager = findViewById(R.id.view_pager);

        fl_sel_number = findViewById(R.id.fl_sel_number);
        iv_sel_number = findViewById(R.id.iv_sel_number);
        tv_sel_number = findViewById(R.id.tv_sel_number);
        // Sets the finish button's visibility and label from the caller's current selection before
        // any toggle happens.
        dealESelectUpPic(mSelectManager.getSelectedItems());
    }

    private void initListener()
    {
        ll_close.setOnClickListener(this);
        ll_dialog_pic_finish.setOnClickListener(this);
        fl_sel_number.setOnClickListener(this);
    }

    private void initAdapter()
    {
        view_pager.setAdapter(mPagerAdpater);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps mSelectPostion in step with the visible page, because clickSelect acts on
                // the item at this index.
                mSelectPostion = position;
                SmvVideoFileInfoModel smvVideoFileInfoModel = mSmvVideoFileInfos.get(position);
                setData(smvVideoFileInfoModel);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        // The data is set before setCurrentItem so the pager has pages to move to.
        mPagerAdpater.getDataHolder().setData(mSmvVideoFileInfos);
        view_pager.setCurrentItem(mSelectPostion);
    }

    private FPagerAdapter<SmvVideoFileInfoModel> mPagerAdpater = new FPagerAdapter<SmvVideoFileInfoModel>()
    {

        @Override
        public View getView(ViewGroup container, int position)
        {
            // Each page creates a new PhotoView, which supports zooming, and loads the picture
            // from its local file path as a file Uri.
            SmvVideoFileInfoModel smvVideoFileInfoModel = mSmvVideoFileInfos.get(position);
            PhotoView photoView = new PhotoView(container.getContext());
            ComStreamImageLoader.DEFAULT
                    .comLoadImageHead(getContext(), Uri.fromFile(new File(smvVideoFileInfoModel.getFilePath())), photoView);
            return photoView;
        }
    };

    @Override
    public void onClick(View view)
    {
        if (view == ll_close)
        {
            dismiss();
        }
        else if (view == ll_dialog_pic_finish)
        {
            SmvPicCutterActivity.start(getActivity(), mSelectedList);
        }
        else if (view == fl_sel_number)
        {
            clickSelect();
        }

    }

    private void dealESelectUpPic(List<SmvVideoFileInfoModel> selectList)
    {
        // The finish button appears only once at least three pictures are picked, and its label
        // then shows the count; for example, five picks give the text_2 string followed by (5).
        if (selectList != null && selectList.size() >= 3)
        {
            ll_dialog_pic_finish.setVisibility(View.VISIBLE);
            if (selectList.size() == 1)
            {
                tv_dialog_pic_finish.setText(getContext().getString(R.string.sm_select_up_content_text_6));
            }
            else
            {
                String text = getContext().getString(R.string.sm_select_up_content_text_2) + "(" + selectList.size() + ")";
                tv_dialog_pic_finish.setText(text);
            }
        }
        else
        {
            ll_dialog_pic_finish.setVisibility(View.GONE);

        }
    }

    /**
     * 点击图片
     */
    private void clickSelect()
    {
        // The count is read before the toggle, so when the current picture is being added it is
        // the number of earlier picks.
        int selectCount = mSelectManager.getSelectedItems().size();
        SmvVideoFileInfoModel smvVideoFileInfoModel = mSmvVideoFileInfos.get(mSelectPostion);
        // 已达上限时仍允许取消选中
        if (selectCount >= 9 && !mSelectManager.isSelected(smvVideoFileInfoModel))
        {
            FToast.show(getContext().getString(R.string.sm_select_up_content_text_7) + selectCount + getContext().getString(R.string.sm_select_up_content_text_8));
            return;
        }
        // Deselecting closes the gap in the pick numbers and marks the picture -1; selecting
        // appends it at selectCount + 1, so with two picks the new one is numbered 3.
        if (mSelectManager.isSelected(smvVideoFileInfoModel))
        {
            decPostionIndex(smvVideoFileInfoModel.getShowPostion());
            smvVideoFileInfoModel.setShowPostion(-1);
        }
        else
        {
            smvVideoFileInfoModel.setShowPostion(selectCount + 1);
        }
        // The manager is toggled only after showPostion is updated, so setData below sees both the
        // new selected state and the matching number.
        mSelectManager.performClick(mSelectPostion);
        setData(smvVideoFileInfoModel);
        // Redraws the pages, then broadcasts the new selection with type 1 so SmvESelectUpPic
        // subscribers can refresh their own views.
        mPagerAdpater.notifyDataSetChanged();
        List<SmvVideoFileInfoModel> selectedList = mSelectManager.getSelectedItems();
        SmvESelectUpPic smvESelectUpPic = new SmvESelectUpPic();
        smvESelectUpPic.type = 1;
        smvESelectUpPic.list = selectedList;
        FEventBus.getDefault().post(smvESelectUpPic);
        dealESelectUpPic(selectedList);

    }


    /**
     * Shifts every pick numbered above the removed one down by one, so the numbers stay 1..n with
     * no gaps. For example, with picks 1, 2 and 3, removing 2 turns 3 into 2. The removed picture
     * keeps its 2 here because only strictly larger numbers move, and clickSelect then sets it to
     * -1.
     */
    private void decPostionIndex(int postion)
    {
        for (SmvVideoFileInfoModel smvVideoFileInfoModel : mSmvVideoFileInfos)
        {
            if (smvVideoFileInfoModel.getShowPostion() > postion)
            {
                smvVideoFileInfoModel.setShowPostion(smvVideoFileInfoModel.getShowPostion() - 1);
            }
        }
    }


    public void setData(SmvVideoFileInfoModel model)
    {
        // The number text is set even for unselected pictures, but it is hidden then, so a -1 is
        // never shown.
        tv_sel_number.setText(String.valueOf(model.getShowPostion()));
        if (mSelectManager.isSelected(model))
        {
            iv_sel_number.setImageResource(R.drawable.smv_ic_pic_selected);
            tv_sel_number.setVisibility(View.VISIBLE);
        }
        else
        {
            iv_sel_number.setImageResource(R.drawable.smv_ic_pic_normal);
            tv_sel_number.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the owner activity only when it is a BaseActivity; with no owner or any other type,
     * the result is null.
     */
    private BaseActivity getActivity()
    {
        Activity activity = getOwnerActivity();
        if (activity == null)
        {
            return null;
        }
        if (activity instanceof BaseActivity)
        {
            return (BaseActivity) activity;
        }
        return null;
    }
}
