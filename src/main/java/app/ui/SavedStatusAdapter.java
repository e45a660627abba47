/*
 * RecyclerView adapter for already-saved status files: each row shows a thumbnail loaded by Glide
 * from the item's path, with a player icon for video paths. Tapping a card opens
 * WAStatusPreviewActivity on the whole shared list at that row's position, marked as saved, and
 * then asks AdManager to show an interstitial.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import callbacks.DefaultAdShowCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellevan.downloader.whatsappstory.R;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WAStatusPreviewActivity;

import java.util.ArrayList;

import ads.manager.AdManager;
import app.data.StatusItem;
import app.dialog.FileUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

public final class SavedStatusAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<StatusItem> items;
    /**
     * Starts false; the preview intent reads the current value at click time, so callers can set
     * it after construction.
     */
    public boolean isWhatsApp;
    /**
     * Captured once at construction from FileUtils.statusFolder; a later reassignment of that
     * folder is not seen.
     */
    public String folderPath;

    public SavedStatusAdapter(Context context, ArrayList<StatusItem> items) {
        this.items = items;
        this.context = context;
        this.isWhatsApp = false;
        this.folderPath = FileUtils.statusFolder.getAbsolutePath();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SavedStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wp_saved_status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedStatusViewHolder viewHolder = (SavedStatusViewHolder) holder;

        StatusItem item = items.get(position);

        // Player icon shown only when the path has a video type
        if (!FileUtils.getVideoType(item.path).isEmpty()) {
            viewHolder.playerIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.playerIcon.setVisibility(View.GONE);
        }

        // Glide
        Glide.with(context)
                .load(item.path)
                .apply(new RequestOptions().i().e().transform(new BitmapTransformation(), false))
                .into(viewHolder.imageView);
    }

    /**
     * Inner, not static, so click handling reads the adapter's context, items and flags directly.
     */
    public final class SavedStatusViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public static final int VIEW_TYPE = 0;
        public ImageView imageView;
        public ImageView playerIcon;

        public SavedStatusViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.mImageView);
            playerIcon = itemView.findViewById(R.id.mImgIconPlayer);
            CardView cardView = itemView.findViewById(R.id.mCardView);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            Intent i = new Intent(context, WAStatusPreviewActivity.class);
            // Passes the entire list, so the preview can page through every item starting from
            // position.
            i.putParcelableArrayListExtra("images", items);
            // getAdapterPosition may be RecyclerView.NO_POSITION (-1) if the row was removed and
            // layout has not yet run; the value is sent unchanged.
            i.putExtra("position", getAdapterPosition());
            i.putExtra("statusdownload", "status");
            i.putExtra("isWApp", isWhatsApp);
            i.putExtra("folderpath", folderPath);
            i.putExtra("saved", "yes");
            context.startActivity(i);

            // context must be an Activity for this cast; an application context would throw
            // ClassCastException here.
            AdManager.getInstance().showInterstitial((Activity) context,
                    context.getString(R.string.interstitial_id), DefaultAdShowCallback.INSTANCE);
        }
    }
}
