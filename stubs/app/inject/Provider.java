// Stand-in for an ad-SDK internal: a provider in its dependency graph.
package app.inject;

public interface Provider<T> {
    T get();
}
