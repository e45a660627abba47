// Stand-in for an ad-SDK internal: the configuration of the HTTP stage.
package app.material;

public final class HttpConfig {
}
