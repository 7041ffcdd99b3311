/*
 * Holds a MediaCodecInfo and an id, and each call of s8.b's a() returns the String that one of
 * eight static methods on k1 builds from that codec info.
 */
package app.dispatch;

import android.media.MediaCodecInfo;

import com.cyvazo.k1;
import com.cyvazo.s8;

public final class CodecPropertySupplier implements s8.b {
    // selects which property is described
    public final int id;
    public final MediaCodecInfo info;

    public CodecPropertySupplier(MediaCodecInfo mediaCodecInfo, int i) {
        this.id = i;
        this.info = mediaCodecInfo;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        MediaCodecInfo info = this.info;
        // Ids 0 to 6 each select their own method, and any id outside that range selects k1.r.
        switch (index) {
            case 0:
                return k1.m(info);
            case 1:
                return k1.n(info);
            case 2:
                return k1.p(info);
            case 3:
                return k1.k(info);
            case 4:
                return k1.i(info);
            case 5:
                return k1.l(info);
            case 6:
                return k1.q(info);
            default:
                return k1.r(info);
        }
    }
}
