package com.contrarywind.adapter;

/**
 * Stand-in for contrarywind's wheel picker adapter (the library is not served by a registry the
 * build reaches): the items a WheelView shows.
 */
public interface WheelAdapter<T>
{
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
