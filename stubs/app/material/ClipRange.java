// Stand-in for an ad-SDK internal: the clipped part of a media entry (the whole, by default).
package app.material;

public final class ClipRange {
}
