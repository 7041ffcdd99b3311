/*
 * Sends a click on a payment option to one of five static DingPaymentsAdapter selection handlers.
 * Each handler receives the adapter, the DingPaymentOption and the clicked view captured in this
 * listener.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.DingPaymentOption;
import com.norbedor.adapter.DingPaymentsAdapter;

public final class DingPaymentOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final DingPaymentsAdapter adapter;
    public final DingPaymentOption option;

    /**
     * kind is not validated; any value outside 0 to 3 is accepted and ends up at the default
     * branch.
     */
    public DingPaymentOptionClickListener(DingPaymentsAdapter adapter,
                                          DingPaymentOption option,
                                          int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 3 map, in order, to the standard option, standard payment, Ding option and
        // Ding payment handlers. Every other value, such as 4, selects selectDingPaymentOption.
        switch (this.kind) {
            case 0:
                DingPaymentsAdapter.selectStandardOption(this.adapter,
                        this.option,
                        v);
                break;

            case 1:
                DingPaymentsAdapter.selectStandardPayment(this.adapter,
                        this.option,
                        v);
                break;

            case 2:
                DingPaymentsAdapter.selectDingOption(this.adapter,
                        this.option,
                        v);
                break;

            case 3:
                DingPaymentsAdapter.selectDingPayment(this.adapter,
                        this.option,
                        v);
                break;

            default:
                DingPaymentsAdapter.selectDingPaymentOption(this.adapter,
                        this.option,
                        v);
        }
    }
}
