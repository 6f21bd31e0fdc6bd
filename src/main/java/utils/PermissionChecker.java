/*
 * Asks the user at runtime, through the running AppActivity, for phone-state and external-storage
 * write permissions that the app does not yet hold.
 */
package utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cocos.game.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {


    private static PermissionChecker checker;

    public static PermissionChecker getInstance() {
        if (checker == null) {
            checker = new PermissionChecker();
        }
        return checker;
    }
    /**
     * Only these two permissions are checked; one added here is included in both the check and the
     * request.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public void checkPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // SDK版本小于android 6.0，不需要权限
            return;
        }
        //检查权限，弹窗
        List<String> needRequestPermissionList = new ArrayList<>();
        for (int i = 0, size = permissions.length; i < size; i++) {//循环，给每个危险权限都加个请求
            if (ContextCompat.checkSelfPermission(AppActivity.app, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permissions[i]);
            }
        }
        // If both are already granted, nothing is shown; otherwise one request covers only the
        // missing ones, and the answer arrives at the activity's onRequestPermissionsResult with
        // request code 121.
        if (needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(AppActivity.app, needRequestPermissionList.toArray(new String[]{}), 121);
        }
    }

}
