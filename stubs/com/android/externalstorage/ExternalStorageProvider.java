// Stand-in for the device's external-storage documents provider (a part of the host, built into a
// device): serves the external storage folder as document trees under the authority
// com.android.externalstorage.documents, with document ids "primary:<relative path>", children in name order. The start
// example and the tests register it.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Everything before the ':' is dropped, so any root id maps into the external storage
     * directory; the device provider looks the root up and throws FileNotFoundException for one it
     * does not know.
     */
    static File file(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID,
                Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS};
        MatrixCursor cursor = new MatrixCursor(columns);
        String id = DocumentsContract.getDocumentId(uri);
        File file = file(id);
        if (uri.getPath().endsWith("/children")) {
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
            }
            for (int i = 0; children != null && i < children.length; i++) {
                addRow(cursor, columns, id + (id.endsWith(":") ? "" : "/") + children[i].getName(), children[i]);
            }
        } else if (file.exists()) {
            addRow(cursor, columns, id, file);
        }
        return cursor;
    }

    static void addRow(MatrixCursor cursor, String[] columns, String id, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : columns) {
            if (Document.COLUMN_DOCUMENT_ID.equals(column)) {
                row.add(id);
            } else if (Document.COLUMN_DISPLAY_NAME.equals(column)) {
                row.add(file.getName());
            } else if (Document.COLUMN_MIME_TYPE.equals(column)) {
                row.add(mimeType(file));
            } else if (Document.COLUMN_FLAGS.equals(column)) {
                row.add(file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
            } else {
                row.add(null);
            }
        }
    }

    static String mimeType(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return mimeType(file(DocumentsContract.getDocumentId(uri)));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }
}
