package com.utils.barcode;

public final class GTIN {

	private GTIN() {
	}

	// True for a GTIN-8, GTIN-12 (UPC-A), GTIN-13 (EAN-13) or GTIN-14 whose last digit is its
	// check digit.
	public static boolean isValidBarcode(String code) {
	    if (code == null) {
	        return false;
	    }
	    int length = code.length();
	    return (length == 8 || length == 12 || length == 13 || length == 14) && CheckDigit.isValid(code);
	}
}
