/*
 * Lists the photo specs that CardDataProvider.getListHomeSpec returns in a vertical RecyclerView,
 * one row each with name, millimetre size and pixel size. Tapping a row passes its Card on to
 * SizeExplainActivity. The adapter is built in initView and bindEvent attaches its click listener,
 * so initView has to run first.
 */
package com.fenvovo.base.ui.mime.idPhoto;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvovo.base.R;
import com.fenvovo.base.common.CardDataProvider;
import com.fenvovo.base.databinding.ActivitySizeBinding;
import com.fenvovo.base.entitys.Card;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * The list of photo specs (name, size in mm, size in px); a row opens SizeExplainActivity with its
 * Card under "cardSize".
 */
public class SizeActivity extends WrapperBaseActivity<ActivitySizeBinding, BasePresenter> {

    /**
     * Created in initView and read by bindEvent; it is null until initView runs.
     */
    private BaseRecylerAdapter<Card> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_size);
    }

    @Override
    public void initView() {
        initToolBar("证件照尺寸");
        adapter = new BaseRecylerAdapter<Card>(mContext, CardDataProvider.getListHomeSpec(), R.layout.item_size) {
            @Override
            public void convert(ViewHolder holder, int position, Card card) {
                holder.<TextView>getView(R.id.tv_size_name).setText(card.getName());
                // Width and height are joined with a multiplication sign, so a Card with w 35 and
                // h 49 reads "35×49mm".
                holder.<TextView>getView(R.id.tv_size_mm).setText(card.getW() + "×" + card.getH() + "mm");
                holder.<TextView>getView(R.id.tv_size_px).setText(card.getwPx() + "×" + card.gethPx() + "px");
            }
        };
        binding.rvSize.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSize.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, card) -> {
            Bundle bundle = new Bundle();
            // This key must match the one SizeExplainActivity reads in initView.
            bundle.putSerializable("cardSize", card);
            skipAct(SizeExplainActivity.class, bundle);
        });
    }
}
