// Stand-in for FViewSelection of the unserved com.sd.lib selection library: written from the app's calls.
package com.sd.lib.selection.config;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sd.lib.selection.properties.ImageViewProperties;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the selection library's FViewSelection: a view's normal and selected looks; the look
 * matching the selected state is applied to the view.
 */
public class FViewSelection<P extends ViewProperties>
{
    private static final Map<View, FViewSelection<?>> MAP = new WeakHashMap<>();

    private final View mView;
    private final P mNormal;
    private final P mSelected;

    private FViewSelection(View view, P normal, P selected)
    {
        mView = view;
        mNormal = normal;
        mSelected = selected;
    }

    @SuppressWarnings("unchecked")
    public static FViewSelection<ViewProperties> ofView(View view)
    {
        FViewSelection<?> selection = MAP.get(view);
        if (selection == null)
        {
            selection = new FViewSelection<>(view, new ViewProperties(), new ViewProperties());
            MAP.put(view, selection);
        }
        return (FViewSelection<ViewProperties>) selection;
    }

    @SuppressWarnings("unchecked")
    public static FViewSelection<TextViewProperties> ofTextView(TextView view)
    {
        FViewSelection<?> selection = MAP.get(view);
        if (!(selection != null && selection.mNormal instanceof TextViewProperties))
        {
            selection = new FViewSelection<>(view, new TextViewProperties(), new TextViewProperties());
            MAP.put(view, selection);
        }
        return (FViewSelection<TextViewProperties>) selection;
    }

    @SuppressWarnings("unchecked")
    public static FViewSelection<ImageViewProperties> ofImageView(ImageView view)
    {
        FViewSelection<?> selection = MAP.get(view);
        if (!(selection != null && selection.mNormal instanceof ImageViewProperties))
        {
            selection = new FViewSelection<>(view, new ImageViewProperties(), new ImageViewProperties());
            MAP.put(view, selection);
        }
        return (FViewSelection<ImageViewProperties>) selection;
    }

    /**
     * Sets the view selected or not, and applies the matching look to every view inside it that
     * has one.
     */
    public static void setSelected(View view, boolean selected)
    {
        view.setSelected(selected);
        applyTree(view);
    }

    private static void applyTree(View view)
    {
        final FViewSelection<?> selection = MAP.get(view);
        if (selection != null)
            selection.apply(view.isSelected());

        if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                applyTree(group.getChildAt(i));
            }
        }
    }

    public FViewSelection<P> setConfig(PropertiesConfig<P> config)
    {
        if (config != null)
            config.config(mNormal, mSelected);
        apply(mView.isSelected());
        return this;
    }

    public FViewSelection<P> setSelected(boolean selected)
    {
        mView.setSelected(selected);
        apply(selected);
        return this;
    }

    private void apply(boolean selected)
    {
        (selected ? mSelected : mNormal).apply(mView);
    }
}
