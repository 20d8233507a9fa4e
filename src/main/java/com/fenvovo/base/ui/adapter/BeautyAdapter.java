/*
 * Binds each beauty option row on the shared BaseRecylerAdapter, which supplies the view lookup by
 * id and the context.
 */
package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.BeautyEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The beauty options: icon and name, the checked one's name in the beauty colour.
 */
public class BeautyAdapter extends BaseRecylerAdapter<BeautyEntity> {

    public BeautyAdapter(Context context, List<BeautyEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, int position, BeautyEntity item) {
        ImageView icon = holder.getView(R.id.iv_beauty);
        icon.setImageResource(item.getBg());
        TextView name = holder.getView(R.id.tv_beauty);
        name.setText(item.getName());
        // The colour is chosen from item.isCheck() on every bind. A changed check shows only after
        // its row is rebound.
        name.setTextColor(ContextCompat.getColor(context, item.isCheck() ? R.color.colorBlueBeauty : R.color.black54));
    }
}
