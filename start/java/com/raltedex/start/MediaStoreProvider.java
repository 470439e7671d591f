/*
 * Keeps media file rows in an in-memory SQLite table and serves them through the content provider
 * calls. Each query, update and delete passes the URI through target and where. Those turn the
 * collection (file, images, video or audio) and an optional trailing id into conditions placed
 * before the caller's own selection, so one table serves all four collections. Insert derives
 * folder, name, size and date columns from the _data path before storing the row. getType and
 * openFile reuse the query path to read one row's column. Query, insert, update and delete rely on
 * the database that onCreate creates.
 */
package com.raltedex.start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store (authority "media"), the host's part: one table of the files on the device with
 * MediaStore's columns, in memory, for content://media/external/file, .../images/media, .../video/media and
 * .../audio/media (each with an optional /ID). Queries run with the caller's selection, arguments, order and
 * limit ("N offset M", as MediaStore takes it in a query bundle); an insert fills the folder (bucket) columns and
 * the size from the file, as the media scanner does; a file opens by its _data path.
 */
public class MediaStoreProvider extends ContentProvider
{
    /** ContentResolver.QUERY_ARG_SQL_LIMIT, hidden in the SDK. */
    private static final String QUERY_ARG_SQL_LIMIT = "android:query-arg-sql-limit";

    /**
     * Created by onCreate and held only in memory, so rows last only as long as the provider's
     * process.
     */
    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate()
    {
        // A null path gives an in-memory database.
        mDb = SQLiteDatabase.create(null);
        // AUTOINCREMENT gives each insert a fresh _id for the URI it returns; orientation becomes
        // 0 when an insert omits it.
        mDb.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER,"
                + " orientation INTEGER DEFAULT 0, bucket_id TEXT, bucket_display_name TEXT, relative_path TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER)");
        return true;
    }

    /** The media type a URI names (null for all files), and its id if it names one file. */
    private static String[] target(Uri uri)
    {
        final List<String> segments = uri.getPathSegments();
        if (segments.size() < 2)
            return null;
        String type;
        switch (segments.get(1))
        {
            case "file":
                type = null;
                break;
            case "images":
                type = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                break;
            case "video":
                type = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                break;
            case "audio":
                type = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
                break;
            default:
                return null;
        }
        // File URIs put the id right after "file", so external/file/7 gives id 7; media URIs must
        // also have "media" as the third segment, so images/media/5 gives the image type and id 5.
        final int idAt = "file".equals(segments.get(1)) ? 2 : 3;
        if (type != null && (segments.size() < 3 || !"media".equals(segments.get(2))))
            return null;
        // The id is null for a whole collection, and nothing here checks that it is a number.
        return new String[]{type, segments.size() > idAt ? segments.get(idAt) : null};
    }

    /** The URI's type and id as a where clause before the caller's selection; null for a URI the store lacks. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args)
    {
        final String[] target = target(uri);
        if (target == null)
            return null;
        // Conditions and args grow in step so each ? lines up with its argument: images/media/5
        // with selection title=? and argument x gives media_type=? AND _id=? AND (title=?) with
        // args [image type, 5, x].
        final List<String> where = new ArrayList<>();
        if (target[0] != null)
        {
            where.add("media_type=?");
            args.add(target[0]);
        }
        if (target[1] != null)
        {
            where.add("_id=?");
            args.add(target[1]);
        }
        if (selection != null && !selection.isEmpty())
        {
            where.add("(" + selection + ")");
            if (selectionArgs != null)
                args.addAll(Arrays.asList(selectionArgs));
        }
        // The clause is empty for external/file with no id and no selection, and callers then pass
        // null so every row matches.
        return String.join(" AND ", where);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal)
    {
        // Bundle.EMPTY lets the reads below return null instead of needing a null check.
        final Bundle a = queryArgs == null ? Bundle.EMPTY : queryArgs;
        // The limit string goes into SQLite's LIMIT clause, so "10 offset 20" returns rows 21 to
        // 30 of the ordered result.
        return select(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), a.getString(QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // This older form of the call carries no limit.
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit)
    {
        final List<String> args = new ArrayList<>();
        final String where = where(uri, selection, selectionArgs, args);
        // An unknown URI yields a null cursor rather than an exception.
        if (where == null)
            return null;
        return mDb.query("files", projection, where.isEmpty() ? null : where, args.toArray(new String[0]), null, null, sortOrder, limit);
    }

    @Override
    public String getType(Uri uri)
    {
        // For a collection URI this is the mime type of whichever row comes first, and null when
        // no row matches.
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null))
        {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        final String[] target = target(uri);
        if (target == null)
            return null;
        // The values are copied so the derived columns are not written back into the caller's
        // ContentValues.
        final ContentValues row = new ContentValues(values);
        // The URI's collection overrides any media_type the caller gave; external/file keeps the
        // caller's value.
        if (target[0] != null)
            row.put("media_type", target[0]);
        final String data = row.getAsString("_data");
        if (data != null)
        {
            final File file = new File(data);
            final File folder = file.getParentFile();
            // Rows in one folder share a bucket_id, the hash of the folder's lowercased absolute
            // path: /sdcard/DCIM/a.jpg gets the hash of "/sdcard/dcim" and the display name DCIM.
            row.put("bucket_id", String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()));
            row.put("bucket_display_name", folder.getName());
            if (!row.containsKey("_display_name"))
                row.put("_display_name", file.getName());
            // File.length() gives 0 for a file that does not exist.
            if (!row.containsKey("_size"))
                row.put("_size", file.length());
        }
        // Dates are in seconds, and date_modified falls back to date_added so both match on a
        // fresh row.
        if (!row.containsKey("date_added"))
            row.put("date_added", System.currentTimeMillis() / 1000);
        if (!row.containsKey("date_modified"))
            row.put("date_modified", row.getAsLong("date_added"));
        final long id = mDb.insertOrThrow("files", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        // For a collection URI this appends the new id, so images/media becomes images/media/12.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        final List<String> args = new ArrayList<>();
        final String where = where(uri, selection, selectionArgs, args);
        // A URI the store lacks changes nothing and reports 0, and observers hear of a change only
        // when some row changed.
        final int count = where == null ? 0 : mDb.update("files", values, where.isEmpty() ? null : where, args.toArray(new String[0]));
        if (count > 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        final List<String> args = new ArrayList<>();
        final String where = where(uri, selection, selectionArgs, args);
        // This handles the URI, the return count and observer notification just as update does.
        final int count = where == null ? 0 : mDb.delete("files", where.isEmpty() ? null : where, args.toArray(new String[0]));
        if (count > 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
    {
        // The first matching row's _data path is opened, so a collection URI opens whichever file
        // comes first.
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null))
        {
            if (cursor == null || !cursor.moveToFirst())
                throw new FileNotFoundException(uri.toString());
            // parseMode turns "r", "w", "rw" and similar strings into open flags.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
