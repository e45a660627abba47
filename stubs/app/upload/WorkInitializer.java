// Stand-in for an ad-SDK internal: sets up the background work a delivery runtime relies on.
package app.upload;

public class WorkInitializer {
}
