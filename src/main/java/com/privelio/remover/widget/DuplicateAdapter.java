/*
 * Feeds the results list from one mixed list: Integer items become group headers and FileInfo
 * items become file rows. A row's checkbox writes its file's selection and calls the activity's
 * refresh, and tapping a row opens that file's info screen. The list is shared with the activity,
 * which swaps in a new adapter when it reloads.
 */
package com.privelio.remover.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.FileInfo;
import com.privelio.remover.scan.FileUtils;
import com.privelio.remover.scan.Navigator;

import java.util.ArrayList;

/**
 * Rows of the results list: a header per group number, then a row per file with its thumbnail,
 * name, size and selection.
 */
final class DuplicateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final DuplicateResultActivity activity;
    final ArrayList<Object> items;

    DuplicateAdapter(DuplicateResultActivity activity, ArrayList<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Integer items are headers (type 0); all other items are treated as files (type 1) and
        // cast to FileInfo when bound.
        return items.get(position) instanceof Integer ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_group_header : R.layout.item_duplicate_file;
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; views are
        // looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (items.get(position) instanceof Integer) {
            ((TextView) view.findViewById(R.id.tv_group)).setText("Group " + items.get(position));
            return;
        }
        final FileInfo fileInfo = (FileInfo) items.get(position);
        ((TextView) view.findViewById(R.id.tv_file_name)).setText(fileInfo.getFile().getName());
        ((TextView) view.findViewById(R.id.tv_size)).setText(FileUtils.formatSize(fileInfo.getFile().length()));
        Glide.with(activity).load(fileInfo.getFile().getPath())
                .apply(new RequestOptions().placeholder(R.drawable.ic_image).error(R.drawable.ic_image))
                .into((ImageView) view.findViewById(R.id.im_thumb));
        CheckBox check = view.findViewById(R.id.cb_select);
        // Recycled rows keep their old listener, so it is removed first; otherwise setChecked
        // would change the previous file's selection.
        check.setOnCheckedChangeListener(null);
        check.setChecked(fileInfo.isSelected());
        check.setOnCheckedChangeListener((button, checked) -> {
            fileInfo.setSelected(checked);
            // Updates the activity's selected-size total after each toggle.
            activity.refresh();
        });
        // Opens file info with the images label as its type, the same label the result screen
        // deletes with.
        view.setOnClickListener(v -> Navigator.openFileInfo(activity, activity.getString(R.string.images), fileInfo));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
