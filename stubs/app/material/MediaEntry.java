// Stand-in for an ad-SDK internal: one media entry, as DataSourceProvider.buildConfig() builds it.
package app.material;

/** Holds what it is given; location is null when there is no Uri. */
public final class MediaEntry {
    public final String id;
    public final ClipRange clipRange;
    public final MediaLocation location;
    public final LiveParams liveParams;

    public MediaEntry(String id, ClipRange clipRange, MediaLocation location, LiveParams liveParams) {
        this.id = id;
        this.clipRange = clipRange;
        this.location = location;
        this.liveParams = liveParams;
    }
}
