// Stand-in for an ad-SDK internal: the signals pre-process stage; holds what it is given.
package app.material;

public final class Preprocessor {
    public final ProcessConfig config;
    public final AppInfo appInfo;
    public final int variant;

    public Preprocessor(ProcessConfig config, AppInfo appInfo, int variant) {
        this.config = config;
        this.appInfo = appInfo;
        this.variant = variant;
    }
}
