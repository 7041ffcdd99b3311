/*
 * Stand-in for CameraX's focus and metering action (androidx.camera:camera-core, not served): a
 * point, the modes and the auto-cancel delay. Only the members the app's code calls.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    final MeteringPoint point;
    final int mode;
    final long autoCancelMillis;

    private FocusMeteringAction(MeteringPoint point, int mode, long autoCancelMillis) {
        this.point = point;
        this.mode = mode;
        this.autoCancelMillis = autoCancelMillis;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private final int mode;
        private long autoCancelMillis = 5000;

        public Builder(MeteringPoint point, int mode) {
            this.point = point;
            this.mode = mode;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, mode, autoCancelMillis);
        }
    }
}
