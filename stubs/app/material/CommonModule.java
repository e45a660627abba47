// Stand-in for an ad-SDK internal: the common module, which holds the one shared dependency.
package app.material;

public final class CommonModule {
    public static final SharedDependency sharedDependency = new SharedDependency();

    public CommonModule() {
    }
}
