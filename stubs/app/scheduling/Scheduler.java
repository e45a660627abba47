// Stand-in for an ad-SDK internal: the scheduler a delivery runtime is built with.
package app.scheduling;

public class Scheduler {
}
