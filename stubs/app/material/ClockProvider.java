// Stand-in for an ad-SDK internal: the signals pipeline's clock source, built from the request module.
package app.material;

public final class ClockProvider {
    public final RequestModule module;

    public ClockProvider(RequestModule module) {
        this.module = module;
    }
}
