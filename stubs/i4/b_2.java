// Stand-in for the Google Mobile Ads native ad: never loaded by the stand-in loader, no network.
package i4;

/** A native ad. */
public class b_2 {
    /** Callbacks that receive a loaded native ad. */
    public interface c_2 {
    }
}
