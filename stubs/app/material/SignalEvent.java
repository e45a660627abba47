// Stand-in for an ad-SDK internal: the event type signal listeners are registered for.
package app.material;

public final class SignalEvent {
}
