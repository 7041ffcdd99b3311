/*
 * Sends a click on a nearby outlet to SyteRixAdapter's zoom or info handler, passing the outlet,
 * the adapter and the view.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.NearbyOutlet;
import com.norbedor.adapter.SyteRixAdapter;

public final class SyteRixOutletClickListener implements View.OnClickListener {

    public final int kind;
    public final NearbyOutlet outlet;
    public final SyteRixAdapter adapter;

    /**
     * Passing the adapter first sets kind 0 (zoom), while the overload taking the outlet first
     * sets kind 1 (outlet info). Argument order alone picks the action.
     */
    public SyteRixOutletClickListener(SyteRixAdapter adapter,
                                           NearbyOutlet outlet) {
        this.kind = 0;
        this.adapter = adapter;
        this.outlet = outlet;
    }

    public SyteRixOutletClickListener(NearbyOutlet outlet,
                                           SyteRixAdapter adapter) {
        this.kind = 1;
        this.outlet = outlet;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Since the constructors set only 0 or 1, the default branch serves kind 1 alone.
        switch (this.kind) {
            case 0:
                SyteRixAdapter.onZoomClick(this.outlet, this.adapter, v);
                break;
            default:
                SyteRixAdapter.onOutletInfoClick(this.outlet, this.adapter, v);
        }
    }
}
