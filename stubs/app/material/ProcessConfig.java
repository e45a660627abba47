// Stand-in for an ad-SDK internal: the configuration of the pre-process stage.
package app.material;

public final class ProcessConfig {
}
