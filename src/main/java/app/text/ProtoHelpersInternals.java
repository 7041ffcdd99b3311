// Members of ProtoHelpers moved here because they can't compile: they call library members that
// are not public (GeneratedMessageV3.computeStringSizeNoTag/writeString are protected,
// RecyclerView.exceptionLabel is package-private) or minifier-renamed Play services internals
// (measurement zzbl, zzh). This file stays out of the build; nothing calls them.
package app.text;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;

import java.io.IOException;
import java.util.List;

public final class ProtoHelpersInternals {
    /**
     * getRaw returns the stored element, which may be a String or a ByteString. The size excludes
     * the tag and is added to currentSize.
     */
    public static int computeStringFieldSize(LazyStringArrayList lazyStringArrayList, int index, int currentSize) {
        return GeneratedMessageV3.computeStringSizeNoTag(lazyStringArrayList.getRaw(index)) + currentSize;
    }

    /**
     * Writes the tagged element to output. The returned sum depends only on requiredSize and
     * remainingCapacity, not on the bytes written.
     */
    public static int writeStringField(LazyStringArrayList values, int index, CodedOutputStream output, int tag, int requiredSize, int remainingCapacity) throws IOException {
        GeneratedMessageV3.writeString(output, tag, values.getRaw(index));
        return requiredSize + remainingCapacity;
    }

    /**
     * zzh.zzh runs before the read. The element returned is taken at position, not at index.
     */
    public static Object getListElement(zzbl field, int index, List list, int position) {
        zzh.zzh(field.name(), index, list);
        return list.get(position);
    }

    /**
     * Changes the caller's builder and returns its whole contents, including any earlier text.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
}
