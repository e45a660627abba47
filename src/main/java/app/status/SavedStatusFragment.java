/*
 * Shows the files in the save directory as a three-column grid. The list is rebuilt on create, on
 * each resume, on swipe-to-refresh and whenever reloadFiles is called. State lives in static
 * fields, so the status tabs can call reloadFiles after a save without holding this fragment.
 * onCreateView sets savedDir, activity and recyclerView, and reloadFiles needs them set first.
 * Each rebuild clears savedList, refills it through loadFiles and sets a new SavedStatusAdapter.
 */
package app.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellevan.downloader.whatsappstory.R;

import java.io.File;
import java.util.ArrayList;

import app.ui.SavedStatusAdapter;
import app.dialog.FileUtils;
import app.data.StatusItem;

public class SavedStatusFragment extends Fragment {
    public static File savedDir;
    /**
     * Shared list the adapters are built over; loadFiles only appends to it, so every caller
     * clears it first.
     */
    public static ArrayList<StatusItem> savedList = new ArrayList<>();
    /**
     * Context for adapters built in reloadFiles, which has no fragment instance to ask.
     */
    public static FragmentActivity activity;
    public static SavedStatusAdapter adapter;
    public static RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onResume() {
        super.onResume();
        // Without this clear, the entries loaded in onCreateView would appear twice after the
        // first resume.
        if (savedList != null && savedList.size() > 0) {
            savedList.clear();
        }
        loadFiles(savedDir);
        adapter = new SavedStatusAdapter(getActivity(), savedList);
        recyclerView.setAdapter(adapter);
    }

    // Adds the visible image and video files of the folder to savedList
    public static void loadFiles(File file) {
        // listFiles returns null when the path is not a readable directory, and savedList is then
        // left unchanged.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File entry : listFiles) {
                // The suffix match is case-sensitive: a.jpg and b.PNG are added, c.JPG is not, and
                // hidden files are skipped.
                if (!entry.isHidden() && (entry.getName().endsWith(".jpg") || entry.getName().endsWith(".jpeg") || entry.getName().endsWith(".png") || entry.getName().endsWith(".gif") || entry.getName().endsWith(".PNG") || entry.getName().endsWith(".mp4") || entry.getName().endsWith(".webm") || entry.getName().endsWith(".ogg") || entry.getName().endsWith(".mpK") || entry.getName().endsWith(".avi") || entry.getName().endsWith(".mkv") || entry.getName().endsWith(".flv") || entry.getName().endsWith(".mpg") || entry.getName().endsWith(".wmv") || entry.getName().endsWith(".vob") || entry.getName().endsWith(".ogv") || entry.getName().endsWith(".mov") || entry.getName().endsWith(".qt") || entry.getName().endsWith(".rm") || entry.getName().endsWith(".rmvb") || entry.getName().endsWith(".asf") || entry.getName().endsWith(".m4p") || entry.getName().endsWith(".m4v") || entry.getName().endsWith(".mp2") || entry.getName().endsWith(".mpeg") || entry.getName().endsWith(".mpe") || entry.getName().endsWith(".mpv") || entry.getName().endsWith(".m2v") || entry.getName().endsWith(".3gp") || entry.getName().endsWith(".f4p") || entry.getName().endsWith(".f4a") || entry.getName().endsWith(".f4b") || entry.getName().endsWith(".f4v"))) {
                    StatusItem itemModel = new StatusItem(entry.getPath(), entry.getName());
                    savedList.add(itemModel);
                }
            }
        }
    }

    /**
     * Static rebuild called after a save; it calls setAdapter on recyclerView, so it must run on
     * the main thread after onCreateView has run.
     */
    public static void reloadFiles() {
        if (savedList != null && savedList.size() > 0) {
            savedList.clear();
        }
        loadFiles(savedDir);
        adapter = new SavedStatusAdapter(activity, savedList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_app_saved_status, container, false);
        // Every later reload reads this same static directory.
        savedDir = new File(FileUtils.getSaveDirectory(true).getAbsolutePath());
        activity = getActivity();
        recyclerView = view.findViewById(R.id.mRvSavedStatus);
        recyclerView.setHasFixedSize(true);
        this.layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(this.layoutManager);
        // A new list object replaces any list left by an earlier instance, because static fields
        // outlive the fragment.
        savedList = new ArrayList<>();
        loadFiles(savedDir);
        adapter = new SavedStatusAdapter(getActivity(), savedList);
        recyclerView.setAdapter(adapter);
        this.refreshLayout = view.findViewById(R.id.mSwipeRefresh);
        // A swipe repeats the clear, load and new-adapter steps, then stops the refresh spinner.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (SavedStatusFragment.savedList != null && SavedStatusFragment.savedList.size() > 0) {
                    SavedStatusFragment.savedList.clear();
                }
                SavedStatusFragment.loadFiles(SavedStatusFragment.savedDir);
                SavedStatusFragment.adapter = new SavedStatusAdapter(SavedStatusFragment.this.getActivity(), SavedStatusFragment.savedList);
                SavedStatusFragment.recyclerView.setAdapter(SavedStatusFragment.adapter);
                SavedStatusFragment.this.refreshLayout.setRefreshing(false);
            }
        });
        return view;
    }
}
