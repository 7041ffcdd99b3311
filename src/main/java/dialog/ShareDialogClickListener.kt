/*
 * A dialog click listener that sends each click to one of four share handlers, chosen by the which
 * value fixed at construction.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import com.norbedor.adapter.BadgesAdapter
import com.norbedor.view.custom.SagaDialogs
import kotlin.jvm.internal.Ref

class ShareDialogClickListener(
    val context: Context,
    val holder: Ref.ObjectRef<*>,
    val which: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Switches on the stored which, not the clicked one, which is only passed on; any value
        // outside 0 to 2 goes to onStreakShareClick.
        when (this.which) {
            0 -> BadgesAdapter.shareBadge(this.context, this.holder, dialog, which)
            1 -> SagaDialogs.onLevelShareTap(this.context, this.holder, dialog, which)
            2 -> SagaDialogs.onLevelShareClick(this.context, this.holder, dialog, which)
            else -> SagaDialogs.onStreakShareClick(this.context, this.holder, dialog, which)
        }
    }
}
