/*
 * Presents a bottom-anchored menu of actions for one society member. bindData rebuilds the item
 * list from the member model, and the click handler looks up the clicked index in that same list,
 * so it can call the matching Callback method with the bound model. The menu view is created
 * lazily and reused across binds. bindData and setCallback must both run before the user taps an
 * item.
 */
package com.raltedex.live.module.society.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.module.common.stream.ComStreamUserIdGetter;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;

import java.util.ArrayList;
import java.util.List;

public class SocietyMemberMenuDialog extends FDialoger
{
    private FDialogMenuView mMenuView;
    private SocietyDetailListModel mModel;

    private Callback mCallback;

    public SocietyMemberMenuDialog(Activity activity)
    {
        super(activity);
        // The first call to getMenuView creates the menu view.
        setContentView(getMenuView());
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * These labels double as keys: the click handler compares the clicked item with them, so the
     * displayed text and the action chosen always match.
     */
    private final String KEY_DETAILS = "查看详情";
    private final String KEY_JOIN_LIVE = "观看直播";
    /**
     * The kick label is built once, when the dialog is constructed, from the society title
     * supplied by the stream.
     */
    private final String KEY_KICK = "踢出" + SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();

    private final List<Object> mListItems = new ArrayList<>(3);

    public void bindData(SocietyDetailListModel model, boolean showKick)
    {
        mModel = model;

        // The list is cleared on each bind so repeated binds do not pile up items. Example: if
        // live_in is 1, showKick is true and the member is another user, the list is details, join
        // live, kick; for the current user's own entry, kick is left out.
        mListItems.clear();
        mListItems.add(KEY_DETAILS);
        if (model.getLive_in() == 1)
        {
            mListItems.add(KEY_JOIN_LIVE);
        }

        if (showKick)
        {
            // The numeric user id is turned into a string so it can be compared with the current
            // user id, which means the kick option never targets yourself.
            if (!String.valueOf(model.getUser_id()).equals(ComStreamUserIdGetter.DEFAULT.comGetUserId()))
            {
                mListItems.add(KEY_KICK);
            }
        }
        getMenuView().setItems(mListItems);
    }

    private FDialogMenuView getMenuView()
    {
        if (mMenuView == null)
        {
            mMenuView = new FDialogMenuView(getOwnerActivity())
            {
                @Override
                public Dialoger getDialoger()
                {
                    // Ties the menu view to this dialog rather than to a dialog of its own.
                    return SocietyMemberMenuDialog.this;
                }
            };
            mMenuView.setCallback(new DialogMenuView.Callback()
            {
                @Override
                public void onClickItem(View view, int index, DialogMenuView dialogMenuView)
                {
                    super.onClickItem(view, index, dialogMenuView);
                    // The index points into mListItems because setItems was given this same list
                    // in the same order.
                    Object item = mListItems.get(index);
                    if (KEY_DETAILS.equals(item))
                    {
                        mCallback.onClickDetails(mModel);
                    } else if (KEY_JOIN_LIVE.equals(item))
                    {
                        mCallback.onClickJoinLive(mModel);
                    } else if (KEY_KICK.equals(item))
                    {
                        mCallback.onClickKick(mModel);
                    }
                }
            });

        }
        return mMenuView;
    }

    public interface Callback
    {
        void onClickDetails(SocietyDetailListModel item);

        void onClickJoinLive(SocietyDetailListModel item);

        void onClickKick(SocietyDetailListModel item);
    }
}
