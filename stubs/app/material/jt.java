// Stand-in for a Google Mobile Ads internal: the native ad options a loader is given, no network.
package app.material;

/**
 * Native ad options for a loader. The stand-in loads nothing, so it keeps only the wrapped
 * options; the numbers and flags are accepted and not used.
 */
public final class jt {
    public final nq options;

    public jt(int first, boolean second, int third, boolean fourth, int fifth, nq options,
            boolean seventh, int eighth) {
        this.options = options;
    }
}
