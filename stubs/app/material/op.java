// Stand-in for the Google Mobile Ads video controller: no video, no network.
package app.material;

/** A video controller; the stand-in has nothing to control. */
public final class op {
    public op() {
    }
}
