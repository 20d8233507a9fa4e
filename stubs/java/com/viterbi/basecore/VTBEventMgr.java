// Stand-in for the maker's ad and statistics library (com.viterbi.basecore): reports nothing and
// shows no ads (the ad containers stay empty); a gated action goes on at once.
package com.viterbi.basecore;

import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    /** Would show an ad before the action; here the action goes on at once. */
    public void statEventCommon(Context context, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventActivity(Context context) {
    }

    public void statEventFirst(Context context) {
    }

    public void statEventTab(Context context, String page) {
    }

    public void statEventPersonalType(Context context, boolean personal) {
    }

    public void statEventBanner(Context context, ViewGroup container) {
    }

    public void statEventExpress(Context context, ViewGroup container) {
    }
}
