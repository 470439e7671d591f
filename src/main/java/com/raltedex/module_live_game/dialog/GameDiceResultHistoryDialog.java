/*
 * Presents past dice results in a dialog that slides up from the bottom. init sets the layout,
 * cancel behaviour, animation and side padding, then gives the RecyclerView a vertical layout and
 * a lazily created adapter. setData turns each integer result into a model and hands the list to
 * that adapter, marking only the first entry as the new result.
 */
package com.raltedex.module_live_game.dialog;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.module_live_game.adapter.GameDiceResultHistoryAdapter;
import com.raltedex.module_live_game.model.GameDiceResultHistoryModel;
import com.sd.lib.dialoger.animator.SlideBottomTopCreator;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.context.FResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史开奖历史记录
 */
public class GameDiceResultHistoryDialog extends FDialoger {
    private GameDiceResultHistoryAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public GameDiceResultHistoryDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_game_dice_result_history);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setAnimatorCreator(new SlideBottomTopCreator());

        // Each side gets 15% of the screen width, truncated to an int. For example, a 1080 px
        // screen gives 162 px per side and leaves 756 px for the content.
        int width = (int) (FResUtil.getScreenWidth() * 0.15f);
        setPadding(width, 0, width, 0);

        // getRecyclerView looks the view up lazily, so this step must follow setContentView.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        getRecyclerView().setAdapter(getAdapter());
    }

    private RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            mRecyclerView = (RecyclerView) findViewById(R.id.rv_dice_result_history);
        }
        return mRecyclerView;
    }

    private GameDiceResultHistoryAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new GameDiceResultHistoryAdapter(getOwnerActivity());
        }
        return mAdapter;
    }

    public void setData(List<Integer> list) {
        // A null or empty list leaves the current data untouched; nothing is cleared.
        if (list != null && list.size() > 0) {
            int size = list.size();

            List<GameDiceResultHistoryModel> modelList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Only index 0 is flagged. For example, [5, 3, 6] becomes (true, 5), (false, 3),
                // (false, 6).
                boolean newResult = i == 0;
                GameDiceResultHistoryModel model = new GameDiceResultHistoryModel(newResult, list.get(i));
                modelList.add(model);
            }

            getAdapter().getDataHolder().setData(modelList);
        }
    }
}
