// Stand-in for an ad-SDK internal: holds the request module for the parts built from it.
package app.material;

public final class ContextHolder {
    public final RequestModule module;

    public ContextHolder(RequestModule module) {
        this.module = module;
    }
}
