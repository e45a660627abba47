// Stand-in for an ad-SDK internal: the handler of one signals stage.
package app.material;

/** Holds the stage it handles. */
public final class SignalHandler {
    public final SignalStage stage;

    public SignalHandler(SignalStage stage) {
        this.stage = stage;
    }
}
