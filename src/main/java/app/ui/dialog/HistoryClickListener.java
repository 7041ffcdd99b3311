/*
 * Forwards a click on a survey history row to HistoryAdapter. The handler gets the adapter, the
 * SurveyHistory entry, that row's ViewHolder and the clicked view.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.SurveyHistory;
import com.norbedor.adapter.HistoryAdapter;

public final class HistoryClickListener implements View.OnClickListener {

    public final int kind;
    public final HistoryAdapter adapter;
    public final SurveyHistory history;
    public final HistoryAdapter.ViewHolder holder;

    public HistoryClickListener(HistoryAdapter adapter,
                                SurveyHistory history,
                                HistoryAdapter.ViewHolder holder,
                                int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 calls the see-more handler and any other value the details handler. Both get the
        // same four arguments, so only kind decides the outcome.
        switch (this.kind) {
            case 0:
                HistoryAdapter.onSeeMoreClicked(this.adapter, this.history, this.holder, v);
                break;
            default:
                HistoryAdapter.onDetailsClicked(this.adapter, this.history, this.holder, v);
        }
    }
}
