package cn.tillusory.sdk.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the beauty SDK's file helper (the SDK is not served): unzips with java.util.zip.
 */
public class TiUtils
{
    /**
     * Unpacks a zip file into a folder; entries that would land outside it are skipped. Returns
     * false when the file can't be read.
     */
    public static boolean unzip(File zip, File dir)
    {
        try (ZipFile zipFile = new ZipFile(zip))
        {
            final String root = dir.getCanonicalPath() + File.separator;
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements())
            {
                final ZipEntry entry = entries.nextElement();
                final File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root))
                {
                    continue;
                }
                if (entry.isDirectory())
                {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target))
                {
                    final byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1)
                    {
                        out.write(buffer, 0, len);
                    }
                }
            }
            return true;
        } catch (IOException e)
        {
            return false;
        }
    }
}
