/*
 * Handles the download-icon tap of a StatusListAdapter row: if the adapter has a listener, calls
 * onStatusSaved with the captured item's path and the adapter's isWhatsApp value at tap time.
 */
package app.ui;

import android.view.View;

import app.data.StatusItem;

public final class StatusListClickListener implements View.OnClickListener {

    public final StatusListAdapter adapter;
    public final StatusListAdapter.StatusListViewHolder holder;
    public final StatusItem item;

    public StatusListClickListener(StatusListAdapter adapter, StatusListAdapter.StatusListViewHolder holder, StatusItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener == null) return;

        holder.getAdapterPosition();

        adapter.listener.onStatusSaved(item.path, adapter.isWhatsApp);
    }    
}
