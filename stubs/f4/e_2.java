// Stand-in for a Google Mobile Ads mediation marker interface: no members, no network.
package f4;

/** A mediation ad marker. */
public interface e_2 {
}
