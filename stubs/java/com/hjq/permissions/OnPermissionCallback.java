// Stand-in for XXPermissions (com.hjq.permissions): outcome of a permission request. onGranted comes
// when some were granted (all tells whether every one was), onDenied when some were refused (never:
// the system will not ask again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
