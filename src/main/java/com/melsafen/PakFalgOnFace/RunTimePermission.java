/*
 * Subclasses call requestAppPermissions and implement onPermissionGranted. The message resource is
 * held in a field between the request and the system's answer, so a later request replaces the
 * message that an earlier pending one would show.
 */
package com.melsafen.PakFalgOnFace;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions that are not granted yet; all granted goes to
 * onPermissionGranted, a refusal shows the message given with the request.
 */
public abstract class RunTimePermission extends Activity {
    private int messageRes;

    public void requestAppPermissions(String[] permissions, int messageRes, int requestCode) {
        this.messageRes = messageRes;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionGranted(requestCode);
        } else {
            // Only the missing ones are asked for; the answer comes back through
            // onRequestPermissionsResult with the same requestCode.
            requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One refusal shows the message and skips the callback; an empty grantResults array skips
        // the loop and counts as granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
                return;
            }
        }
        onPermissionGranted(requestCode);
    }

    public abstract void onPermissionGranted(int requestCode);
}
