/*
 * Lists media files from the save directory into a shared static list and shows them in a
 * three-column grid. onCreateView sets up the folder, the grid and the first load. onResume, the
 * swipe-to-refresh listener and the static reloadFiles each clear the list, call loadFiles again
 * and attach a new adapter. Clearing before loadFiles matters because loadFiles only appends;
 * without it, every refresh would duplicate the items.
 */
package app.fragments;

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

import app.dialog.FileUtils;
import app.data.StatusItem;
import app.ui.SavedStatusAdapter;

import java.io.File;
import java.util.ArrayList;

public class SavedStatusFragment extends Fragment {
    /**
     * Static state is shared by all instances. onCreateView must run before reloadFiles or onResume,
     * which need statusFolder and recyclerView.
     */
    public static ArrayList<StatusItem> savedItems = new ArrayList<>();
    /**
     * Set in onCreateView. It stays null until then, and reloadFiles and onResume would fail if
     * called before it is set.
     */
    public static File statusFolder;
    public static RecyclerView recyclerView;
    public static SavedStatusAdapter adapter;
    /**
     * Kept statically so that reloadFiles, which has no instance, can still build an adapter.
     */
    public static FragmentActivity hostActivity;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Appends matches to savedItems without clearing it, so callers must clear the list first.
     */
    public static void loadFiles(File file) {
        // listFiles returns null when the path is not a readable directory, and in that case
        // nothing is added.
        File[] files = file.listFiles();
        if (files != null) {
            // Only direct children are scanned; subfolders are not searched.
            for (File f : files) {
                // The extension check is case-sensitive. "b.PNG" and "b.png" both match, but
                // "a.JPG" is skipped. Hidden files are always skipped.
                if (!f.isHidden() && (f.getName().endsWith(".jpg") || f.getName().endsWith(".jpeg")
                        || f.getName().endsWith(".png")
                        || f.getName().endsWith(".gif") || f.getName().endsWith(".PNG")
                        || f.getName().endsWith(".mp4") || f.getName().endsWith(".webm")
                        || f.getName().endsWith(".ogg") || f.getName().endsWith(".mpK")
                        || f.getName().endsWith(".avi") || f.getName().endsWith(".mkv")
                        || f.getName().endsWith(".flv") || f.getName().endsWith(".mpg")
                        || f.getName().endsWith(".wmv") || f.getName().endsWith(".vob")
                        || f.getName().endsWith(".ogv") || f.getName().endsWith(".mov")
                        || f.getName().endsWith(".qt") || f.getName().endsWith(".rm")
                        || f.getName().endsWith(".rmvb") || f.getName().endsWith(".asf")
                        || f.getName().endsWith(".m4p") || f.getName().endsWith(".m4v")
                        || f.getName().endsWith(".mp2") || f.getName().endsWith(".mpeg")
                        || f.getName().endsWith(".mpe") || f.getName().endsWith(".mpv")
                        || f.getName().endsWith(".m2v") || f.getName().endsWith(".3gp")
                        || f.getName().endsWith(".f4p") || f.getName().endsWith(".f4a")
                        || f.getName().endsWith(".f4b") || f.getName().endsWith(".f4v"))) {
                    StatusItem model = new StatusItem(f.getPath(), f.getName());
                    savedItems.add(model);
                }
            }
        }
    }

    public static void reloadFiles() {
        // The size check only skips clearing an already empty list, so the result is the same
        // either way.
        if (savedItems != null && savedItems.size() > 0) {
            savedItems.clear();
        }
        loadFiles(statusFolder);
        // Uses hostActivity instead of getActivity() because this method is static.
        adapter = new SavedStatusAdapter(hostActivity, savedItems);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume so that files saved while the fragment was paused appear.
        // Because onResume follows onCreateView, the first display loads the folder twice, and the
        // clear prevents duplicates.
        if (savedItems != null && savedItems.size() > 0) {
            savedItems.clear();
        }
        loadFiles(statusFolder);
        adapter = new SavedStatusAdapter(getActivity(), savedItems);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_whats_app_business_saved_status, container, false);
        // The directory is resolved once per view creation and reused by every later reload.
        statusFolder = new File(FileUtils.getSaveDirectory(false).getAbsolutePath());
        hostActivity = getActivity();
        recyclerView = rootView.findViewById(R.id.mRvSavedStatus);
        recyclerView.setHasFixedSize(true);
        // The grid is three columns wide.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // Replaces the shared list with a new one, so items from an earlier view are dropped.
        savedItems = new ArrayList<>();
        loadFiles(statusFolder);
        adapter = new SavedStatusAdapter(getActivity(), savedItems);
        recyclerView.setAdapter(adapter);
        refreshLayout = rootView.findViewById(R.id.mSwipeRefresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Swipe refresh repeats the same clear, reload and re-adapt steps as onResume.
                if (savedItems != null && savedItems.size() > 0) {
                    savedItems.clear();
                }
                loadFiles(statusFolder);
                adapter = new SavedStatusAdapter(getActivity(), savedItems);
                recyclerView.setAdapter(adapter);
                // Stops the spinner once the reload finishes, since the reload runs on the calling
                // thread.
                refreshLayout.setRefreshing(false);
            }
        });
        return rootView;
    }
}
