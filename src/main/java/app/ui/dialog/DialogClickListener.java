/*
 * Maps an int kind to one of thirty static dialog button handlers, spread across adapters, the
 * main activity, collect screens and collect widgets. Unlike the other listeners, it stores no
 * target object, so this class passes each handler only the DialogInterface and the which code.
 * Kinds 0 to 28 are listed explicitly. Every other value, including 29 and negatives, reaches
 * LocationWidget.onDialogNeutralClick.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.norbedor.adapter.BadgesAdapter;
import com.norbedor.adapter.StoreAdapter;
import com.norbedor.view.MainActivity;
import com.norbedor.view.collect.collect.CollectFragment;
import com.norbedor.view.collect.collect.CollectNavigator;
import com.norbedor.view.collect.reward.RewardFragment;
import com.norbedor.view.collect.widget.ChoiceWidget;
import com.norbedor.view.collect.widget.DatePickerWidget;
import com.norbedor.view.collect.widget.GeoPointVisibleWidget;
import com.norbedor.view.collect.widget.ImageChoiceWidget;
import com.norbedor.view.collect.widget.InputWidget;
import com.norbedor.view.collect.widget.VideoWidget;
import com.norbedor.view.collect.widget.autocomplete.AutoCompleteWidget;
import com.norbedor.view.collect.widget.barcode.BarcodeWidget;
import com.norbedor.view.collect.widget.boundaries.BoundariesFragment;
import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget;
import com.norbedor.view.collect.widget.location.LocationWidget;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The only state. For example, new DialogClickListener(3) on a button makes a press call
     * StoreAdapter.onDialogNegativeClick.
     */
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds come in small groups per owner, positive first and then negative: 0 and 1 for
        // BadgesAdapter, 2 and 3 for StoreAdapter, 4 and 5 for MainActivity.
        switch (this.kind) {
            case 0:
                BadgesAdapter.onDialogPositiveClick(dialogInterface, which);
                return;
            case 1:
                BadgesAdapter.onDialogNegativeClick(dialogInterface, which);
                return;
            case 2:
                StoreAdapter.onDialogPositiveClick(dialogInterface, which);
                return;
            case 3:
                StoreAdapter.onDialogNegativeClick(dialogInterface, which);
                return;
            case 4:
                MainActivity.onDialogPositiveClick(dialogInterface, which);
                return;
            case 5:
                MainActivity.onDialogNegativeClick(dialogInterface, which);
                return;
            case 6:
                // Kinds 6 to 10 and 13 to 15 each map to a single onDialogClick per class. The
                // same handler runs for whichever button it is attached to, and it receives which
                // unchanged.
                CollectFragment.onDialogClick(dialogInterface, which);
                return;
            case 7:
                CollectNavigator.onDialogClick(dialogInterface, which);
                return;
            case 8:
                RewardFragment.onDialogClick(dialogInterface, which);
                return;
            case 9:
                ChoiceWidget.onDialogClick(dialogInterface, which);
                return;
            case 10:
                DatePickerWidget.onDialogClick(dialogInterface, which);
                return;
            case 11:
                // Kinds 11 and 12 give GeoPointVisibleWidget a positive and a negative handler,
                // with no neutral one.
                GeoPointVisibleWidget.onDialogPositiveClick(dialogInterface, which);
                return;
            case 12:
                GeoPointVisibleWidget.onDialogNegativeClick(dialogInterface, which);
                return;
            case 13:
                ImageChoiceWidget.onDialogClick(dialogInterface, which);
                return;
            case 14:
                InputWidget.onDialogClick(dialogInterface, which);
                return;
            case 15:
                VideoWidget.onDialogClick(dialogInterface, which);
                return;
            case 16:
                // Kinds 16 and 17 cover AutoCompleteWidget the same way, positive then negative.
                AutoCompleteWidget.onDialogPositiveClick(dialogInterface, which);
                return;
            case 17:
                AutoCompleteWidget.onDialogNegativeClick(dialogInterface, which);
                return;
            case 18:
                // From 18 on, each owner has three handlers in the order positive, negative,
                // neutral. BarcodeWidget uses 18 to 20, BoundariesFragment 21 to 23,
                // CensusCoreWidget 24 to 26, and LocationWidget 27 onward.
                BarcodeWidget.onDialogPositiveClick(dialogInterface, which);
                return;
            case 19:
                BarcodeWidget.onDialogNegativeClick(dialogInterface, which);
                return;
            case 20:
                BarcodeWidget.onDialogNeutralClick(dialogInterface, which);
                return;
            case 21:
                BoundariesFragment.onDialogPositiveClick(dialogInterface, which);
                return;
            case 22:
                BoundariesFragment.onDialogNegativeClick(dialogInterface, which);
                return;
            case 23:
                BoundariesFragment.onDialogNeutralClick(dialogInterface, which);
                return;
            case 24:
                CensusCoreWidget.onDialogPositiveClick(dialogInterface, which);
                return;
            case 25:
                CensusCoreWidget.onDialogNegativeClick(dialogInterface, which);
                return;
            case 26:
                CensusCoreWidget.onDialogNeutralClick(dialogInterface, which);
                return;
            case 27:
                LocationWidget.onDialogPositiveClick(dialogInterface, which);
                return;
            case 28:
                LocationWidget.onDialogNegativeClick(dialogInterface, which);
                return;
            // The neutral handler sits in default, so any kind number not listed above runs it
            // unless a case for that number is added.
            default:
                LocationWidget.onDialogNeutralClick(dialogInterface, which);
                return;
        }
    }
}
