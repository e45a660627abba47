// Stand-in for an ad-SDK internal: a callback that takes one value.
package material;

public interface Callback {
    void accept(Object o);
}
