/*
 * Keeps the rows of type T in one list owned by the adapter, which subclasses read through mDatas
 * and getItem, and redraws the view after each change. Subclasses build and bind the rows
 * themselves and must call onItemClickListener themselves.
 */
package com.fenvovo.base.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over items of type T with a row click listener. */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context mContext;
    protected final List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Replaces all rows; null (a failed scan) leaves the list empty. */
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * A position out of range, such as -1 or the list size, is ignored rather than thrown. The
     * whole list redraws because every later row shifts up by one.
     */
    public void reMoveItem(int position) {
        if (position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Uses the same range check as removal, but only the replaced row redraws.
     */
    public void changeItem(int position, T item) {
        if (position >= 0 && position < mDatas.size()) {
            mDatas.set(position, item);
            notifyItemChanged(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }
}
