// Stand-in for an ad-SDK internal: builds the handler of the HTTP stage.
package app.material;

public final class HttpProviderFactory implements ValueProvider<SignalHandler> {
    public static final HttpProviderFactory INSTANCE = new HttpProviderFactory();

    private HttpProviderFactory() {
    }

    /** A new handler each call; wrap in SingletonProviders.of to share one. */
    @Override
    public SignalHandler get() {
        return new SignalHandler(SignalStage.HTTP);
    }
}
