// Stand-in for an ad-SDK internal: the live-playback settings of a media entry (defaults).
package app.material;

public final class LiveParams {
}
