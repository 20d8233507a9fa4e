// Stand-in for the maker's common library (com.viterbi.common): marker of a screen's presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
