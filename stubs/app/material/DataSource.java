// Stand-in for an ad-SDK internal: the source signals requests and client info are read from.
package app.material;

public final class DataSource {
}
