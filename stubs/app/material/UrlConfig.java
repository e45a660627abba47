// Stand-in for an ad-SDK internal: the configuration of the URL stage.
package app.material;

public final class UrlConfig {
}
