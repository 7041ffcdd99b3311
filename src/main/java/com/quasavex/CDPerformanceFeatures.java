/*
 * Stores decoder performance settings (DPM mode, data formatting and data parsing) in preferences
 * and pushes each one to the shared NativeLib through CRD_Set. Each setter writes its preference
 * before the native flag, so CDLicense can read the stored values back after a license load and
 * replay them through these same setters. Setting strings are copied into direct ByteBuffers
 * before being passed to the native layer, and each buffer stays referenced by its field until the
 * next call of the same kind. The verification type is only read here, by its stored ordinal.
 */
package com.quasavex;

import android.text.TextUtils;

import com.quasavex.utils.PrefUtil;

import java.nio.ByteBuffer;

public class CDPerformanceFeatures {
    /// Singleton
    public static final CDPerformanceFeatures shared = getInstance();
    private static CDPerformanceFeatures instance;
    private NativeLib nativeLib;
    private ByteBuffer strMatchReplaceData;
    private ByteBuffer dlParsingData;
    private ByteBuffer gs1ParsingData;
    private ByteBuffer isoParsingData;
    private ByteBuffer udiParsingData;
    private ByteBuffer jsonParsingData;
    private ByteBuffer dataFormattingData;    ///< data object to hold in memory formatting data
    protected int mode = 0;

    private CDPerformanceFeatures() {
        initialize();
    }

    /**
     * The four native flags form one group; setDPM clears all of them before setting one, so at
     * most one DPM mode is on at a time.
     */
    private void clearDpmModes() {
        nativeLib.CRD_Set(1, 359, 0);
        nativeLib.CRD_Set(1, 360, 0);
        nativeLib.CRD_Set(1, 361, 0);
        nativeLib.CRD_Set(1, 362, 0);
    }

    private void initialize() {
        getNativeLib();
    }

    private NativeLib getNativeLib() {
        if (nativeLib == null) {
            nativeLib = NativeLib.shared;
        }
        return nativeLib;
    }

    private static synchronized CDPerformanceFeatures getInstance() {
        if (instance == null) {
            instance = new CDPerformanceFeatures();
        }
        return instance;
    }

    /**
     * Getter method to retrieve the enum of last stored value.
     *
     * @return The stored enum of the prefered verification type
     */
    public CDVerifier getVerification() {
        // The stored int indexes values() directly, so it must be an ordinal of CDVerifier, 0 to
        // 2.
        int settings = PrefUtil.getStoredSettingsFromPreferencesInt("CDSDK_PERF_VERIFICATION_TYPE_INT", CDVerifier.disable.ordinal());
        return CDVerifier.values()[settings];
    }

    /**
     * Setter method to store and apply the passed in DPM  preference.
     *
     * @param dpm  The new DPM type to set
     */
    public void setDPM(CDDPM dpm) {
        // Stores the name string, not the ordinal, which CDLicense.parseDpm reads back. Example:
        // laserChemEtch stores "laserChemEtch", clears flags 359 to 362, then sets 361 to 1.
        PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DPM", dpmToString(dpm));

        clearDpmModes();

        switch (dpm) {
            case disable:
                this.clearDpmModes();
                break;
            case dotPeenDarkOnLight:
                nativeLib.CRD_Set(1, 359, 1);
                break;
            case dotPeenLightOnDark:
                nativeLib.CRD_Set(1, 360, 1);
                break;
            case laserChemEtch:
                nativeLib.CRD_Set(1, 361, 1);
                break;
            case dotpeenAndEtch:
                nativeLib.CRD_Set(1, 362, 1);
                break;
            default:
                this.clearDpmModes();
                break;
        }
    }

    /**
     * Method to set up SDK-level data formatting with a given string.
     * The setting is stored in preferences and passed to the native layer.
     * A string that is empty or only one character long disables formatting.
     *
     * @param enabled The new enable type in data formatting.
     * @param params  The parms type in data formatting.
     */
    public void setDataFormatting(boolean enabled, String params) {
        // The trimmed-length check also covers the empty case. Example: " a " trims to "a" of
        // length 1, so formatting is disabled and the stored string reset. A longer string is
        // stored untrimmed.
        if (!enabled || params == null || params.trim().equals("") || params.trim().length() <= 1) {
            PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DataFormatting_Enable", 0); // disable
            PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DataFormatting_String", "");
            nativeLib.CRD_Set(1, 810, 0);
        } else {
            PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DataFormatting_Enable", 1); // enable
            PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DataFormatting_String", params);
            nativeLib.CRD_Set(1, 810, 1);
            // The bytes are copied into a direct buffer and flipped so position 0 and the limit
            // bound what is sent to native slot 804. clear then resets position and limit but
            // keeps the contents, and the buffer stays in the field.
            ByteBuffer bytes = CDUtilities.toByteBuffer(params.toCharArray());
            dataFormattingData = ByteBuffer.allocateDirect(bytes.capacity());
            dataFormattingData.put(bytes);
            dataFormattingData.flip();
            nativeLib.CRD_Set(1, 804, dataFormattingData);
            dataFormattingData.clear();
        }
    }

