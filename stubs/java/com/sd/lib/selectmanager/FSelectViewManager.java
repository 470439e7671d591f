// Stand-in for FSelectViewManager of the unserved com.sd.lib selectmanager library: written from the app's calls.
package com.sd.lib.selectmanager;

import android.view.View;

import com.sd.lib.selection.config.FViewSelection;

import java.util.List;

/**
 * Stand-in for the select-manager library's FSelectViewManager: a select manager over views; a
 * click on an item view clicks it in the manager, and each change sets the view's selected state
 * (and the FViewSelection styles inside it).
 */
public class FSelectViewManager<T extends View> extends FSelectManager<T>
{
    /**
     * A new list of item views starts with none selected (callers select one after setting them).
     */
    @Override
    public void setItems(List<T> items)
    {
        clearSelected();
        super.setItems(items);
    }

    @Override
    protected void onItemAdded(final T item)
    {
        super.onItemAdded(item);
        item.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                performClick(item);
            }
        });
    }

    @Override
    protected void onItemRemoved(T item)
    {
        super.onItemRemoved(item);
        item.setOnClickListener(null);
    }

    @Override
    protected void onSelectedChanged(boolean selected, T item)
    {
        super.onSelectedChanged(selected, item);
        FViewSelection.setSelected(item, selected);
    }
}
