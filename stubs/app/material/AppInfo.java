// Stand-in for an ad-SDK internal: the app's details, taken from the request module.
package app.material;

public final class AppInfo {
    public final RequestModule module;

    public AppInfo(RequestModule module) {
        this.module = module;
    }
}
