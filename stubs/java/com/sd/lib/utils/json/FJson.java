// Stand-in for FJson of the unserved com.sd.lib utils library: written from the app's calls, over Gson.
package com.sd.lib.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * json工具类
 */
public class FJson
{
    private static final Gson GSON = new Gson();

    private FJson()
    {
    }

    public static String objectToJson(Object object)
    {
        return GSON.toJson(object);
    }

    /**
     * json转对象，转换失败返回null
     */
    public static <T> T jsonToObject(String json, Class<T> clazz)
    {
        try
        {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e)
        {
            return null;
        }
    }
}
