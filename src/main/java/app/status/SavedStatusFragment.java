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
    /**
     * These fields are static so reloadFiles can run from the other tabs. onCreateView must have
     * set savedDir, activity and recyclerView first.
     */
    public static File savedDir;
    public static ArrayList<StatusItem> savedList = new ArrayList<>();
    public static FragmentActivity activity;
    public static SavedStatusAdapter adapter;
    public static RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from disk, so files saved or deleted elsewhere show on return.
        ArrayList<StatusItem> arrayList = savedList;
        if (arrayList != null && arrayList.size() > 0) {
            savedList.clear();
        }
        loadFiles(savedDir);
        adapter = new SavedStatusAdapter(getActivity(), savedList);
        recyclerView.setAdapter(adapter);
    }

    // Adds the visible image and video files of the folder to savedList
    public static void loadFiles(File file) {
        // Only appends, so callers clear savedList first or entries repeat. A missing or
        // unreadable folder gives null and adds nothing.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                // Matching is case-sensitive: a.PNG is kept, but a.JPG and a.MP4 are not. Hidden
                // files are skipped.
                if (!file2.isHidden() && (file2.getName().endsWith(".jpg") || file2.getName().endsWith(".jpeg") || file2.getName().endsWith(".png") || file2.getName().endsWith(".gif") || file2.getName().endsWith(".PNG") || file2.getName().endsWith(".mp4") || file2.getName().endsWith(".webm") || file2.getName().endsWith(".ogg") || file2.getName().endsWith(".mpK") || file2.getName().endsWith(".avi") || file2.getName().endsWith(".mkv") || file2.getName().endsWith(".flv") || file2.getName().endsWith(".mpg") || file2.getName().endsWith(".wmv") || file2.getName().endsWith(".vob") || file2.getName().endsWith(".ogv") || file2.getName().endsWith(".mov") || file2.getName().endsWith(".qt") || file2.getName().endsWith(".rm") || file2.getName().endsWith(".rmvb") || file2.getName().endsWith(".asf") || file2.getName().endsWith(".m4p") || file2.getName().endsWith(".m4v") || file2.getName().endsWith(".mp2") || file2.getName().endsWith(".mpeg") || file2.getName().endsWith(".mpe") || file2.getName().endsWith(".mpv") || file2.getName().endsWith(".m2v") || file2.getName().endsWith(".3gp") || file2.getName().endsWith(".f4p") || file2.getName().endsWith(".f4a") || file2.getName().endsWith(".f4b") || file2.getName().endsWith(".f4v"))) {
                    StatusItem itemModel = new StatusItem(file2.getPath(), file2.getName());
                    savedList.add(itemModel);
                }
            }
        }
    }

    /**
     * Called after a status is saved from the images or videos tab, so the new file shows here.
     */
    public static void reloadFiles() {
        if (savedList != null && savedList.size() > 0) {
            savedList.clear();
        }
        loadFiles(savedDir);
        // A new adapter replaces the old one instead of being notified of changes.
        adapter = new SavedStatusAdapter(activity, savedList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_whats_app_saved_status, viewGroup, false);
        savedDir = new File(FileUtils.getSaveDirectory(true).getAbsolutePath());
        activity = getActivity();
        recyclerView = inflate.findViewById(R.id.mRvSavedStatus);
        recyclerView.setHasFixedSize(true);
        this.layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(this.layoutManager);
        savedList = new ArrayList<>();
        loadFiles(savedDir);
        adapter = new SavedStatusAdapter(getActivity(), savedList);
        recyclerView.setAdapter(adapter);
        this.refreshLayout = inflate.findViewById(R.id.mSwipeRefresh);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (SavedStatusFragment.savedList != null && SavedStatusFragment.savedList.size() > 0) {
                    SavedStatusFragment.savedList.clear();
                }
                SavedStatusFragment.loadFiles(SavedStatusFragment.savedDir);
                SavedStatusFragment.adapter = new SavedStatusAdapter(SavedStatusFragment.this.getActivity(), SavedStatusFragment.savedList);
                SavedStatusFragment.recyclerView.setAdapter(SavedStatusFragment.adapter);
                // The reload runs synchronously, so the spinner stops once the list is rebuilt.
                SavedStatusFragment.this.refreshLayout.setRefreshing(false);
            }
        });
        return inflate;
    }
}
