// Stand-in for an ad-SDK internal: builds the signal listener registrations from the stage providers.
package app.material;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SignalHandlersFactory implements ValueProvider<Set<Registration<SignalEvent>>> {
    public final ClockProvider clockProvider;
    public final Dispatcher dispatcher;
    public final ProviderMap providerMap;

    public SignalHandlersFactory(ClockProvider clockProvider, Dispatcher dispatcher, ProviderMap providerMap) {
        this.clockProvider = clockProvider;
        this.dispatcher = dispatcher;
        this.providerMap = providerMap;
    }

    /** One registration per map entry (key: the stage, listener: its provider), in the map's order. */
    @Override
    public Set<Registration<SignalEvent>> get() {
        Set<Registration<SignalEvent>> registrations = new LinkedHashSet<>();
        for (Object o : providerMap.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            registrations.add(new Registration<>(SignalEvent.class, entry.getKey(), entry.getValue(), dispatcher));
        }
        return registrations;
    }
}
