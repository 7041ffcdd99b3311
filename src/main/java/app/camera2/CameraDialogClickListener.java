/*
 * Routes a click to one of two static handlers on CameraDialog, passing the dialog given at
 * construction and the clicked view. The id decides which handler runs, so one class serves two
 * buttons.
 */
package app.camera2;

import android.view.View;

import com.norbedor.view.camera.CameraDialog;

public final class CameraDialogClickListener implements View.OnClickListener {
    // selects the call made on click
    public final int id;
    public final CameraDialog dialog;

    public CameraDialogClickListener(CameraDialog cameraDialog, int i) {
        this.id = i;
        this.dialog = cameraDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.id;
        CameraDialog cameraDialog = this.dialog;
        // Id 0 runs onSwitchCameraClicked; any other id runs onTakePictureClicked.
        switch (index) {
            case 0:
                CameraDialog.onSwitchCameraClicked(cameraDialog, view);
                return;
            default:
                CameraDialog.onTakePictureClicked(cameraDialog, view);
                return;
        }
    }
}
