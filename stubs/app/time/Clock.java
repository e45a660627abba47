// Stand-in for an ad-SDK internal: a source of the current time in milliseconds.
package app.time;

public interface Clock {
    long getTime();
}
