// Stand-in for an ad-SDK internal: where a media entry's content is, with its two lists.
package app.material;

import android.net.Uri;

import java.util.List;

/** Holds the Uri and the two lists as given. */
public final class MediaLocation {
    public final Uri uri;
    public final List firstList;
    public final List secondList;

    public MediaLocation(Uri uri, List firstList, List secondList) {
        this.uri = uri;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
