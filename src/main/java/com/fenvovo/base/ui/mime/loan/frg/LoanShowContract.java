/*
 * Declares the contract between a loan screen and its presenter: the view receives a list of
 * LoanEntity to show. The presenter exposes four MathLoanEntity variants taking amounts, years, a
 * type, an index and a county; the third and fourth take a second amount and year.
 */
package com.fenvovo.base.ui.mime.loan.frg;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface LoanShowContract {

    interface View extends BaseView {


        /**
         * Receives the finished list of LoanEntity items to display.
         */
        void showList(List<LoanEntity> list);
    }

    interface Presenter extends BasePresenter {
        
        void MathLoanEntity(double num, double year, Integer type, int index, int county);
        void MathLoanEntity2(double num, double year, Integer type, int index, int county);
        void MathLoanEntity3(double num, double year, double num2, double year2, Integer type, int index, int county);
        void MathLoanEntity4(double num, double year, double num2, double year2, Integer type, int index, int county);

    }

}
