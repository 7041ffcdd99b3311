/*
 * Dispatches a view click to one of six static HistoryFragment handlers, selected by an action
 * code fixed at construction, so one listener class can serve the menu and each history summary
 * entry.
 */
package app.history;

import android.view.View;

import com.norbedor.view.consumer.history.HistoryFragment;

public final class HistoryClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int action;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment historyFragment, int i) {
        this.action = i;
        this.fragment = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HistoryFragment historyFragment = this.fragment;
        // Codes 0 to 4 map to menu, surveys, redeem, payments and others; 5 or any other value,
        // including negatives, reaches the general history summary handler.
        switch (i) {
            case 0:
                HistoryFragment.onMenuClick(historyFragment, view);
                return;
            case 1:
                HistoryFragment.onSurveysSummaryClick(historyFragment, view);
                return;
            case 2:
                HistoryFragment.onRedeemSummaryClick(historyFragment, view);
                return;
            case 3:
                HistoryFragment.onPaymentsSummaryClick(historyFragment, view);
                return;
            case 4:
                HistoryFragment.onOthersSummaryClick(historyFragment, view);
                return;
            default:
                HistoryFragment.onHistorySummaryClick(historyFragment, view);
                return;
        }
    }
}
