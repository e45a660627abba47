// Stand-in for the Google Mobile Ads mediation configuration base class: holds nothing, no network.
package f4;

/** Base class of mediation configurations. */
public class c_2 {
    public c_2() {
    }
}
