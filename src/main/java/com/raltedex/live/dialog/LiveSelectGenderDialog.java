/*
 * Presents three gender filter options (all, male, female) below a target view and writes the
 * chosen one into the shared LiveFilterModel. The constructor gives the three TextViews one
 * normal/selected style config and registers them with a single-selection manager. It preselects
 * the option that matches the stored sex code, and only after that adds the change callback, so
 * the preselection neither saves the model nor notifies the caller. Each later selection stores 0,
 * 1 or 2, saves the model and passes it to the Callback if one is set. A backdrop dialog, built on
 * first use and tinted with res_blur, is shown and dismissed together with the picker.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveFilterModel;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.dialoger.animator.AlphaCreator;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;

public class LiveSelectGenderDialog extends FDialoger
{
    private TextView tv_all;
    private TextView tv_male;
    private TextView tv_female;

    private Callback mCallback;

    /**
     * Holds the three options and which of them is selected, and fires the callback that saves the
     * choice.
     */
    private FSelectViewManager<TextView> mSelectManager = new FSelectViewManager<>();

    private FDialoger mDialogBackground;
    /**
     * Read once in the constructor, and not updated when the user picks another option.
     */
    private int sex;

    public LiveSelectGenderDialog(Activity context)
    {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setBackgroundDim(false);

        setContentView(R.layout.dialog_live_select_gender);
        tv_all = findViewById(R.id.tv_all);
        tv_male = findViewById(R.id.tv_male);
        tv_female = findViewById(R.id.tv_female);

        // One config is shared by all three options: grey text on a grey corner background when
        // normal, white text on a gradient background when selected.
        PropertiesConfig<TextViewProperties> config = (normal, selected) ->
        {
            normal.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
            normal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.res_layer_gray_corner_l));

            selected.setTextColor(getContext().getResources().getColor(R.color.white));
            selected.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
        };

        // Each option starts in the normal style; the selection manager then decides which one is
        // shown as selected.
        FViewSelection.ofTextView(tv_all).setConfig(config).setSelected(false);
        FViewSelection.ofTextView(tv_male).setConfig(config).setSelected(false);
        FViewSelection.ofTextView(tv_female).setConfig(config).setSelected(false);

        // Single-selection mode, so the three options act as one group.
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mSelectManager.setItems(tv_all, tv_male, tv_female);

        // 当前的性别（全部:0, 男:1, 女:2）
        sex = LiveFilterModel.get().getSex();
        // Codes outside 0 to 2 match no branch, so nothing is preselected; for example, a stored 3
        // leaves all three options in the normal style.
        if (sex == 0)
        {
            mSelectManager.setSelected(tv_all, true);
        } else if (sex == 1)
        {
            mSelectManager.setSelected(tv_male, true);
        } else if (sex == 2)
        {
            mSelectManager.setSelected(tv_female, true);
        }

        mSelectManager.addCallback(new SelectManager.Callback<TextView>()
        {
            @Override
            public void onSelectedChanged(boolean selected, TextView item)
            {
                // Events for items losing selection are ignored, so each change is saved once,
                // from the item that gains selection.
                if (selected)
                {
                    LiveFilterModel model = LiveFilterModel.get();
                    if (item == tv_all)
                    {
                        model.setSex(0).save();
                    } else if (item == tv_male)
                    {
                        model.setSex(1).save();
                    } else if (item == tv_female)
                    {
                        model.setSex(2).save();
                    }

                    // The callback receives the same model instance that was just saved.
                    if (mCallback != null)
                    {
                        mCallback.onSelectGender(model);
                    }
                }
            }
        });
    }

    public void showTarget(View v)
    {
        // The backdrop opens before the picker, at the same anchor and position.
        getDialogBackground().target().show(v, TargetDialoger.Position.BottomOutside);
        target().show(v, TargetDialoger.Position.BottomOutside);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void dismiss()
    {
        getDialogBackground().dismiss();
        super.dismiss();
    }

    /**
     * Builds the backdrop from the owner activity on the first call and returns that same instance
     * on every later call.
     */
    private FDialoger getDialogBackground()
    {
        if (mDialogBackground == null)
        {
            mDialogBackground = new FDialoger(getOwnerActivity());
            mDialogBackground.setBackgroundDim(false);

            View view = new View(getOwnerActivity());
            view.setBackgroundColor(getContext().getResources().getColor(R.color.res_blur));

            mDialogBackground.setAnimatorCreator(new AlphaCreator());
            mDialogBackground.setPadding(0, 0, 0, 0);
            mDialogBackground.setContentView(view);
        }
        return mDialogBackground;
    }

    public interface Callback
    {
        void onSelectGender(LiveFilterModel model);
    }
}
