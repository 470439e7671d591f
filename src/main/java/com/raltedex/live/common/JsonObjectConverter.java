/*
 * Serializes cached objects to JSON text stored as UTF-8 bytes and parses them back into the
 * requested class.
 */
package com.raltedex.live.common;

import com.sd.lib.cache.Cache;
import com.sd.lib.utils.json.FJson;

import java.nio.charset.StandardCharsets;

/**
 * 缓存对象的转换器：对象保存为json的utf-8字节
 */
public class JsonObjectConverter implements Cache.ObjectConverter
{
    @Override
    public byte[] objectToByte(Object object)
    {
        return FJson.objectToJson(object).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public <T> T byteToObject(byte[] bytes, Class<T> clazz)
    {
        // Decoding must use the same UTF-8 charset as objectToByte, or non-ASCII text would not
        // survive the round trip.
        return FJson.jsonToObject(new String(bytes, StandardCharsets.UTF_8), clazz);
    }
}
