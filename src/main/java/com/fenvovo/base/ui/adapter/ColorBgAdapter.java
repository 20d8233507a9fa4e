package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.ColorEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The background colours of the edit screen's bottom bar: each colour's circle, the chosen one
 * marked.
 */
public class ColorBgAdapter extends BaseRecylerAdapter<ColorEntity> {
    /** Starts on the first colour, the one ColorEntity.getDefault() gives. */
    private int curIndex = 0;

    public ColorBgAdapter(Context context, List<ColorEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    @Override
    public void convert(ViewHolder holder, int position, ColorEntity item) {
        ImageView color = holder.getView(R.id.iv_color);
        color.setImageResource(item.getBg());
        holder.getView(R.id.iv_color_select).setVisibility(position == curIndex ? View.VISIBLE : View.GONE);
    }
}
