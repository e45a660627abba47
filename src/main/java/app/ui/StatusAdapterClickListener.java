/*
 * Forwards a download-icon tap in a StatusAdapter row to the adapter's StatusActionListener with
 * the bound item's path and the adapter's isWhatsApp flag as read at tap time; does nothing when
 * no listener is set.
 */
package app.ui;

import android.view.View;

import app.data.StatusItem;

public final class StatusAdapterClickListener implements View.OnClickListener {
    
    public final StatusAdapter adapter;
    public final StatusAdapter.StatusViewHolder holder;
    public final StatusItem item;

    public StatusAdapterClickListener(StatusAdapter adapter, StatusAdapter.StatusViewHolder holder, StatusItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener == null) return;

        holder.getAdapterPosition();

        adapter.listener.onStatusSaved(item.path, adapter.isWhatsApp);
    }    
}
