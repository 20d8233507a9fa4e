// Stand-in for the maker's common library (com.viterbi.common): asks for runtime permissions
// (through the XXPermissions stand-in) and reports whether all were granted.
package com.viterbi.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(FragmentActivity activity, PermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(callback(listener));
    }

    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        XXPermissions.with(fragment).permission(permissions).request(callback(listener));
    }

    private static OnPermissionCallback callback(PermissionListener listener) {
        return new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    listener.requestResult(true);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                listener.requestResult(false);
            }
        };
    }
}
