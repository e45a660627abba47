// Stand-in for an ad-SDK internal: the builder of a clip range.
package app.material;

public final class ClipRangeBuilder {
}
