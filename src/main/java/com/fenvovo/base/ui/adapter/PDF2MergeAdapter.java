/*
 * Holds picture and PDF entries in one Object list and adds an extra cell after the last entry.
 * The view type comes from each entry's class, the holder is inflated from that type, and binding
 * reads the layout back from the row view. Taps from every cell, and from a picture's label, reach
 * the single base item listener, which tells them apart by item and view.
 */
package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.databinding.ItemClickAddBinding;
import com.fenvovo.base.databinding.ItemPdf2mergeImgBinding;
import com.fenvovo.base.databinding.ItemPdf2mergePdfBinding;
import com.fenvovo.base.entitys.ImgMergeFileEntity;
import com.fenvovo.base.entitys.PdfMergeFileEntity;

import java.util.List;

/**
 * The PDF merge list: pictures (item_pdf2merge_img) and PDFs (item_pdf2merge_pdf) in merge order,
 * then the add cell (item_click_add), whose tap reaches the item click listener with a null item.
 * A picture's page-size label reaches it too, with the label as the view.
 */
public class PDF2MergeAdapter extends BaseRecyclerAdapter<Object, FileRecycleAdapter.ViewHolder> {
    private static final int TYPE_IMG = 1;
    private static final int TYPE_PDF = 2;
    private static final int TYPE_ADD = 3;

    public PDF2MergeAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the live list, not a copy. A caller that keeps it sees later additions.
     */
    public List<Object> getDatas() {
        return mDatas;
    }

    public void addItem(Object item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is one more than the entries because the add cell sits at index mDatas.size().
        // With no entries, only the add cell shows.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mDatas.size()) {
            return TYPE_ADD;
        }
        // Anything that is not a picture entry is treated as a PDF entry.
        return mDatas.get(position) instanceof ImgMergeFileEntity ? TYPE_IMG : TYPE_PDF;
    }

    @NonNull
    @Override
    public FileRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewDataBinding binding;
        if (viewType == TYPE_IMG) {
            binding = ItemPdf2mergeImgBinding.inflate(inflater, parent, false);
        } else if (viewType == TYPE_PDF) {
            binding = ItemPdf2mergePdfBinding.inflate(inflater, parent, false);
        } else {
            binding = ItemClickAddBinding.inflate(inflater, parent, false);
        }
        return new FileRecycleAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull FileRecycleAdapter.ViewHolder holder, int position) {
        // The add cell's position has no entry, so item is null there.
        Object item = position < mDatas.size() ? mDatas.get(position) : null;
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding instanceof ItemPdf2mergeImgBinding) {
            ((ItemPdf2mergeImgBinding) binding).setImgMergeFileEntity((ImgMergeFileEntity) item);
            ((ItemPdf2mergeImgBinding) binding).tvPageSettings.setOnClickListener(v -> onClick(v, holder));
        } else if (binding instanceof ItemPdf2mergePdfBinding) {
            ((ItemPdf2mergePdfBinding) binding).setPdfMergeFileEntity((PdfMergeFileEntity) item);
        }
        // All three layouts produce a binding, so this call runs for the add cell too.
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> onClick(v, holder));
    }

    private void onClick(View v, FileRecycleAdapter.ViewHolder holder) {
        int at = holder.getAdapterPosition();
        if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
            // The item is looked up at tap time. For example, with two entries a tap at position 2
            // is the add cell and passes null.
            onItemClickListener.onItemClick(v, at, at < mDatas.size() ? mDatas.get(at) : null);
        }
    }
}
