// Stand-in for an ad-SDK internal: the signals cache; holds what it is given.
package app.material;

public final class SignalsCache {
    public final SharedDependency shared;
    public final int variant;

    public SignalsCache(SharedDependency shared, int variant) {
        this.shared = shared;
        this.variant = variant;
    }
}
