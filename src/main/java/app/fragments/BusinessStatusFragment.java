/*
 * handleClick opens the system folder picker; onActivityResult stores the picked tree and calls
 * load; onResume reloads whenever a tree is stored. load runs a LoadTask, which clears both lists,
 * lists the tree off the main thread into statusFiles, and then posts the subclass loader. That
 * loader filters the listing into statusItems and builds the adapter. The fragment is also the
 * StatusActionListener handed to the adapters, so a save tap lands in onStatusSaved.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.data.StatusItem;
import app.dialog.FileUtils;
import app.dialog.TreeUriStore;
import androidx.documentfile.provider.DocumentFile;
import listeners.StatusActionListener;

/**
 * What the Business Images and Videos tabs share: the folder grant under "wb_tree_uris", the
 * listing of the granted tree and the save action. Each tab picks its rows in its own loader.
 */
public abstract class BusinessStatusFragment extends Fragment implements StatusActionListener {
    /**
     * onActivityResult matches the picker's result by this code; results for any other request
     * code are passed over.
     */
    public static final int REQUEST_CODE = 101;

    /**
     * statusFiles holds every listed document, while statusItems holds only the subset this tab
     * shows, in display order.
     */
    public ArrayList<StatusItem> statusFiles = new ArrayList<>();
    public ArrayList<StatusItem> statusItems = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    /**
     * Points at this fragment, so the adapters call onStatusSaved here.
     */
    public StatusActionListener listener = this;
    public RecyclerView recyclerView;
    public ProgressBar loadingView;
    public LinearLayout emptyView;
    public LinearLayout accessLayout;
    /**
     * The running or most recent load, kept so that load and onDestroy can cancel it.
     */
    public LoadTask loadTask;

    /** The layout and the access control's listener of the tab. */
    public abstract int layoutId();

    public abstract View.OnClickListener accessListener();

    /** The runnable that fills statusItems from statusFiles and shows them. */
    public abstract Runnable loader(LoadTask task);

    /**
     * Opens the folder picker aimed at the WhatsApp Business status folder, or toasts when
     * WhatsApp Business is not installed.
     */
    public static void handleClick(BusinessStatusFragment fragment) {
        // The package check comes first, so the picker never opens without WhatsApp Business
        // installed.
        if (!FileUtils.isAppInstalled(fragment.getActivity(), "com.whatsapp.w4b")) {
            Toast.makeText(fragment.getActivity(), "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        String mediaFolder = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
        // Uses the folder under Android/media when it exists as a directory, otherwise the one at
        // the storage root; either is appended to a document id in encoded form.
        String folder = new File(mediaFolder).isDirectory()
                ? "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
                : "WhatsApp%20Business%2FMedia%2F.Statuses";
        Intent intent;
        Uri initialUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageManager storageManager = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // On Q and later the picker's own INITIAL_URI names the volume root. Replacing /root/
            // with /document/ and appending %3A and the folder turns it into a document URI inside
            // that volume.
            initialUri = Uri.parse(((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + folder);
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            // Before Q the document URI on the primary volume is built by hand.
            initialUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + folder);
        }
        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
        // Read, write, persistable and prefix grants on the chosen tree.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold isEmptyList, loader, mLayoutAccess and mRvStatus; a missing id
        // makes its lookup null.
        View view = inflater.inflate(layoutId(), container, false);
        emptyView = view.findViewById(com.ellevan.downloader.whatsappstory.R.id.isEmptyList);
        loadingView = view.findViewById(com.ellevan.downloader.whatsappstory.R.id.loader);
        accessLayout = view.findViewById(com.ellevan.downloader.whatsappstory.R.id.mLayoutAccess);
        recyclerView = view.findViewById(com.ellevan.downloader.whatsappstory.R.id.mRvStatus);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        accessLayout.setOnClickListener(accessListener());
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker stores nothing and loads nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // A persistable grant lets the stored URI be read again after a restart. A failure
                // here is only printed, and the URI is stored anyway.
                getActivity().getContentResolver().takePersistableUriPermission(data.getData(),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // doInBackground and onResume read this stored string back through TreeUriStore.
            TreeUriStore.getPrefs(getActivity()).edit().putString("wb_tree_uris", data.getData().toString()).apply();
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored value means no folder has been granted, so no load runs.
        if (!TreeUriStore.getWbTreeUris(getActivity()).equals("")) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled AsyncTask skips onPostExecute, so no loader is posted for it. A loader that
        // was already posted still runs.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onStatusSaved(String path, boolean isWhatsApp) {
        // saveStatus copies synchronously, so reloadFiles runs after the new file is in the save
        // folder.
        FileUtils.saveStatus(getActivity(), path, isWhatsApp);
        SavedStatusFragment.reloadFiles();
        Toast.makeText(getActivity(), "Saved successfully!", Toast.LENGTH_LONG).show();
    }

    /** Cancels a load still running, which would list the folder a second time, and starts one. */
    public final void load() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = new LoadTask();
        loadTask.execute();
    }

    /** Lists the granted tree into statusFiles, then hands over to the tab's loader 300 ms later. */
    public final class LoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Gives the loaders access to the outer fragment, whose lists and views they read and
         * write.
         */
        public final BusinessStatusFragment fragment = BusinessStatusFragment.this;

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground, so while listing runs only the
            // spinner shows and both lists are empty.
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            accessLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            statusFiles.clear();
            statusItems.clear();
        }

        @Override
        public Void doInBackground(Void... voids) {
            ArrayList<StatusItem> files = new ArrayList<>();
            // The tree URI is read from storage again here, so a grant stored just before load is
            // picked up.
            DocumentFile tree = DocumentFile.fromTreeUri(getActivity().getApplicationContext(), Uri.parse(TreeUriStore.getWbTreeUris(getActivity())));
            // Listing happens only for an existing, readable and writable directory. Otherwise
            // files stays empty, and the loader later shows the empty view.
            if (tree.exists() && tree.isDirectory() && tree.canRead() && tree.canWrite()) {
                for (DocumentFile document : tree.listFiles()) {
                    // Any document whose URI contains .nomedia is skipped, such as the .nomedia
                    // marker itself.
                    if (!document.getUri().toString().contains(".nomedia")) {
                        files.add(new StatusItem(document.getUri().toString(), document.getName()));
                    }
                }
            }
            // statusFiles is replaced in one assignment after listing finishes, rather than being
            // filled item by item from this background thread.
            statusFiles = files;
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // new Handler() takes the looper of the calling thread, which in onPostExecute is the
            // main thread, so the loader touches views on the thread that owns them.
            new Handler().postDelayed(loader(this), 300);
        }
    }
}
