/*
 * A Runnable that, when run, passes the owner and name captured at construction to one of two
 * static methods on w_2, chosen by the id.
 */
package app.dispatch;

import com.cyvazo.w_2;

public final class NameActionRunnable implements Runnable {
    // selects the call made when run
    public final int id;
    public final w_2 owner;
    public final String name;

    public NameActionRunnable(w_2 owner, String name, int i) {
        this.id = i;
        this.owner = owner;
        this.name = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.id;
        String name = this.name;
        w_2 owner = this.owner;
        // Id 0 calls c; any other id calls e.
        switch (index) {
            case 0:
                w_2.c(owner, name);
                return;
            default:
                w_2.e(owner, name);
                return;
        }
    }
}
