// Stand-in for an ad-SDK internal: marks a holder of extra attributes.
package extras;

public interface Extras {
}
