// Stand-in for AndroidX's DocumentFile over a granted document tree: reads the documents of the
// tree through the ContentResolver and DocumentsContract.
package androidx.documentfile.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.util.ArrayList;
import java.util.List;

public class DocumentFile {
    final Context context;
    final Uri uri;

    DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return query(Document.COLUMN_DISPLAY_NAME);
    }

    public boolean exists() {
        return query(Document.COLUMN_DOCUMENT_ID) != null;
    }

    public boolean isDirectory() {
        return Document.MIME_TYPE_DIR.equals(query(Document.COLUMN_MIME_TYPE));
    }

    /**
     * Checks only the MIME type, whereas AndroidX also requires a granted read permission.
     */
    public boolean canRead() {
        String type = query(Document.COLUMN_MIME_TYPE);
        return type != null && !type.isEmpty();
    }

    public boolean canWrite() {
        String flags = query(Document.COLUMN_FLAGS);
        int value = flags == null ? 0 : Integer.parseInt(flags);
        // Skips AndroidX's write-permission check and delete flag, and accepts the create flag
        // without checking that the document is a directory.
        return canRead() && (value & (Document.FLAG_SUPPORTS_WRITE | Document.FLAG_DIR_SUPPORTS_CREATE)) != 0;
    }

    public DocumentFile[] listFiles() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        List<DocumentFile> documents = new ArrayList<>();
        // A failing query throws here, whereas AndroidX catches it and returns whatever it has
        // read.
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                documents.add(new DocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        }
        return documents.toArray(new DocumentFile[0]);
    }

    /** One column of this document, or null when the document can't be found. */
    String query(String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
