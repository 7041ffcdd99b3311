/*
 * Activates an SDK license by sending a customer string and a key to the shared NativeLib, then
 * turns the native response code into a CDLicenseResult for the listener and for the result field.
 * A key check runs setupNativeLib and two buffer writes. On codes 0 or 2 it then runs
 * loadLicensedFeatures, which decodes the native flags into the symbology and performance sets
 * and, when preferences were saved earlier, reapplies stored DPM, formatting and parsing settings
 * through CDPerformanceFeatures. After an activated result the renewal manager may renew and is
 * then started. The expiration date is read back from the native layer on each request rather than
 * kept in a field.
 */
package com.quasavex;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.quasavex.listeners.CDLicenseResultListener;
import com.quasavex.utils.PrefUtil;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class CDLicense {
    /// Singleton
    public static final CDLicense shared = getInstance();
    private static final String TAG = "CDLicense";
    private static CDLicense instance;
    /**
     * Static and shared by all callers: the last key handed to processLicenseKey. validateLicense
     * checks it again, and getLicenseInfo and the renewal check use its first ten characters.
     */
    private static String licenseKey = "";
    /**
     * True only when the latest native check returned 0. Any other code leaves it false, including
     * 65, which statusFromCode still reports as activated.
     */
    boolean licenseValid = false;
    /// Call back listener
    protected CDLicenseResultListener listener;
    /// The return result type
    protected CDLicenseResult result;
    int attemptCount = 0;
    private String customerId;
    private NativeLib nativeLib;
    private LicenseRenewer renewalManager = null;
    private CDPerformanceFeatures performanceFeatures;
    /**
     * When true, every activated result triggers a renewal, whether or not the stored key prefix
     * changed.
     */
    boolean forceRenewal = false;
    /**
     * Both sets are replaced with new instances on each feature load, so a reference obtained
     * earlier, such as one from getLicensedPerformanceFeatures, keeps the old contents.
     */
    HashSet<CDSymbology.CDSymbologyType> licensedSymbologies = new HashSet<CDSymbology.CDSymbologyType>();
    HashSet<CDPerformanceFeatures.CDPerformanceType> licensedPerformanceTypes = new HashSet<CDPerformanceFeatures.CDPerformanceType>();

    /**
     * Resolves the native library, performance features and renewal manager once, so later methods
     * use the fields directly without null checks.
     */
    private CDLicense() {
        initialize();
    }

    private LicenseRenewer getRenewalManager() {
        if (renewalManager == null) {
            renewalManager = LicenseRenewer.shared;
        }
        return renewalManager;
    }

    /**
     * Inverse of dpmToString; a stored string it does not recognise falls back to disable.
     */
    private CDPerformanceFeatures.CDDPM parseDpm(String s) {
        switch (s) {
            case "dotPeenDarkOnLight":
                return CDPerformanceFeatures.CDDPM.dotPeenDarkOnLight;
            case "dotPeenLightOnDark":
                return CDPerformanceFeatures.CDDPM.dotPeenLightOnDark;
            case "laserChemEtch":
                return CDPerformanceFeatures.CDDPM.laserChemEtch;
            case "dotpeenAndEtch":
                return CDPerformanceFeatures.CDDPM.dotpeenAndEtch;
            case "disable":
                return CDPerformanceFeatures.CDDPM.disable;
            default:
                return CDPerformanceFeatures.CDDPM.disable;
        }
    }

    private void initialize() {
        getNativeLib();
        getPerformanceFeatures();
        getRenewalManager();
    }

    /**
     * Reapplies stored data formatting. When the enable flag is not 1 an empty string is passed,
     * which setDataFormatting treats as disabled, so the true argument does not turn formatting
     * on.
     */
    private void applyDataFormatting() {
        if (readIntSetting("CDSDK_PERF_DataFormatting_Enable", 0) == 1) {
            performanceFeatures.setDataFormatting(true, readStringSetting("CDSDK_PERF_DataFormatting_String", ""));
        } else {
            performanceFeatures.setDataFormatting(true, "");
        }
    }

    private void applyDataParsing() {
        // The stored int uses the codes setDataParsing writes (0, 1, 2, 4, 5, 6, 7), and
        // toDataParsing maps it back to the enum. jsonParsing reads the same string key as
        // dlParsing because setDataParsing stores both under it.
        switch (toDataParsing(readIntSetting("cdsdk_format_output_option_validation", 0))) {
            case disable:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.disable, "");
                break;
            case dlParsing:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.dlParsing, readStringSetting("CDSDK_PERF_DataParsing_DLParsing_String", ""));
                break;
            case jsonParsing:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.jsonParsing, readStringSetting("CDSDK_PERF_DataParsing_DLParsing_String", ""));
                break;
            case strMatchReplace:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.strMatchReplace, readStringSetting("CDSDK_PERF_StrMatchReplace_String", ""));
                break;
            case gs1Parsing:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.gs1Parsing, readStringSetting("CDSDK_PERF_GS1Parsing_String", ""));
                break;
            case udiParsing:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.udiParsing, readStringSetting("CDSDK_PERF_UDIParsing_String", ""));
                break;
            case isoParsing:
                performanceFeatures.setDataParsing(CDPerformanceFeatures.CDDataParsing.isoParsing, readStringSetting("CDSDK_PERF_ISOParsing_String", ""));
                break;
        }
    }

    private NativeLib getNativeLib() {
        if (nativeLib == null) {
            nativeLib = NativeLib.shared;
        }
        return nativeLib;
    }

    /**
     * Must run after the native layer has accepted a key, since the flags it reads come from that
     * state; validateLicenseKey calls it only for codes 0 and 2.
     */
    private void loadLicensedFeatures() {
        int symbologiesFlagsGroup1 = nativeLib.getValue(41, 0);
        int symbologiesFlagsGroup2 = nativeLib.getValue(42, 0);
        int performanceFlags = nativeLib.getValue(34, 0);

        licensedSymbologies.clear();
        licensedPerformanceTypes.clear();

        // Whether preferences were saved earlier decides both how the group decoders treat the
        // flags and whether the stored performance settings below are reapplied.
        boolean alreadyActivated = PrefUtil.isPreferenceFileSaved();

        licensedSymbologies = buildSymbologies(symbologiesFlagsGroup1, symbologiesFlagsGroup2, alreadyActivated);
        licensedPerformanceTypes = getPerformanceTypes(performanceFlags);

        // if already activated.. load performance settings from preferences
        if (alreadyActivated) {
            // Writes the verification ordinal, as read through getVerification, back under the
            // same key in the CDSDK_Settings file.
            storeInt("CDSDK_PERF_VERIFICATION_TYPE_INT", performanceFeatures.getVerification().ordinal());

            // The default string maps back to disable through parseDpm, so a missing entry makes
            // setDPM clear all DPM native flags.
            String dpmFromPref = readStringSetting("CDSDK_PERF_DPM", dpmToString(CDPerformanceFeatures.CDDPM.disable));
            CDPerformanceFeatures.CDDPM dpm = parseDpm(dpmFromPref);
            performanceFeatures.setDPM(dpm);

            applyDataFormatting();
            applyDataParsing();
        }
    }

    /**
     * Runs at the start of every key check, so the native layer receives these two settings before
     * the customer and key buffers.
     */
    private void setupNativeLib() {
        int unlockPassword = 1782480773;

        // Unlock the native library before loading the license
        nativeLib.setValue(99, unlockPassword);

        nativeLib.setValue(8, 0);
    }

    /**
     * Synchronized so concurrent first calls still create a single object; the static initializer
     * of shared is what normally runs it.
     */
    private static synchronized CDLicense getInstance() {
        if (instance == null) {
            instance = new CDLicense();
        }
        return instance;
    }

    /**
     * The primary class method to activate a new license that will be
     * used for all subsequent SDK processing. The result passed to the
     * callback's onLicenseActivated handler contains information on the
     * success of the operation.
     *
     * @param key      The license key this instance will use.
     * @param listener The result listener to monitor success and failure.
     */
    public void activateLicense(String key, final CDLicenseResultListener listener) {
        // The listener is kept in a field that processLicenseKey also uses. It is called before
        // the result field is updated, so a callback that reads result sees the previous outcome.
        this.listener = listener;
        // Empty or null keys never reach the native layer and report invalid without an expiration
        // date; licenseValid and licenseKey keep their previous values.
        if (TextUtils.isEmpty(key)) {
            final CDLicenseResult.CDLicenseStatus status = CDLicenseResult.CDLicenseStatus.invalid;
            CDLicenseResult res = new CDLicenseResult(
                    status,
                    getStatusMessage(status));
            this.listener.onLicenseActivated(res);
            result = new CDLicenseResult(
                    status,
                    getStatusMessage(status));
        } else {
            processLicenseKey(key);
        }
    }

    /**
     * Method to return license information associated with current license.
     *
     * @return situation dependent License Information.
     */
    public HashMap<String, Object> getLicenseInfo() {
        // key_id is the first ten characters of the stored key and exp is the expiration in epoch
        // milliseconds; both come from state left by the last activation.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("type", "EDK");
        map.put("key_id", licenseKey.substring(0, 10));
        map.put("cust_id", customerId);
        Date expiryDate = getExpirationDate();
        long time = expiryDate.getTime();
        map.put("exp", time);
        return map;
    }

    /**
     * Checks the last key given to processLicenseKey again with the native library (an image
     * decode and a due renewal call it); licenseValid follows the answer.
     */
    void validateLicense() {
        licenseValid = validateLicenseKey(licenseKey) == 0;
    }

    /**
     * A method to return validity of license.
     *
     * @return Is this license valid.
     */
    public boolean isValid() {
        return licenseValid;
    }

    /**
     * An accessor property for all available performance types based on current license.
     *
     * @return situation dependent performance types.
     */
    public HashSet<CDPerformanceFeatures.CDPerformanceType> getLicensedPerformanceFeatures() {
        return licensedPerformanceTypes;
    }

    /**
     * Public setter method for the customer ID required to activate the new license.
     *
     * @param id The customer identification type
     */
    public void setCustomerID(String id) {
        customerId = id;
    }

    private CDPerformanceFeatures getPerformanceFeatures() {
        if (performanceFeatures == null) {
            performanceFeatures = CDPerformanceFeatures.shared;
        }
        return performanceFeatures;
    }

    /**
     * Method to pass the inputted key onto the Device API to process and return its validity.
     *
     * @param key  The key for the just inputted key string.
     */
    private void processLicenseKey(String key) {
        // Stored before validation, so validateLicense and the renewal check work on this key even
        // when it is rejected.
        licenseKey = key;
        int responseCode = validateLicenseKey(key);
        licenseValid = responseCode == 0;
        final CDLicenseResult.CDLicenseStatus status = statusFromCode(responseCode);
        String expirationDateStr = null;
        // Each getExpirationDate call below queries the native layer and builds a new Date, so the
        // listener's result and the stored result hold separate Date objects.
        Date expirationDate = getExpirationDate();
        if (expirationDate != null) {
            expirationDateStr = getExpirationDate().toString();
        }
        CDLicenseResult res = new CDLicenseResult(
                status,
                getStatusMessage(status),
                expirationDateStr,
                getExpirationDate()
        );
        this.listener.onLicenseActivated(res);

        result = new CDLicenseResult(status,
                getStatusMessage(status),
                expirationDateStr,
                getExpirationDate()
        );
        Log.d(TAG, "CDLicenseResult.status=" + status);
        // Renewal only follows an activated status, which includes code 65; expired and invalid
        // results leave the renewal manager untouched.
        if (status == CDLicenseResult.CDLicenseStatus.activated) {
            if (forceRenewal) {
                renewalManager.renew();
            } else {
                // Compare against the last known key.
                final String lastKnownKey = PrefUtil.getStoredSettingsFromPreferencesString("cdsdk_dc_lks", "");
                final String thisKey = licenseKey.substring(0, 10);
                if (!thisKey.equals(lastKnownKey)) {
                    // The key has changed, store it and renew.
                    PrefUtil.storeSettingsToPreferences("cdsdk_dc_lks", thisKey);
                    renewalManager.renew();
                }
            }
            renewalManager.start(1);
        }
    }

    private HashSet<CDPerformanceFeatures.CDPerformanceType> getPerformanceTypes(int performanceFlags) {
        HashSet<CDPerformanceFeatures.CDPerformanceType> featuresData = new HashSet<>(decodePerformanceFlags(performanceFlags));

        return featuresData;
    }

    private int validateLicenseKey(String key) {
        Log.d(TAG, "In loadEDKCRD..........................");
        setupNativeLib();
        // With no customer id set, a fixed placeholder string is sent instead, and a null key is
        // replaced the same way, so the native layer always receives both buffers, customer first.
        String customerStr = !TextUtils.isEmpty(customerId) ? customerId : "ReplaceExpirationLib";
        ByteBuffer customer = StringEncoder.toByteBuffer(customerStr);
        sendBuffer(36, customer);  // 36 takes the customer string, 37 the license key

        String keyString = key == null ? "NoString" : key;
        ByteBuffer bytesKey = StringEncoder.toByteBuffer(keyString);
        int responseCode = sendBuffer(37, bytesKey);

        // If activated or expired, load the licensed features
        if (responseCode == 0 || responseCode == 2) {
            // Code 65 is not included, so after it the feature sets keep whatever the previous
            // load left.
            loadLicensedFeatures();
        }
        return responseCode;
    }

    /**
     * Must stay in step with the codes setDataParsing stores; code 3 and any unknown value fall
     * back to disable.
     */
    private CDPerformanceFeatures.CDDataParsing toDataParsing(int code) {
        switch (code) {
            case 0:
                return CDPerformanceFeatures.CDDataParsing.disable;
            case 1:
                return CDPerformanceFeatures.CDDataParsing.dlParsing;
            case 2:
                return CDPerformanceFeatures.CDDataParsing.jsonParsing;
            case 4:
                return CDPerformanceFeatures.CDDataParsing.strMatchReplace;
            case 5:
                return CDPerformanceFeatures.CDDataParsing.gs1Parsing;
            case 6:
                return CDPerformanceFeatures.CDDataParsing.udiParsing;
            case 7:
                return CDPerformanceFeatures.CDDataParsing.isoParsing;
        }
        return CDPerformanceFeatures.CDDataParsing.disable;
    }

    private static HashSet<CDPerformanceFeatures.CDPerformanceType> decodePerformanceFlags(int performanceFlags) {
        HashSet<CDPerformanceFeatures.CDPerformanceType> featuresData = new HashSet<>();

        // Only the length of the binary string is used, which stops the loop at the highest set
        // bit; bits 7 and above are tested but the switch ignores them. Example: flags 5 is "101",
        // so bits 0 and 2 give lowContrast and dpm, while 0 gives "0" and an empty set.
        String regioned = Integer.toBinaryString(performanceFlags);

        for (int i = 0; i < regioned.length(); i++) {
            if (isBitSet(performanceFlags, i)) {
                switch (i) {
                    case 0:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.lowContrast);
                        break;
                    case 1:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.multicode);
                        break;
                    case 2:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.dpm);
                        break;
                    case 3:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.dlParsing);
                        break;
                    case 4:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.gs1Parsing);
                        break;
                    case 5:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.udiParsing);
                        break;
                    case 6:
                        featuresData.add(CDPerformanceFeatures.CDPerformanceType.verifier);
                        break;
                    default:
                        break;
                }
            }
        }

        return featuresData;
    }

    private static boolean isBitSet(int value, int index) {
        return ((value & (1 << index)) != 0);
    }

    private static void storeInt(String key, int value) {
        SharedPreferences.Editor editor = PrefUtil.getContext()
                .getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE)
                .edit();
        editor.putInt(key, value);
        // apply queues the write asynchronously instead of blocking like commit.
        editor.apply();
    }

    /**
     * Wrapped method to return the license expiration date from the Device layer.
     *
     * @return The license expiration date in Date format.
     */
    public Date getExpirationDate() {
        // The native value holds the year offset from 1900 above the low nine bits and a
        // zero-based day of year below them. Example: 512*v + 44 gives year 1900+v and day 45. Any
        // value under 512 has offset 0 and returns null. The time is set to 23:59:59, while
        // milliseconds keep the current value from Calendar.getInstance.
        int expiration = crdGet(33, 0);

        int val = expiration / 512;
        int byDay = expiration % 512 + 1;
        if (val == 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, val + 1900);
        calendar.set(Calendar.DAY_OF_YEAR, byDay);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Date date = new Date();
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    private String getStatusMessage(CDLicenseResult.CDLicenseStatus status) {
        switch (status) {
            case invalid:
                return "Invalid license information, check license key or customer id.";
            case activated:
                return "License Activated";
            case expired:
                return "License Expired";
            case networkIssue:
                return "Network Issue";
            case unknown:
            default:
                return "Unknown license error, contact Example Vendor Ltd.";
        }
    }

    /**
     * Merges both groups into one HashSet, so a type decoded from both groups appears once.
     */
    private HashSet<CDSymbology.CDSymbologyType> buildSymbologies(int symbologiesFlagsGroup1, int symbologiesFlagsGroup2, boolean keepSymbologies) {
        HashSet<CDSymbology.CDSymbologyType> symbologiesData = new HashSet<>();

        HashSet<CDSymbology.CDSymbologyType> group1 = CDUtilities.group1Symbologies(symbologiesFlagsGroup1, keepSymbologies);
        symbologiesData.addAll(group1);

        HashSet<CDSymbology.CDSymbologyType> group2 = CDUtilities.group2Symbologies(symbologiesFlagsGroup2, keepSymbologies);
        symbologiesData.addAll(group2);

        return symbologiesData;
    }

    /**
     * Both settings readers use the CDSDK_Settings file in private mode and need
     * PrefUtil.getContext to return a context before any license call.
     */
    private static int readIntSetting(String key, int defaultValue) {
        return PrefUtil.getContext()
                .getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    private static String readStringSetting(String key, String defaultValue) {
        return PrefUtil.getContext()
                .getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

    /**
     * Codes 0 and 65 both count as activated and 2 as expired; every other code becomes invalid,
     * so networkIssue and unknown are never produced here.
     */
    private CDLicenseResult.CDLicenseStatus statusFromCode(int responseCode) {
        Log.d(TAG, "responseCode=" + responseCode);
        switch (responseCode) {
            case 0:
            case 65:
                return CDLicenseResult.CDLicenseStatus.activated;
            case 2:
                return CDLicenseResult.CDLicenseStatus.expired;
            default:
                return CDLicenseResult.CDLicenseStatus.invalid;
        }
    }

    private String dpmToString(CDPerformanceFeatures.CDDPM dpm) {
        switch (dpm) {
            case dotPeenDarkOnLight:
                return "dotPeenDarkOnLight";
            case dotPeenLightOnDark:
                return "dotPeenLightOnDark";
            case laserChemEtch:
                return "laserChemEtch";
            case dotpeenAndEtch:
                return "dotpeenAndEtch";
            case disable:
                return "disable";
            default:
                return "disable";
        }
    }

    private int crdGet(int dataType, int data) {
        return nativeLib.CRD_Get(1, dataType, data);
    }

    /**
     * Returns the native layer's response; for type 37 this is the code that statusFromCode
     * interprets.
     */
    private int sendBuffer(int dataType, ByteBuffer buf) {
        return nativeLib.setBuffer(dataType, buf);
    }
}
