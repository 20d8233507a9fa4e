package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ItemSceneBinding;
import com.fenvovo.base.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The filter row of the edit screen: each name with a preview of the photo through the filter of
 * its position (VTBStringUtils.getFilter), the chosen one's name in the beauty colour.
 */
public class SceneAdapter extends BaseRecylerAdapter<String> {
    /** Longest side of the preview pictures, in pixels. */
    private static final int PREVIEW_SIZE = 240;
    private final Bitmap preview;
    private int index = 0;

    public SceneAdapter(Context context, List<String> datas, int layoutId, Bitmap bitmap) {
        super(context, datas, layoutId);
        float scale = Math.min(1f, (float) PREVIEW_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        preview = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true)
                : bitmap;
    }

    public int getIndex() {
        return index;
    }

    /** Marks the filter at position as chosen. */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, int position, String item) {
        ItemSceneBinding binding = ItemSceneBinding.bind(holder.itemView);
        binding.tvNameLvjin.setText(item);
        binding.tvNameLvjin.setTextColor(ContextCompat.getColor(context, position == index ? R.color.colorBlueBeauty : R.color.black54));
        binding.ivLvjinItem.setImage(preview);
        binding.ivLvjinItem.setFilter(VTBStringUtils.getFilter(position));
    }
}
