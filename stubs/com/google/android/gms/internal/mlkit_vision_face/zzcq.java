/*
 * Stand-in for ML Kit face detection's field-tag builder (not served here). It keeps the tag
 * number given to zza and builds the protobuf field annotation of firebase-encoders-proto from it.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.annotation.Annotation;

public final class zzcq {
    private int tag;

    public zzcq zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Annotation zzb() {
        return AtProtobuf.builder().tag(tag).build();
    }
}
