// Stand-in for an ad-SDK internal: information about the ad client.
package app.material;

public final class ClientInfo {
}