    /**
     * Method to set up SDK-level data parsing.
     * The parsing type is stored in preferences together with its string
     * and both are passed to the native layer.
     *
     * @param parsing The parsing type when settings parms.
     * @param params  The parms type in data parsing.
     */
    public void setDataParsing(CDDataParsing parsing, String params) {
        ByteBuffer data;
        // Null becomes empty so toCharArray cannot fail; the buffer is built even for disable,
        // which does not use it.
        if (TextUtils.isEmpty(params)) {
            params = "";
        }
        data = CDUtilities.toByteBuffer(params.toCharArray());

        // Each enabled case follows one order: store the code under
        // cdsdk_format_output_option_validation, store the string, copy it into a direct buffer,
        // set native 811 to the code, then pass the buffer to that type's slot. The codes are not
        // the enum ordinals; strMatchReplace is ordinal 3 but stored as 4.
        switch (parsing) {
            case disable:
                // Disabling stores code 0 but leaves every saved parsing string in place.
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 0);
                nativeLib.CRD_Set(1, 811, 0);
                break;
            case dlParsing:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 1);
                PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DataParsing_DLParsing_String", params);
                dlParsingData = ByteBuffer.allocateDirect(data.capacity());
                dlParsingData.put(data);
                dlParsingData.flip();
                nativeLib.CRD_Set(1, 811, 1);
                nativeLib.CRD_Set(1, 803, dlParsingData);
                dlParsingData.clear();
                break;
            // jsonParsing shares its preference key and native slot 803 with dlParsing, so setting
            // one overwrites the other's string.
            case jsonParsing:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 2);
                PrefUtil.storeSettingsToPreferences("CDSDK_PERF_DataParsing_DLParsing_String", params);
                jsonParsingData = ByteBuffer.allocateDirect(data.capacity());
                jsonParsingData.put(data);
                jsonParsingData.flip();
                nativeLib.CRD_Set(1, 811, 2);
                nativeLib.CRD_Set(1, 803, jsonParsingData);
                jsonParsingData.clear();
                break;
            case strMatchReplace:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 4);
                PrefUtil.storeSettingsToPreferences("CDSDK_PERF_StrMatchReplace_String", params);

                strMatchReplaceData = ByteBuffer.allocateDirect(data.capacity());
                strMatchReplaceData.put(data);
                strMatchReplaceData.flip();
                nativeLib.CRD_Set(1, 811, 4);
                nativeLib.CRD_Set(1, 805, strMatchReplaceData);
                strMatchReplaceData.clear();
                break;
            case gs1Parsing:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 5);
                PrefUtil.storeSettingsToPreferences("CDSDK_PERF_GS1Parsing_String", params);

                gs1ParsingData = ByteBuffer.allocateDirect(data.capacity());
                gs1ParsingData.put(data);
                gs1ParsingData.flip();
                nativeLib.CRD_Set(1, 811, 5);
                nativeLib.CRD_Set(1, 806, gs1ParsingData);
                gs1ParsingData.clear();
                break;
            case isoParsing:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 7);
                PrefUtil.storeSettingsToPreferences("CDSDK_PERF_ISOParsing_String", params);

                isoParsingData = ByteBuffer.allocateDirect(data.capacity());
                isoParsingData.put(data);
                isoParsingData.flip();
                nativeLib.CRD_Set(1, 811, 7);
                nativeLib.CRD_Set(1, 808, isoParsingData);
                isoParsingData.clear();
                break;
            case udiParsing:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 6);
                PrefUtil.storeSettingsToPreferences("CDSDK_PERF_UDIParsing_String", params);

                udiParsingData = ByteBuffer.allocateDirect(data.capacity());
                udiParsingData.put(data);
                udiParsingData.flip();
                nativeLib.CRD_Set(1, 811, 6);
                nativeLib.CRD_Set(1, 807, udiParsingData);
                udiParsingData.clear();
                break;
            default:
                PrefUtil.storeSettingsToPreferences("cdsdk_format_output_option_validation", 0);
                nativeLib.CRD_Set(1, 811, 0);
                break;
        }
    }

    private String dpmToString(CDDPM s) {
        switch (s) {
            case disable:
                return "disable";
            case dotPeenDarkOnLight:
                return "dotPeenDarkOnLight";
            case dotPeenLightOnDark:
                return "dotPeenLightOnDark";
            case laserChemEtch:
                return "laserChemEtch";
            case dotpeenAndEtch:
                return "dotpeenAndEtch";
            default:
                return "disable";
        }
    }

    /**
     * The performance types a license can enable.
     */
    public enum CDPerformanceType {
        /**
         * Bit i of the license performance flags maps to the constant at ordinal i+1, so
         * CDLicense.decodePerformanceFlags never produces undefined.
         */
        undefined,
        lowContrast,
        multicode,
        dpm,
        dlParsing, // driver's license parsing
        gs1Parsing,
        udiParsing,
        verifier
    }

    /**
     * Each mode other than disable turns on one native flag, 359 through 362 in declaration order.
     */
    public enum CDDPM {
        disable,
        dotPeenDarkOnLight,
        dotPeenLightOnDark,
        laserChemEtch,
        dotpeenAndEtch
    }

    /**
     * Persisted as codes 0, 1, 2, 4, 5, 6 and 7 in declaration order, with 3 unused;
     * CDLicense.toDataParsing must match setDataParsing.
     */
    public enum CDDataParsing {
        disable,
        dlParsing,
        jsonParsing,
        strMatchReplace,
        gs1Parsing,
        udiParsing,
        isoParsing
    }

    /**
     * The availble verifier types
     */
    public enum CDVerifier {
        /**
         * Stored by ordinal, so adding or reordering constants changes how saved values are read.
         */
        disable,
        iso15415,
        aimdpm
    }
}
