/*
 * Implements a FileFilter whose test depends on the id. Id 0 treats the stored argument as a
 * String and other ids treat it as a List, and each delegates the accept decision to a static
 * method.
 */
package app.dispatch;

import com.cyvazo.q4_2;
import com.cyvazo.w8;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public final class FileAcceptFilter implements FileFilter {
    // selects which check decides acceptance
    public final int id;
    public final Object argument;

    public FileAcceptFilter(Object argument, int i) {
        this.id = i;
        this.argument = argument;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int index = this.id;
        Object argument = this.argument;
        // The argument's runtime type must match the id, or the cast throws ClassCastException
        // while files are being filtered.
        switch (index) {
            case 0:
                return q4_2.b(file, (String) argument);
            default:
                return w8.b((List) argument, file);
        }
    }
}
