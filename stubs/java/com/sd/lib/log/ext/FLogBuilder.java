// Stand-in for FLogBuilder of the unserved com.sd.lib log library: written from the app's calls.
package com.sd.lib.log.ext;

/**
 * 日志内容拼接
 */
public class FLogBuilder
{
    private final StringBuilder mBuilder = new StringBuilder();

    public FLogBuilder add(Object content)
    {
        mBuilder.append(content).append(" ");
        return this;
    }

    public FLogBuilder clazz(Class<?> clazz)
    {
        return add(clazz == null ? null : clazz.getSimpleName());
    }

    public FLogBuilder instance(Object instance)
    {
        return add(instance == null ? null : instance.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(instance)));
    }

    public FLogBuilder pair(String key, Object value)
    {
        return add(key + ":" + value);
    }

    public FLogBuilder uuid(String uuid)
    {
        return pair("uuid", uuid);
    }

    @Override
    public String toString()
    {
        return mBuilder.toString();
    }
}
