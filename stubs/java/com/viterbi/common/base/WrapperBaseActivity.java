// Stand-in for the maker's common library (com.viterbi.common): activity base whose layout includes
// the title bar view_toolbar (back arrow, title, right title tv_title_right).
package com.viterbi.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
    }

    protected void showRightTitle(String text) {
        TextView right = getRightTitle();
        right.setText(text);
        right.setVisibility(View.VISIBLE);
    }

    protected TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    /** A tap on the right title reaches onClickCallback. */
    protected void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }
}
