package com.fenvovo.base.ui.mime.loan.frg;

/**
 * One row of a loan schedule, as LoanShowContract.View.showList receives it.
 */
public class LoanEntity {
}
