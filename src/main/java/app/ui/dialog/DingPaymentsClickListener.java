/*
 * Forwards a click to DingPaymentsAdapter with the adapter and a row position captured at
 * construction, choosing between two expand handlers by kind.
 */
package app.ui.dialog;

import android.view.View;

import com.norbedor.adapter.DingPaymentsAdapter;

public final class DingPaymentsClickListener implements View.OnClickListener {

    public final int kind;
    public final DingPaymentsAdapter adapter;
    public final int position;

    public DingPaymentsClickListener(DingPaymentsAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 calls expandOptions; any other value calls expandOptionList.
        switch (this.kind) {
            case 0:
                DingPaymentsAdapter.expandOptions(this.adapter, this.position, v);
                break;
            default:
                DingPaymentsAdapter.expandOptionList(this.adapter, this.position, v);
        }
    }
}
