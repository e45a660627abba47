/*
 * Lists video entries from a user-granted document tree in a three-column grid and lets the user
 * save them. A tap on the access layout reaches openStatusFolder through
 * VideosOpenAccessClickListener and launches the system tree picker. onActivityResult takes a
 * persistable grant, stores the tree URI and starts VideosLoadTask, and onResume starts it again
 * whenever a URI is stored. The task clears the lists and shows the spinner, lists the tree into
 * statusList off the main thread, then hands over to VideosPostLoadRunnable, which keeps the
 * entries that have a video type. onCreateView must run before any load, since every step uses the
 * views and lists it creates.
 */
package app.status;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.downloader.whatsappstory.R;

import java.io.File;
import java.util.ArrayList;

import app.ui.StatusListAdapter;
import app.dialog.FileUtils;
import app.dialog.TreeUriStore;
import androidx.documentfile.provider.DocumentFile;
import listeners.StatusActionListener;
import app.data.StatusItem;

public class VideosFragment extends Fragment implements StatusActionListener {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout accessLayout;
    /**
     * Matches the request code used by ImagesFragment; each fragment only handles results
     * delivered to itself, so sharing the value does not mix them up.
     */
    public int requestCode = 101;
    /**
     * statusList holds the raw listing and displayList holds the video subset in reversed order
     * that StatusListAdapter shows.
     */
    public ArrayList<StatusItem> statusList, displayList;
    public LinearLayout emptyView;
    public StatusListAdapter adapter;
    /**
     * Self reference passed to StatusListAdapter so that saves come back to onStatusSaved.
     */
    public VideosFragment listener;
    /**
     * The latest load task, kept for cancellation in onResume and onDestroy.
     */
    public VideosLoadTask statusTask;

    /**
     * Static so VideosOpenAccessClickListener can call it; the fragment must be attached for
     * getActivity. Without the com.whatsapp package installed, only a toast appears.
     */
    public static void openStatusFolder(VideosFragment fragment) {
        if (FileUtils.isAppInstalled(fragment.getActivity(), "com.whatsapp")) {
            Uri initialUri;
            Intent intent;
            StorageManager storageManager = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);
            StringBuilder sb = new StringBuilder();
            // Builds the absolute .Statuses path under external storage only to test whether that
            // folder exists.
            sb.append(Environment.getExternalStorageDirectory());
            sb.append(File.separator);
            sb.append("Android/media/com.whatsapp/WhatsApp");
            sb.append(File.separator);
            sb.append("Media");
            sb.append(File.separator);
            sb.append(".Statuses");
            // Point the picker at the Android/media location when that folder exists
            String statusFolder = new File(sb.toString()).isDirectory() ? "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses" : "WhatsApp%2FMedia%2F.Statuses";
            // On API 29 and later the volume's own picker intent supplies a /root/ initial URI,
            // which is rewritten to a /document/ URI ending in an encoded colon and the folder
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                initialUri = Uri.parse(((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + statusFolder);
            } else {
                // Before API 29 the document URI for the primary volume is written out directly.
                intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                initialUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + statusFolder);
            }
            intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
            // Requests read, write, persistable and prefix grants on the chosen tree.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // The result returns to onActivityResult in this fragment.
            fragment.startActivityForResult(intent, fragment.requestCode);
            return;
        }
        Toast.makeText(fragment.getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode) {
            Uri data;
            // A cancelled picker leaves the stored URI unchanged and starts no load.
            if (resultCode == Activity.RESULT_OK) {
                data = intent.getData();
                Log.e("onActivityResult: ", String.valueOf(intent.getData()));
                try {
                    // Read plus write, kept across restarts. A failure here is only logged, and the
                    // URI is still stored.
                    requireContext().getContentResolver().takePersistableUriPermission(data,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same wa_tree_uris key as ImagesFragment, so both tabs list whichever folder was
                // picked last.
                TreeUriStore.getPrefs(getActivity()).edit().putString("wa_tree_uris", data.toString()).apply();
                // Starts a load immediately with the new grant.
                this.statusTask = new VideosLoadTask();
                this.statusTask.execute(new Void[0]);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onPostExecute, so no runnable is posted once the fragment is gone.
        if (this.statusTask != null) {
            this.statusTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing loads until a tree URI has been stored.
        if (!TreeUriStore.getWaTreeUris(getActivity()).equals("")) {
            // A load still running, such as the one onActivityResult starts just before, would
            // list the folder a second time.
            if (this.statusTask != null) {
                this.statusTask.cancel(true);
            }
            this.statusTask = new VideosLoadTask();
            this.statusTask.execute(new Void[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_app_videos, container, false);
        this.emptyView = view.findViewById(R.id.isEmptyList);
        this.progressBar = view.findViewById(R.id.loader);
        this.accessLayout = view.findViewById(R.id.mLayoutAccess);
        this.recyclerView = view.findViewById(R.id.mRvStatus);
        // Lists and views are created here because the load task and the runnable use them without
        // null checks.
        this.listener = this;
        this.statusList = new ArrayList<>();
        this.displayList = new ArrayList<>();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The access layout opens the folder picker.
        this.accessLayout.setOnClickListener(new VideosOpenAccessClickListener(this));
        return view;
    }

    @Override
    public void onStatusSaved(String path, boolean isWhatsApp) {
        FileUtils.saveStatus(getActivity(), path, isWhatsApp);
        SavedStatusFragment.reloadFiles();
        Toast.makeText(getActivity(), "Saved successfully!", Toast.LENGTH_LONG).show();
    }

    // Reads the granted status folder in the background
    public final class VideosLoadTask extends AsyncTask<Void, Void, Void> {
        public DocumentFile[] documents;
        VideosFragment fragment = VideosFragment.this;
        VideosLoadTask() { }

        @Override
        public Void doInBackground(Void... params) {
            // Cleared so that a failed tree check cannot reuse an earlier listing.
            this.documents = null;
            this.fragment.statusList = new ArrayList<>();
            String treeUri = TreeUriStore.getWaTreeUris(fragment.getActivity());
            DocumentFile tree = DocumentFile.fromTreeUri(fragment.requireContext().getApplicationContext(), Uri.parse(treeUri));
            // Lists the tree only if it exists, is a directory and is readable and writable;
            // otherwise statusList stays empty and the runnable shows the empty view.
            if (tree.exists() && tree.isDirectory() && tree.canRead() && tree.canWrite()) {
                this.documents = tree.listFiles();
            }
            if (this.documents != null) {
                for (int i = 0; i < this.documents.length; i++) {
                    // .nomedia entries are dropped; every other entry keeps its URI string and
                    // display name.
                    if (!this.documents[i].getUri().toString().contains(".nomedia")) {
                        this.fragment.statusList.add(new StatusItem(this.documents[i].getUri().toString(), this.documents[i].getName()));
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Posts the filtering and adapter setup 300 ms later on the main thread's looper.
            new Handler().postDelayed(new VideosPostLoadRunnable(this), 300);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
            // The access layout is hidden for this load and is not shown again afterwards.
            this.fragment.accessLayout.setVisibility(View.GONE);
            this.fragment.emptyView.setVisibility(View.GONE);
            if (this.fragment.statusList != null) {
                this.fragment.statusList.clear();
            }
            // The runnable only appends, so this clear is what keeps repeated loads from
            // duplicating entries.
            if (this.fragment.displayList != null) {
                this.fragment.displayList.clear();
            }
        }
    }
}
