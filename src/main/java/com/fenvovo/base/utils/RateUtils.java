package com.fenvovo.base.utils;

/**
 * Equal-installment (等额本息) loan figures: every month the same payment.
 * Each method takes the principal, the yearly rate as a fraction (4.9% is 0.049) and the term in months.
 */
public class RateUtils {

    /** Monthly payment: P·i·(1+i)^n / ((1+i)^n − 1) with the monthly rate i; without interest P / n. */
    public double perDEBXMonthMoney(double principal, double yearRate, int months) {
        double i = yearRate / 12;
        if (i == 0) {
            return principal / months;
        }
        double factor = Math.pow(1 + i, months);
        return principal * i * factor / (factor - 1);
    }

    /** Total repayment: the monthly payment times the number of months. */
    public double perDEBXTotal(double principal, double yearRate, int months) {
        return perDEBXMonthMoney(principal, yearRate, months) * months;
    }

    /** Total interest: the total repayment less the principal. */
    public double perDEBXZLX(double principal, double yearRate, int months) {
        return perDEBXTotal(principal, yearRate, months) - principal;
    }
}
