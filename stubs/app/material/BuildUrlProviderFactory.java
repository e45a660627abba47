// Stand-in for an ad-SDK internal: builds the handler of the build-URL stage.
package app.material;

public final class BuildUrlProviderFactory implements ValueProvider<SignalHandler> {
    public static final BuildUrlProviderFactory INSTANCE = new BuildUrlProviderFactory();

    private BuildUrlProviderFactory() {
    }

    /** A new handler each call; wrap in SingletonProviders.of to share one. */
    @Override
    public SignalHandler get() {
        return new SignalHandler(SignalStage.BUILD_URL);
    }
}
