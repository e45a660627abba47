/*
 * Static, so the count lasts for the whole process; the tests set it directly.
 */
package common;

/** Counts showInterstitial calls; AdManager attempts a show on every fifth and resets it. */
public final class AdCounter {
    public static int count = 0;
}
