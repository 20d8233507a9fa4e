/*
 * Shows a list of files, and every row uses the one view type set by setViewType. Taps go to
 * listeners: a row tap goes to the base item listener, and in the full layout the share, rename
 * and delete buttons go through onButtonClick to their own listeners. Each listener gets the row's
 * adapter position and file as they are when tapped, not as they were when bound, so removals and
 * moves between bind and tap are respected.
 */
package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ItemFileBinding;
import com.fenvovo.base.databinding.ItemFileSimpleBinding;
import com.fenvovo.base.utils.DocumentUtils;

import java.io.File;

/**
 * Rows of files: view type 1 with share, rename and delete buttons (item_file), 2 plain
 * (item_file_simple). A row's tap goes to the item click listener.
 */
public class FileRecycleAdapter extends BaseRecyclerAdapter<File, FileRecycleAdapter.ViewHolder> {
    /**
     * 1 selects the full layout and any other value the plain one; the adapter starts on the full
     * layout.
     */
    private int viewType = 1;
    private OnItemShareClickListener<File> onItemShareClickListener;
    private OnItemSwipeClickListener<File> onItemSwipeClickListener;
    private OnItemReNameClickListener<File> onItemReNameClickListener;
    private OnItemDeleteClickListener<File> onItemDeleteClickListener;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    /**
     * Every row rebinds, so each asks getItemViewType again and gets a holder of the new layout.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Any view type other than 1 falls through to the plain layout.
        if (viewType == 1) {
            return new ViewHolder(ItemFileBinding.inflate(inflater, parent, false).getRoot());
        }
        return new ViewHolder(ItemFileSimpleBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = getItem(position);
        int icon = DocumentUtils.getFileDrawableResource(file);
        // The binding is read back from the row view, so the holder needs no field for it. Its
        // class tells which layout the holder was built with.
        Object binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binding instanceof ItemFileBinding) {
            ItemFileBinding itemFileBinding = (ItemFileBinding) binding;
            itemFileBinding.setFile(file);
            itemFileBinding.setFileIconRes(icon);
            // Share, rename and delete go through one listener, which onButtonClick splits by view
            // id.
            itemFileBinding.setOnClickListener(v -> onButtonClick(v, holder));
            // Binding at once, not at the next frame, keeps a recycled row from briefly showing
            // the previous file.
            itemFileBinding.executePendingBindings();
        } else {
            ItemFileSimpleBinding itemFileSimpleBinding = (ItemFileSimpleBinding) binding;
            itemFileSimpleBinding.setFile(file);
            itemFileSimpleBinding.setFileIconRes(icon);
            itemFileSimpleBinding.executePendingBindings();
        }
        // The position is read at tap time because a position captured at bind time would be stale
        // after rows are removed or moved.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at, getItem(at));
            }
        });
    }

    private void onButtonClick(View v, ViewHolder holder) {
        int at = holder.getAdapterPosition();
        // NO_POSITION means the row is being removed or the list is changing, so the tap is
        // dropped.
        if (at == RecyclerView.NO_POSITION) {
            return;
        }
        File file = getItem(at);
        int id = v.getId();
        // A button without a registered listener does nothing when tapped.
        if (id == R.id.iv_share && onItemShareClickListener != null) {
            onItemShareClickListener.onItemShareClick(v, at, file);
        } else if (id == R.id.iv_rename && onItemReNameClickListener != null) {
            onItemReNameClickListener.onItemReNameClick(v, at, file);
        } else if (id == R.id.iv_delete && onItemDeleteClickListener != null) {
            onItemDeleteClickListener.onItemDeleteClick(v, at, file);
        }
    }

    public void setOnItemShareClickListener(OnItemShareClickListener<File> listener) {
        this.onItemShareClickListener = listener;
    }

    public void setOnItemSwipeClickListener(OnItemSwipeClickListener<File> listener) {
        this.onItemSwipeClickListener = listener;
    }

    public void setOnItemReNameClickListener(OnItemReNameClickListener<File> listener) {
        this.onItemReNameClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener<File> listener) {
        this.onItemDeleteClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemShareClickListener<T> {
        void onItemShareClick(View view, int position, T t);
    }

    public interface OnItemSwipeClickListener<T> {
        void onItemSwipeClick(View view, int position, T t);
    }

    public interface OnItemReNameClickListener<T> {
        void onItemReNameClick(View view, int position, T t);
    }

    public interface OnItemDeleteClickListener<T> {
        void onItemDeleteClick(View view, int position, T t);
    }
}
