// Stand-in for an ad-SDK internal: holds the one pre-process configuration.
package app.material;

public final class ProcessConfigs {
    public static final ProcessConfig instance = new ProcessConfig();

    private ProcessConfigs() {
    }
}
