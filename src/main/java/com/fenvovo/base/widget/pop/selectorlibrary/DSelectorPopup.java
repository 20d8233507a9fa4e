package com.fenvovo.base.widget.pop.selectorlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A titled list that rises from the bottom of the screen while the screen behind it is dimmed.
 * Picking a row reports its index and text, then closes the list; a touch outside closes it too.
 */
public class DSelectorPopup {

    public interface SelectorClickListener {
        void onSelectorClick(int index, String value);
    }

    private final Context context;
    private final List<String> items;
    private String title = "";
    private PopupWindow popupWindow;
    private SelectorClickListener selectorListener;

    public DSelectorPopup(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public DSelectorPopup setTitleText(String title) {
        this.title = title;
        return this;
    }

    public DSelectorPopup build() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundColor(0xFFF2F2F2);
        root.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (selectorListener != null) {
                selectorListener.onSelectorClick(position, items.get(position));
            }
            popupWindow.dismiss();
        });
        int height = Math.min(items.size() * (int) (48 * dp), context.getResources().getDisplayMetrics().heightPixels / 2);
        root.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setShadow(1f));
        return this;
    }

    /** Shows the list at the bottom of the anchor's window and dims the screen behind it. */
    public void popOutShadow(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setShadow(0.5f);
    }

    public void setSelectorListener(SelectorClickListener listener) {
        this.selectorListener = listener;
    }

    private void setShadow(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
