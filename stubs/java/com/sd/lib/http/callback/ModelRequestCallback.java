package com.sd.lib.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the support library's model callback: on the worker thread it parses the response
 * body into the model type given as this callback's type argument (read from the subclass, e.g.
 * {@code new AppRequestCallback<UserResponse>(){...}}), which getActModel then returns.
 */
public abstract class ModelRequestCallback<T> extends RequestCallback
{
    private static final Gson GSON = new Gson();

    private T mActModel;

    public T getActModel()
    {
        return mActModel;
    }

    @Override
    public void onSuccessBackground() throws Exception
    {
        super.onSuccessBackground();
        mActModel = parseToModel(getResponse().getBody(), getModelType());
    }

    /**
     * Parses the body; Gson unless a subclass uses its own converter.
     */
    protected T parseToModel(String content, Type type)
    {
        return GSON.fromJson(content, type);
    }

    /**
     * The nearest concrete type argument in the class hierarchy.
     */
    protected Type getModelType()
    {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != ModelRequestCallback.class)
        {
            final Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType)
            {
                final Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType)
                {
                    return arg;
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalArgumentException("model type not found for " + getClass().getName());
    }
}
