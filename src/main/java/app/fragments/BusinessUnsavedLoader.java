package app.fragments;

import android.view.View;

import app.dialog.FileUtils;
import app.data.StatusItem;
import app.ui.StatusAdapter;

import java.util.Collections;

public final class BusinessUnsavedLoader implements Runnable {
    public final ImagesFragment.LoadTask _owner;

    public BusinessUnsavedLoader(ImagesFragment.LoadTask owner) {this._owner = owner;}

    @Override
    public final void run() {
        if (this._owner.fragment.getActivity() != null) {
            for (int i = 0; i < this._owner.fragment.statusFiles.size(); i++) {
                // Keeps only files whose getVideoType result is empty; SavedStatusLoader keeps the
                // rest.
                if (FileUtils.getVideoType(this._owner.fragment.statusFiles.get(i).path).isEmpty()) {
                    StatusItem model = new StatusItem(this._owner.fragment.statusFiles.get(i).path, this._owner.fragment.statusFiles.get(i).name);
                    this._owner.fragment.statusItems.add(model);
                }
            }
            // Reversing after the loop flips the order the items had in statusFiles.
            Collections.reverse(this._owner.fragment.statusItems);
            this._owner.fragment.adapter = new StatusAdapter(this._owner.fragment.getActivity(), this._owner.fragment.statusItems, this._owner.fragment.listener);
            this._owner.fragment.recyclerView.setAdapter(this._owner.fragment.adapter);
            this._owner.fragment.loadingView.setVisibility(View.GONE);
            this._owner.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        // Runs even when getActivity() is null, so the empty view reflects any items already present.
        if (this._owner.fragment.statusItems == null || this._owner.fragment.statusItems.size() == 0) {
            this._owner.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            this._owner.fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
