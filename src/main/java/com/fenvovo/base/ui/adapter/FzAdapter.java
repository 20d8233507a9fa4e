package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenvovo.base.R;
import com.fenvovo.base.entitys.ClothesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The dresses of the edit screen's bottom bar, each shown from its asset picture, the chosen one
 * marked (none when cur is -1).
 */
public class FzAdapter extends BaseRecylerAdapter<ClothesEntity> {
    private int cur = -1;

    public FzAdapter(Context context, List<ClothesEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    @Override
    public void convert(ViewHolder holder, int position, ClothesEntity item) {
        ImageView picture = holder.getView(R.id.iv_fz);
        Glide.with(context).load("file:///android_asset/" + item.getSrcId()).into(picture);
        holder.getView(R.id.iv_fz_select).setVisibility(position == cur ? View.VISIBLE : View.GONE);
    }
}
