// Stand-in for an ad-SDK internal: collects client info from a data source; holds what it is given.
package app.material;

public final class ClientInfoCollector {
    public final DataSource source;
    /** The request extras' "ms" value. */
    public final String ms;

    public ClientInfoCollector(DataSource source, String ms) {
        this.source = source;
        this.ms = ms;
    }
}
