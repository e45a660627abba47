// Stand-in for an ad-SDK internal: the uploader a delivery runtime is built with (no network).
package app.upload;

public class Uploader {
}
