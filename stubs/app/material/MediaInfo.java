// Stand-in for an ad-SDK internal: descriptive details of a media entry.
package app.material;

public final class MediaInfo {
    /** The details of an entry that has none. */
    public static final MediaInfo EMPTY = new MediaInfo();
}
