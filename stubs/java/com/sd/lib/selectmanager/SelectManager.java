// Stand-in for SelectManager of the unserved com.sd.lib selectmanager library: written from the app's calls.
package com.sd.lib.selectmanager;

import java.util.List;

/**
 * Stand-in for the select-manager library's SelectManager: keeps which of its items are selected,
 * in single or multi mode, and reports each change.
 */
public interface SelectManager<T>
{
    Mode getMode();

    void setMode(Mode mode);

    void setItems(List<T> items);

    void setItems(T... items);

    int indexOf(T item);

    boolean isSelected(T item);

    T getSelectedItem();

    int getSelectedIndex();

    List<T> getSelectedItems();

    void setSelected(int index, boolean selected);

    void setSelected(T item, boolean selected);

    void performClick(int index);

    void performClick(T item);

    void selectAll();

    void clearSelected();

    void addCallback(Callback<T> callback);

    void removeCallback(Callback<T> callback);

    void addStateInterceptor(StateInterceptor<T> interceptor);

    void setSelectedInterceptor(SelectedInterceptor<T> interceptor);

    void setOnItemInitCallback(OnItemInitCallback<T> callback);

    enum Mode
    {
        /** One item at most; clicking the selected item clears it. */
        SINGLE,
        /** One item; clicking the selected item keeps it. */
        SINGLE_MUST_ONE_SELECTED,
        /** Any number of items. */
        MULTI
    }

    interface Callback<T>
    {
        void onSelectedChanged(boolean selected, T item);
    }

    /**
     * Returns true to refuse the change.
     */
    interface StateInterceptor<T>
    {
        boolean interceptItem(T item, boolean selected);
    }

    /**
     * Returns true to refuse the change.
     */
    interface SelectedInterceptor<T>
    {
        boolean interceptItem(T item, boolean selected);
    }

    /**
     * Told of each item as it joins the manager.
     */
    interface OnItemInitCallback<T>
    {
        void onInitItem(T item);
    }
}
