// Stand-in for an ad-SDK internal: one listener registered for events of type T.
package app.material;

/** Holds the event type, the key it is registered under, the listener and the dispatcher it runs on. */
public final class Registration<T> {
    public final Class<T> eventType;
    public final Object key;
    public final Object listener;
    public final Dispatcher dispatcher;

    public Registration(Class<T> eventType, Object key, Object listener, Dispatcher dispatcher) {
        this.eventType = eventType;
        this.key = key;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
