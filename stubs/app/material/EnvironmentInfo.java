// Stand-in for an ad-SDK internal: the device environment, taken from the request module.
package app.material;

public final class EnvironmentInfo {
    public final RequestModule module;

    public EnvironmentInfo(RequestModule module) {
        this.module = module;
    }
}
