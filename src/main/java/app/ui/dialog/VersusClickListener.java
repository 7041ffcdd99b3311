/*
 * Routes a click on a versus entry to one of three VersusAdapter handlers, passing the captured
 * adapter, the Versus and the clicked view.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.Versus;
import com.norbedor.adapter.VersusAdapter;

public final class VersusClickListener implements View.OnClickListener {

    public final int kind;

    public final VersusAdapter adapter;
    public final Versus versus;

    public VersusClickListener(VersusAdapter adapter,
                               Versus versus,
                               int kind) {
        this.kind = kind;
        this.adapter = adapter;

        this.versus = versus;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 calls onVotedVersusClicked and 1 calls onItem1Clicked. Any other value, such as
        // 2, calls onItem2Clicked.
        switch (this.kind) {
            case 0:
                VersusAdapter.onVotedVersusClicked(this.adapter, this.versus, v);
                break;
            case 1:
                VersusAdapter.onItem1Clicked(this.adapter, this.versus, v);
                break;
            default:
                VersusAdapter.onItem2Clicked(this.adapter, this.versus, v);
        }
    }
}
