// Stand-in for an ad-SDK internal: holds the one data source.
package app.material;

public final class DataSources {
    public static final DataSource instance = new DataSource();

    private DataSources() {
    }
}
