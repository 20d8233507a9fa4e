// Stand-in for Matisse (com.zhihu.matisse): reads the picked paths from a picker's result.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** The paths listed under EXTRA_RESULT_SELECTION_PATH, else the path of a file Uri the result carries. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths == null) {
            paths = new ArrayList<>();
            Uri uri = data.getData();
            if (uri != null && "file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            }
        }
        return paths;
    }
}
