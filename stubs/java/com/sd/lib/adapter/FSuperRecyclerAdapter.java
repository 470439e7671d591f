// Stand-in for FSuperRecyclerAdapter of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sd.lib.adapter.annotation.ASuperViewHolder;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the adapter library's FSuperRecyclerAdapter: holds several registered
 * FSuperRecyclerViewHolder classes; each item is shown by the holder whose model type is the
 * item's class, inflating the layout its @ASuperViewHolder names.
 */
public class FSuperRecyclerAdapter<T> extends FRecyclerAdapter<T>
{
    private final List<Class<?>> mHolderClasses = new ArrayList<>();
    private final List<Class<?>> mModelClasses = new ArrayList<>();
    private final Map<Class<?>, ViewHolderCallback<?>> mHolderCallbacks = new HashMap<>();

    public FSuperRecyclerAdapter()
    {
        super();
    }

    public FSuperRecyclerAdapter(Context context)
    {
        super(context);
    }

    public <H extends FSuperRecyclerViewHolder<?>> void registerViewHolder(Class<H> clazz, ViewHolderCallback<H> callback)
    {
        if (!mHolderClasses.contains(clazz))
        {
            mHolderClasses.add(clazz);
            mModelClasses.add(findModelClass(clazz));
        }
        mHolderCallbacks.put(clazz, callback);
    }

    @Override
    public int getItemViewType(int position)
    {
        final Object model = getDataHolder().get(position);
        if (model == null)
            return -1;

        for (int i = 0; i < mModelClasses.size(); i++)
        {
            if (mModelClasses.get(i) == model.getClass())
                return i;
        }
        for (int i = 0; i < mModelClasses.size(); i++)
        {
            if (mModelClasses.get(i).isInstance(model))
                return i;
        }
        throw new RuntimeException("no view holder registered for " + model.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    @Override
    public FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType)
    {
        final Class<?> clazz = mHolderClasses.get(viewType);
        final ASuperViewHolder annotation = clazz.getAnnotation(ASuperViewHolder.class);
        if (annotation == null)
            throw new RuntimeException(clazz.getName() + " has no @ASuperViewHolder");

        final Context context = parent.getContext();
        final int layoutId = context.getResources().getIdentifier(annotation.layoutName(), "layout", context.getPackageName());
        if (layoutId == 0)
            throw new RuntimeException("layout not found: " + annotation.layoutName());

        final View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        try
        {
            final Constructor<?> constructor = clazz.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            final FSuperRecyclerViewHolder<?> holder = (FSuperRecyclerViewHolder<?>) constructor.newInstance(itemView);
            holder.setAdapter(this);
            return (FRecyclerViewHolder<T>) holder;
        } catch (Exception e)
        {
            throw new RuntimeException("cannot create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void onViewHolderCreated(FRecyclerViewHolder<T> holder)
    {
        super.onViewHolderCreated(holder);
        final ViewHolderCallback callback = mHolderCallbacks.get(holder.getClass());
        if (callback != null)
            callback.onCreated(holder);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<T> holder, int position, T model)
    {
    }

    /**
     * The model class a holder class declares for FSuperRecyclerViewHolder's type argument.
     */
    private static Class<?> findModelClass(Class<?> holderClass)
    {
        final Map<TypeVariable<?>, Type> variables = new HashMap<>();
        Class<?> clazz = holderClass;
        while (clazz != null && clazz != FSuperRecyclerViewHolder.class)
        {
            final Type superType = clazz.getGenericSuperclass();
            final Class<?> superClass = clazz.getSuperclass();
            if (superType instanceof ParameterizedType)
            {
                final Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                final TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < params.length; i++)
                {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && variables.containsKey(arg))
                    {
                        arg = variables.get(arg);
                    }
                    variables.put(params[i], arg);
                }
            }
            clazz = superClass;
        }

        final Type modelType = variables.get(FSuperRecyclerViewHolder.class.getTypeParameters()[0]);
        if (modelType instanceof Class)
            return (Class<?>) modelType;
        if (modelType instanceof ParameterizedType)
            return (Class<?>) ((ParameterizedType) modelType).getRawType();
        return Object.class;
    }

    public interface ViewHolderCallback<H>
    {
        void onCreated(H holder);
    }
}
