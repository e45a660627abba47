/*
 * BusinessStatusFragment implements this interface by saving the file and then reloading the Saved
 * tab.
 */
package listeners;

/** Told when the download control of a status card is tapped. */
public interface StatusActionListener {
    void onStatusSaved(String path, boolean isWhatsApp);
}
