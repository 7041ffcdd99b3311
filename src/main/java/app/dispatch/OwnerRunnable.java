/*
 * A Runnable that passes the re instance captured at construction to one of two static methods on
 * re, chosen by the id.
 */
package app.dispatch;

import com.cyvazo.re;

public final class OwnerRunnable implements Runnable {
    // selects the call made when run
    public final int id;
    public final re owner;

    public OwnerRunnable(re owner, int i) {
        this.id = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.id;
        re owner = this.owner;
        // Id 0 calls e; every other id calls d.
        switch (index) {
            case 0:
                re.e(owner);
                return;
            default:
                re.d(owner);
                return;
        }
    }
}
