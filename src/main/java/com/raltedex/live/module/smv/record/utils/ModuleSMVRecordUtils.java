/*
 * Holds no members; the private constructor prevents instances.
 */
package com.raltedex.live.module.smv.record.utils;

/**
 * 短视频相关工具类
 */
public class ModuleSMVRecordUtils
{
    private ModuleSMVRecordUtils()
    {
    }
}
