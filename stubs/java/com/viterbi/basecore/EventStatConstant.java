// Stand-in for the maker's ad and statistics library (com.viterbi.basecore): page names it reports.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
}
