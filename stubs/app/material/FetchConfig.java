// Stand-in for an ad-SDK internal: the configuration of the fetch stage.
package app.material;

public final class FetchConfig {
}
