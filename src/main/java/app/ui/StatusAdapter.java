/*
 * RecyclerView adapter for status files not yet saved: rows show a Glide thumbnail of the item's
 * path plus a player icon for video paths. Tapping a card opens WAStatusPreviewActivity over the
 * shared list, marked unsaved, then requests an interstitial; tapping the download icon goes
 * through StatusAdapterClickListener to the StatusActionListener supplied at construction.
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
import listeners.StatusActionListener;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

public final class StatusAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<StatusItem> items;
    public boolean isWhatsApp;
    public String folderPath;
    /**
     * May be null; StatusAdapterClickListener then ignores download taps.
     */
    public StatusActionListener listener;

    public StatusAdapter(Context context, ArrayList<StatusItem> items, StatusActionListener listener) {
        this.items = items;
        this.context = context;
        // isWhatsApp starts false and is read at click time by both the preview intent and the
        // download listener.
        this.isWhatsApp = false;
        this.folderPath = FileUtils.statusFolder.getAbsolutePath();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder viewHolder = (StatusViewHolder) holder;

        // The item fetched here is also captured by the download listener set below, which is
        // replaced on every bind so a recycled row never saves a previous item.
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

        //save file
        viewHolder.downloadButton.setOnClickListener(new StatusAdapterClickListener(this, viewHolder, item));
    }

    public final class StatusViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public static final int VIEW_TYPE = 0;
        public ImageView imageView;
        public ImageView playerIcon;
        public ImageView downloadButton;

        public StatusViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.mImageView);
            playerIcon = itemView.findViewById(R.id.mImgIconPlayer);
            CardView cardView = itemView.findViewById(R.id.mCardView);
            cardView.setOnClickListener(this);
            // Only the card gets the holder as click listener; the download icon's listener is
            // attached per item in onBindViewHolder.
            downloadButton = itemView.findViewById(R.id.mImgDownload);
        }

        @Override
        public void onClick(View v) {

            Intent i = new Intent(context, WAStatusPreviewActivity.class);
            i.putParcelableArrayListExtra("images", items);
            // May be RecyclerView.NO_POSITION (-1) if the row was removed before layout ran; it is
            // sent as is.
            i.putExtra("position", getAdapterPosition());
            i.putExtra("statusdownload", "status");
            i.putExtra("isWApp", isWhatsApp);
            i.putExtra("folderpath", folderPath);
            // "no" marks these items as unsaved for the preview, unlike "yes" from
            // SavedStatusAdapter.
            i.putExtra("saved", "no");
            context.startActivity(i);

            // Runs after startActivity; context must be an Activity or the cast throws
            // ClassCastException.
            AdManager.getInstance().showInterstitial((Activity) context,
                    context.getString(R.string.interstitial_id), DefaultAdShowCallback.INSTANCE);
        }
    }
}
