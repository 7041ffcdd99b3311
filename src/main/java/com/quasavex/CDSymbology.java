package com.quasavex;

import com.quasavex.utils.PrefUtil;

/** The barcode symbologies the decoder reports, and the switches for them. */
public class CDSymbology {
    public enum CDSymbologyType {
        undefined,
        qrConfigurationCode
    }

    public static String stringFromSymbologyType(CDSymbologyType type) {
        return type.name();
    }

    /** QR Code decoding. */
    public static class QRCode {
        /** Switches QR Code decoding on or off; kept in the SDK's settings. */
        public static void setQR(boolean enable) {
            PrefUtil.storeSettingsToPreferences("CDSDK_SYM_QR", enable ? 1 : 0);
        }
    }
}
