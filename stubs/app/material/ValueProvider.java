// Stand-in for an ad-SDK internal: a supplier of one value, as the signals wiring passes them around.
package app.material;

/** Supplies a value each time get() is called. */
public interface ValueProvider<T> {
    T get();
}
