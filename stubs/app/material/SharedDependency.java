// Stand-in for an ad-SDK internal: the dependency several signals stages share.
package app.material;

public final class SharedDependency {
}
