// Stand-in for an ad-SDK internal: builds the handler of the pre-process stage.
package app.material;

public final class PreProcessProviderFactory implements ValueProvider<SignalHandler> {
    public static final PreProcessProviderFactory INSTANCE = new PreProcessProviderFactory();

    private PreProcessProviderFactory() {
    }

    /** A new handler each call; wrap in SingletonProviders.of to share one. */
    @Override
    public SignalHandler get() {
        return new SignalHandler(SignalStage.PRE_PROCESS);
    }
}
