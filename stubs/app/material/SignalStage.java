// Stand-in for an ad-SDK internal: the stages of the signals pipeline, in the order they run.
package app.material;

public enum SignalStage {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
