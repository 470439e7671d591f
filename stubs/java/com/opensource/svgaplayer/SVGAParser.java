/*
 * Each decode reads the whole stream on a new thread, parses it, and posts either the entity or,
 * if anything failed or no movie was found, onError to the main looper.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the SVGA player's parser (the SVGA player is not served by a registry the build
 * reaches). It reads a movie's view box, frame rate and frame count from either SVGA form (a
 * deflated protobuf movie, or a zip holding movie.spec JSON or movie.binary); the sprites are not
 * read, as nothing renders them here. Data it can't read is reported with onError. Results come
 * on the main thread.
 */
public class SVGAParser
{
    public interface ParseCompletion
    {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context)
    {
        mContext = context;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try (InputStream is = mContext.getAssets().open(name))
                {
                    answer(parse(readAll(is)), callback);
                } catch (Exception e)
                {
                    answer(null, callback);
                }
            }
        }).start();
    }

    /**
     * cacheKey is ignored and nothing is cached here, unlike the SVGA player, which unzips a
     * zipped movie into a cache folder named by that key and reuses it.
     */
    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, final ParseCompletion callback, final boolean closeInputStream)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                SVGAVideoEntity entity = null;
                try
                {
                    entity = parse(readAll(inputStream));
                } catch (Exception ignored)
                {
                } finally
                {
                    if (closeInputStream)
                    {
                        try
                        {
                            inputStream.close();
                        } catch (IOException ignored)
                        {
                        }
                    }
                }
                answer(entity, callback);
            }
        }).start();
    }

    private void answer(final SVGAVideoEntity entity, final ParseCompletion callback)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (entity == null)
                {
                    callback.onError();
                } else
                {
                    callback.onComplete(entity);
                }
            }
        });
    }

    private static SVGAVideoEntity parse(byte[] data) throws Exception
    {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4)
        {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data)))
            {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null)
                {
                    if (entry.getName().endsWith("movie.binary"))
                    {
                        return parseProto(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec"))
                    {
                        final JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        final JSONObject viewBox = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"),
                                movie.optInt("fps", 20), movie.optInt("frames", 0));
                    }
                }
            }
            return null;
        }
        final Inflater inflater = new Inflater();
        inflater.setInput(data);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        while (!inflater.finished())
        {
            final int len = inflater.inflate(buffer);
            if (len == 0 && (inflater.needsInput() || inflater.needsDictionary()))
            {
                return null;
            }
            out.write(buffer, 0, len);
        }
        inflater.end();
        return parseProto(out.toByteArray());
    }

    /**
     * Reads MovieEntity.params (field 2): viewBoxWidth (1, float), viewBoxHeight (2, float), fps (3)
     * and frames (4).
     */
    private static SVGAVideoEntity parseProto(byte[] data)
    {
        final ByteBuffer movie = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (movie.hasRemaining())
        {
            final long key = readVarint(movie);
            if ((key >>> 3) == 2 && (key & 7) == 2)
            {
                final int len = (int) readVarint(movie);
                final ByteBuffer params = movie.slice().order(ByteOrder.LITTLE_ENDIAN);
                params.limit(len);
                float width = 0;
                float height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasRemaining())
                {
                    final long paramKey = readVarint(params);
                    final int field = (int) (paramKey >>> 3);
                    if (field == 1 && (paramKey & 7) == 5)
                    {
                        width = params.getFloat();
                    } else if (field == 2 && (paramKey & 7) == 5)
                    {
                        height = params.getFloat();
                    } else if (field == 3 && (paramKey & 7) == 0)
                    {
                        fps = (int) readVarint(params);
                    } else if (field == 4 && (paramKey & 7) == 0)
                    {
                        frames = (int) readVarint(params);
                    } else
                    {
                        skip(params, (int) (paramKey & 7));
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(movie, (int) (key & 7));
        }
        return null;
    }

    private static long readVarint(ByteBuffer buffer)
    {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7)
        {
            final byte b = buffer.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0)
            {
                return value;
            }
        }
        throw new IllegalArgumentException("bad varint");
    }

    private static void skip(ByteBuffer buffer, int wireType)
    {
        switch (wireType)
        {
            case 0:
                readVarint(buffer);
                break;
            case 1:
                buffer.position(buffer.position() + 8);
                break;
            case 2:
                final int len = (int) readVarint(buffer);
                buffer.position(buffer.position() + len);
                break;
            case 5:
                buffer.position(buffer.position() + 4);
                break;
            default:
                throw new IllegalArgumentException("bad wire type " + wireType);
        }
    }

    private static byte[] readAll(InputStream is) throws IOException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1)
        {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
