// Stand-in for an ad-SDK internal: the owner of a cached file that DataSourceProvider reads.
package app.material;

public class FileOwner {
}
