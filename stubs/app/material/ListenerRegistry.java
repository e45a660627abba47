// Stand-in for an ad-SDK internal: the registry of signal listeners, over the providers it is given.
package app.material;

public final class ListenerRegistry {
    public final ProviderSet providers;

    public ListenerRegistry(ProviderSet providers) {
        this.providers = providers;
    }
}
