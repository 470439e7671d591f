/*
 * Lists societies and offers a create action in the title bar. The list view replaces a
 * placeholder container from the layout. While no society has been created here, the right title
 * item opens SocietyCreateActivity for a result. Once a create returns an id, the same item opens
 * that society's details instead.
 */
package com.raltedex.live.module.society.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.appview.SocietyListView;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

/**
 * 公会列表界面
 */
public class SocietyListActivity extends BaseActivity
{
    /**
     * Id returned by the create screen, where 0 means nothing has been created from this activity
     * yet.
     */
    private int mCreateSocietyId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_society_list);

        View rootView = findViewById(R.id.ll_container);

        SocietyListView listView = new SocietyListView(getActivity(), null);
        // The SocietyListView takes the place of the ll_container placeholder in its parent.
        FViewUtil.replaceView(rootView, listView);
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle viewTitle = new FTitle(getActivity());
        viewTitle.setBackgroundResource(R.drawable.live_home_title_bg);
        viewTitle.getItemLeft().imageLeft().setImageResource(R.drawable.com_ic_arrow_left_white);
        viewTitle.getItemMiddle().textTop()
                .setText(SocietyStreamTitleGetter.DEFAULT.getSocietyTitle())
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18)
                .setTextColor(Color.WHITE);
        viewTitle.getItemRight().textTop()
                .setText("创建" + SocietyStreamTitleGetter.DEFAULT.getSocietyTitle())
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14)
                .setPaddingRight(FResUtil.dp2px(10))
                .setTextColor(Color.WHITE)
                .item()
                .setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // With no created id, the tap starts creation under request code 100,
                        // which onActivityResult checks. Otherwise it shows the society just made
                        // instead of starting a second create.
                        if(mCreateSocietyId==0){
                            Intent intent = new Intent(getActivity(), SocietyCreateActivity.class);
                            getActivity().startActivityForResult(intent,100);
                        }else{
                            Intent intent = new Intent(getActivity(), SocietyDetailsActivity.class);
                            intent.putExtra(SocietyDetailsActivity.EXTRA_SOCIETY_ID, mCreateSocietyId);
                            getActivity().startActivity(intent);
                        }

                    }
                });
        return viewTitle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the id, so a cancel or back press keeps the previous
        // value. A missing extra yields 0, which keeps the create path.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            mCreateSocietyId = data.getIntExtra("create_society_id", 0);

        }
    }
}
