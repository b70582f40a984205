/*
 * Gates three MainActivity actions (showing the gallery, showing the camera and saving a stamp to
 * media) behind Android runtime permissions. Each WithCheck method runs its action at once when
 * the permission check passes, and otherwise asks the system under its own request code. The
 * activity has to forward its permission result to onRequestPermissionsResult, which matches that
 * code and runs the action only on a grant. The save action also needs its scan listener, so it is
 * parked in the static PENDING_SAVESTAMPTOMEDIA between request and result.
 */
package jp.albelio.fontstamp;

import android.media.MediaScannerConnection;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    /**
     * Codes 0, 1 and 2 must stay distinct, because onRequestPermissionsResult tells the three
     * flows apart only by this number.
     */
    private static final int REQUEST_SHOWGALLERY = 0;

    private static final String[] PERMISSION_SHOWGALLERY = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_SHOWCAMERA = 1;

    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_SAVESTAMPTOMEDIA = 2;

    private static final String[] PERMISSION_SAVESTAMPTOMEDIA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one save awaiting its result. A second save requested before then replaces the
     * first, and the result handler resets it to null.
     */
    private static GrantableRequest PENDING_SAVESTAMPTOMEDIA;

    private MainActivityPermissionsDispatcher() {
    }

    static void showGalleryWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWGALLERY)) {
            target.showGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWGALLERY, REQUEST_SHOWGALLERY);
        }
    }

    static void showCameraWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    /**
     * Unlike gallery and camera, this action takes an argument, so the listener is wrapped in a
     * pending request that lasts until the result comes back.
     */
    static void saveStampToMediaWithCheck(MainActivity target, MediaScannerConnection.OnScanCompletedListener listener) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVESTAMPTOMEDIA)) {
            target.saveStampToMedia(listener);
        } else {
            PENDING_SAVESTAMPTOMEDIA = new SaveStampToMediaPermissionRequest(target, listener);
            ActivityCompat.requestPermissions(target, PERMISSION_SAVESTAMPTOMEDIA, REQUEST_SAVESTAMPTOMEDIA);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWGALLERY:
                // A denied entry in grantResults aborts. For a target SDK below M, a permission
                // that is still missing also aborts, whatever the array says. A refusal drops the
                // action without notice.
                if ((PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWGALLERY)) || !PermissionUtils.verifyPermissions(grantResults)) {
                    return;
                }
                target.showGallery();
                break;
            case REQUEST_SHOWCAMERA:
                if ((PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) || !PermissionUtils.verifyPermissions(grantResults)) {
                    return;
                }
                target.showCamera();
                break;
            case REQUEST_SAVESTAMPTOMEDIA:
                if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVESTAMPTOMEDIA)) {
                    return;
                }
                // Runs the parked save only if the results are granted and a save is actually
                // pending.
                if (PermissionUtils.verifyPermissions(grantResults) && PENDING_SAVESTAMPTOMEDIA != null) {
                    PENDING_SAVESTAMPTOMEDIA.grant();
                }
                // Reset after both grant and denial, so a later result for this code cannot repeat
                // an old save.
                PENDING_SAVESTAMPTOMEDIA = null;
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the activity only through a WeakReference, so the static pending field does not hold
     * it alive. Each callback does nothing once the activity has been collected.
     */
    private static final class SaveStampToMediaPermissionRequest implements GrantableRequest {
        private final WeakReference<MainActivity> weakTarget;

        private final MediaScannerConnection.OnScanCompletedListener listener;

        private SaveStampToMediaPermissionRequest(MainActivity target, MediaScannerConnection.OnScanCompletedListener listener) {
            this.weakTarget = new WeakReference<>(target);
            this.listener = listener;
        }

        @Override
        public void proceed() {
            MainActivity target = this.weakTarget.get();
            if (target != null) {
                // Asks again under the same code, so the answer lands back in the save case of
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_SAVESTAMPTOMEDIA, REQUEST_SAVESTAMPTOMEDIA);
            }
        }

        @Override
        public void cancel() {

        }

        @Override
        public void grant() {
            MainActivity target = this.weakTarget.get();
            if (target != null) {
                target.saveStampToMedia(listener);
            }
        }
    }
}
