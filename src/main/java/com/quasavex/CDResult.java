package com.quasavex;

import android.graphics.PointF;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries the results of a decode.
 */
public class CDResult implements Serializable{

    /**
     * Contains the status of the last decode attempt
     */
    public enum CDDecodeStatus {

        /**
         * Constants serialize by name, so renaming one breaks reading back results serialized
         * earlier, and reordering changes ordinal() values for any code relying on them. A result
         * that is never filled in keeps the status internal.
         */
        success,
        noDecode,
        noActiveLicense,
        decodingDisabled,
        noUniqueDecode,
        decodedQRConfigCode,
        failedQRConfigCode,
        internal,
        noSymbologyEnabled,
        multiCodeNotSupported,
        licenseExpired,
        unLicensedProperty,
        usbKeyNotFound,
        verifierNotSupported,
        licenseCountExceeded,
        roiTooBigForPreProcZoomROI
    }

    /** If successful, the barcode data decoded. */
    public String barcodeData = "";
    /** If successful, the raw barcode data decoded. */
    public byte[] rawData = new byte[0];
    /** If successful, a string representing the barcode symbology. */
    public String symbology = "";
    /** If successful, the raw barcode symbology enumeration. */
    public CDSymbology.CDSymbologyType rawSymbology = CDSymbology.CDSymbologyType.undefined;
    /** The decode status. */
    public CDDecodeStatus status = CDDecodeStatus.internal;

    /**
     * If successful, this value represents the coordinates of the barcode
     * within the captured frame image.
     */
    public List<PointF> frameCoordinates = new ArrayList<>(4);
    /**
     * If successful, this value represents the coordinates of the barcode
     * within the preview image.
     */
    public List<PointF> previewCoordinates = new ArrayList<>(4);

    /** Contains the decoded codewords (from raw data) of a 2D symbol. */
    public CDCodewords codewords = new CDCodewords(-1, -1, -1, -1, -1,
            new byte[0], new byte[0]);
    /** Contains the data for a verification decode if enabled */
    public CDVerification verification = new CDVerification(-1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1);
    /** Provides result of a license check */
    public CDLicenseResult licenseResult = new CDLicenseResult(
            CDLicenseResult.CDLicenseStatus.unknown, "");

    /** Decode time (in milliseconds) for this capture */
    public int decodeTime = 0; //ms
    /** Total decode time (in milliseconds) for this capture */
    public int totalDecodeTime = 0; //ms

    /**
     * This class represents the decoded codeword information from the raw data.
     */
    public static class CDCodewords implements Serializable{
        /** Number of codewords represented in the symbol */
        public int numberOfCodewords;
        /** Number of codewords per short block */
        public int numberOfShortCodewordsBlock;
        /** Number of long data codewords blocks */
        public int numberOfLongCodewordsBlock;
        /** Number of data codewords */
        public int numberOfDataCodewords;
        /** Number of error codewords */
        public int numberOfErrorCodewords;
        /** raw data before error correction was applied */
        public byte[] eccBefore;
        /** raw data after error correction was applied */
        public byte[] eccAfter;

        /**
         * Arrays are stored by reference, not copied, so later writes to the caller's arrays show
         * up here. The default instance in CDResult passes -1 for every count and empty arrays, so
         * -1 reads as no codeword data.
         */
        public CDCodewords(int numberOfCodewords, int numberOfShortCodewordsBlock, int numberOfLongCodewordsBlock, int numberOfDataCodewords,
                           int numberOfErrorCodewords, byte[] eccBefore, byte[] eccAfter) {
            this.numberOfCodewords = numberOfCodewords;
            this.numberOfShortCodewordsBlock = numberOfShortCodewordsBlock;
            this.numberOfLongCodewordsBlock = numberOfLongCodewordsBlock;
            this.numberOfDataCodewords = numberOfDataCodewords;
            this.numberOfErrorCodewords = numberOfErrorCodewords;
            this.eccBefore = eccBefore;
            this.eccAfter = eccAfter;
        }
    }

    /**
     * This class represents all the attributes that are verified during a
     * verification decode operation.
     */
    public static class CDVerification implements Serializable{
        /**
         * Every grade and score starts at -1, which marks a value not filled in by a verification
         * decode.
         */
        public int gradeFinal = -1;
        public int gradeReferenceDecode = -1;
        public int gradeContrast = -1;
        public int scoreContrast = -1;
        public int gradeModulation = -1;
        public int gradeReflectanceMargin = -1;
        public int gradeFixedPatternDamage = -1;
        public int gradeAxialNonuniformity = -1;
        public int scoreAxialNonuniformity = -1;
        public int gradeGridNonuniformity = -1;
        public int scoreGridNonuniformity = -1;
        public int gradeUnusedErrorCorrect = -1;
        public int scoreUnusedErrorCorrect = -1;
        public int apertureSizeUsed = 80;

        /**
         * The no-argument form leaves grades and scores at -1 and apertureSizeUsed at 80. The
         * default instance in CDResult instead uses the full constructor with -1 for all fourteen
         * fields, aperture included.
         */
        public CDVerification(){}

        /**
         * Arguments follow field declaration order. All fourteen are ints, so two swapped
         * arguments still compile and land in the wrong field. Each grade sits before its score
         * where one exists, e.g. gradeContrast then scoreContrast.
         */
        public CDVerification(int gradeFinal, int gradeReferenceDecode,
                              int gradeContrast, int scoreContrast,
                              int gradeModulation, int gradeReflectanceMargin,
                              int gradeFixedPatternDamage,
                              int gradeAxialNonuniformity, int scoreAxialNonuniformity,
                              int gradeGridNonuniformity, int scoreGridNonuniformity,
                              int gradeUnusedErrorCorrect, int scoreUnusedErrorCorrect,
                              int apertureSizeUsed) {
            this.gradeFinal = gradeFinal;
            this.gradeReferenceDecode = gradeReferenceDecode;
            this.gradeContrast = gradeContrast;
            this.scoreContrast = scoreContrast;
            this.gradeModulation = gradeModulation;
            this.gradeReflectanceMargin = gradeReflectanceMargin;
            this.gradeFixedPatternDamage = gradeFixedPatternDamage;
            this.gradeAxialNonuniformity = gradeAxialNonuniformity;
            this.scoreAxialNonuniformity = scoreAxialNonuniformity;
            this.gradeGridNonuniformity = gradeGridNonuniformity;
            this.scoreGridNonuniformity = scoreGridNonuniformity;
            this.gradeUnusedErrorCorrect = gradeUnusedErrorCorrect;
            this.scoreUnusedErrorCorrect = scoreUnusedErrorCorrect;
            this.apertureSizeUsed = apertureSizeUsed;
        }
    }
}
