/*
 * Holds a list of StatusMedia in a final field, storing the caller's list reference.
 */
package app.model;

import androidx.annotation.RecentlyNonNull;

import app.material.StatusMedia;

import java.util.List;

public final class MediaListHolder {

    public final List<StatusMedia> items;
    public MediaListHolder(@RecentlyNonNull List items) {
        this.items = items;
    }
}
