// Stand-in for an ad-SDK internal: the value type a task combiner's callback accepts.
package material;

public interface Subject {
}
