// Stand-in for an ad-SDK internal: builds the handler of the GMS signals stage.
package app.material;

public final class GmsSignalsProviderFactory implements ValueProvider<SignalHandler> {
    public static final GmsSignalsProviderFactory INSTANCE = new GmsSignalsProviderFactory();

    private GmsSignalsProviderFactory() {
    }

    /** A new handler each call; wrap in SingletonProviders.of to share one. */
    @Override
    public SignalHandler get() {
        return new SignalHandler(SignalStage.GMS_SIGNALS);
    }
}
