/*
 * Four outcomes of a permission request; each of the three result methods receives the request
 * code and the permissions in that outcome.
 */
package lib.common.permission.callback;

import java.util.List;

/**
 * Answer to Ac0723BackActivity.checkPermissions when some permissions had to be asked for.
 */
public interface PermissionCallback {
    void onCancel();

    void onDenied(int requestCode, List<String> deniedList);

    void onGranted(int requestCode, List<String> grantedList);

    void onNeverAskAgain(int requestCode, List<String> neverAskPermList);
}
