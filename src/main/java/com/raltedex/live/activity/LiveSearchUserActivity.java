/*
 * Searches users as the query is typed: each text change passes the full text to a
 * LiveSearchUserView that renders results inside ll_content_search. Tapping a result opens that
 * user's home page by user id, and the back area closes the screen.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserModelAdapter;
import com.raltedex.live.appview.LiveSearchUserView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;

public class LiveSearchUserActivity extends BaseActivity
{

    private EditText et_search;
    private RelativeLayout rl_back;
    private LiveSearchUserView mSearchUserView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_search);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        // The activity itself receives the click; onClick tells the back area apart by comparing
        // the view with rl_back.
        rl_back.setOnClickListener(this);

        et_search = (EditText) findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every edit sends the whole current text, not just the changed range, so each
                // search runs on the full query.
                String text = s.toString();
                mSearchUserView.search(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mSearchUserView = new LiveSearchUserView(this, null);
        mSearchUserView.setContainer(findViewById(R.id.ll_content_search));
        mSearchUserView.setOnItemClickListener(new LiveUserModelAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(UserModel item, int position) {
                // A null item is skipped, so no home page is opened without a user to take the id
                // from.
                if(item!=null){
                    AppRuntimeWorker.openUserHomeActivity(LiveSearchUserActivity.this, item.getUser_id());
                }
            }
        });

        mSearchUserView.attach(true);
    }

    @Override
    public void onClick(View v)
    {
        // The base class sees the click first; finishing on the back area is the only action added
        // here.
        super.onClick(v);
        if (v == rl_back)
        {
            finish();
        }
    }
}
