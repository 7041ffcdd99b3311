/*
 * Handles a dialog button or item click about a nearby outlet. It forwards the adapter, the
 * outlet, the dialog and the which index to one of two SyteRixAdapter handlers.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.domain.model.NearbyOutlet;
import com.norbedor.adapter.SyteRixAdapter;

public final class SyteRixOutletDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final SyteRixAdapter adapter;
    public final NearbyOutlet outlet;

    public SyteRixOutletDialogListener(SyteRixAdapter adapter,
                                            NearbyOutlet outlet,
                                            int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.outlet = outlet;
    }

    @Override
    public final  void onClick(DialogInterface dlg, int which) {
        // Only kind 0 calls onAskDetailsSelected; every other value calls onShowDetailsSelected.
        // which passes through untouched, so button constants such as BUTTON_POSITIVE (-1) and
        // list positions both reach the handler.
        switch (this.kind) {
            case 0:
                SyteRixAdapter.onAskDetailsSelected(this.adapter,
                        this.outlet,
                        dlg,
                        which);
                break;
            default:
                SyteRixAdapter.onShowDetailsSelected(this.adapter,
                        this.outlet,
                        dlg,
                        which);
        }
    }
}
