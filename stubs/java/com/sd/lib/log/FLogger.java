// Stand-in for FLogger of the unserved com.sd.lib log library: written from the app's calls.
package com.sd.lib.log;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * 日志类，每个子类对应一个java.util.logging.Logger，可以打开按日期分目录的日志文件
 */
public abstract class FLogger
{
    private static final String DIR_NAME = "flog";
    private static final Map<Class<? extends FLogger>, FLogger> MAP_LOGGER = new HashMap<>();
    private static Level sGlobalLevel = Level.ALL;

    private final Logger mLogger;
    private FileHandler mFileHandler;

    protected FLogger()
    {
        mLogger = Logger.getLogger(getClass().getName());
        mLogger.setLevel(sGlobalLevel);
    }

    /**
     * 日志对象创建后调用
     */
    protected void onCreate()
    {
    }

    public static FLogger get(Class<? extends FLogger> clazz)
    {
        synchronized (FLogger.class)
        {
            FLogger logger = MAP_LOGGER.get(clazz);
            if (logger != null)
                return logger;

            try
            {
                final java.lang.reflect.Constructor<? extends FLogger> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                logger = constructor.newInstance();
            } catch (Exception e)
            {
                throw new RuntimeException("create logger failed: " + clazz.getName(), e);
            }
            MAP_LOGGER.put(clazz, logger);
            logger.onCreate();
            return logger;
        }
    }

    /**
     * 设置所有日志对象的级别
     */
    public static synchronized void setGlobalLevel(Level level)
    {
        if (level == null)
            level = Level.ALL;
        sGlobalLevel = level;
        for (FLogger item : MAP_LOGGER.values())
        {
            item.mLogger.setLevel(level);
        }
    }

    /**
     * 关闭所有日志文件并移除日志对象
     */
    public static synchronized void clearLogger()
    {
        for (FLogger item : MAP_LOGGER.values())
        {
            item.closeLogFile();
        }
        MAP_LOGGER.clear();
    }

    /**
     * 删除所有日志文件
     */
    public static synchronized void deleteLogFile(Context context)
    {
        clearLogger();
        deleteFile(getLogDir(context));
    }

    /**
     * 删除saveDays天之前的日志目录
     *
     * @return 删除的目录个数
     */
    public static synchronized int deleteExpiredLogDir(Context context, int saveDays)
    {
        final File[] files = getLogDir(context).listFiles();
        if (files == null)
            return 0;

        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -saveDays);
        final long limit = calendar.getTimeInMillis();

        int count = 0;
        for (File item : files)
        {
            if (!item.isDirectory())
                continue;
            try
            {
                final Date date = newDateFormat().parse(item.getName());
                if (date != null && date.getTime() < limit)
                {
                    deleteFile(item);
                    count++;
                }
            } catch (ParseException e)
            {
                // not a log directory
            }
        }
        return count;
    }

    /**
     * 打开日志文件，文件在日志目录下的当天目录中
     *
     * @param limitMB 文件大小限制(MB)
     */
    protected final synchronized void openLogFile(Context context, int limitMB)
    {
        closeLogFile();
        if (context == null)
            return;

        final File dir = new File(getLogDir(context), newDateFormat().format(new Date()));
        if (!dir.exists() && !dir.mkdirs())
            return;

        final File file = new File(dir, getClass().getSimpleName() + ".log");
        try
        {
            mFileHandler = new FileHandler(file.getAbsolutePath(), limitMB * 1024 * 1024, 1, true);
            mFileHandler.setFormatter(new SimpleFormatter());
            mLogger.addHandler(mFileHandler);
        } catch (IOException e)
        {
            mFileHandler = null;
        }
    }

    private synchronized void closeLogFile()
    {
        if (mFileHandler != null)
        {
            mLogger.removeHandler(mFileHandler);
            mFileHandler.close();
            mFileHandler = null;
        }
    }

    public final void info(String msg)
    {
        mLogger.info(msg);
    }

    public final void severe(String msg)
    {
        mLogger.severe(msg);
    }

    public final void severe(String msg, Throwable throwable)
    {
        mLogger.log(Level.SEVERE, msg, throwable);
    }

    private static File getLogDir(Context context)
    {
        final File dirExternal = context.getExternalFilesDir(DIR_NAME);
        if (dirExternal != null)
            return dirExternal;
        return new File(context.getFilesDir(), DIR_NAME);
    }

    private static SimpleDateFormat newDateFormat()
    {
        return new SimpleDateFormat("yyyyMMdd", Locale.US);
    }

    private static void deleteFile(File file)
    {
        final File[] files = file.listFiles();
        if (files != null)
        {
            for (File item : files)
            {
                deleteFile(item);
            }
        }
        file.delete();
    }
}
