/*
 * Serves one SQLite table, favorites, through the content provider calls. onCreate opens the
 * database and creates the table if it is missing. query, insert, delete and update pass their
 * arguments to the matching SQLiteDatabase call. query, update and getType ignore the URI. insert
 * appends the new row id to the URI it was given, and delete may read a row id from it.
 */
package com.luutinhit.launcher6;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** Stores the home screen's items in the SQLite table favorites. */
public class LauncherProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = getContext().openOrCreateDatabase("launcher.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS favorites (_id INTEGER PRIMARY KEY, container INTEGER, itemType INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("favorites", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert gives the new row id, or -1 when the insert fails, and that value
        // becomes the returned URI's last segment.
        return ContentUris.withAppendedId(uri, db.insert("favorites", null, values));
    }

    /** A row URI deletes that row; the table's URI deletes by the selection. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Favorites.CONTENT_URI has one path segment, favorites; a row URI such as favorites/7 has
        // two, so row 7 is deleted and selection is ignored.
        if (uri.getPathSegments().size() > 1) {
            return db.delete("favorites", "_id=?", new String[] {uri.getLastPathSegment()});
        }
        return db.delete("favorites", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("favorites", values, selection, selectionArgs);
    }
}
