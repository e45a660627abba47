// Stand-in for an ad-SDK internal: one media item of the list MediaListHolder holds.
package app.material;

public class StatusMedia {
}
