package com.utils.barcode;

public final class CheckDigit {

	// True if the last character is the check digit of the digits before it.
	public static boolean isValid(String contents) {
	    // The length check requires at least one data digit ahead of the check digit, so a lone
	    // digit is never valid.
	    return Internals.isDigits(contents) && contents.length() >= 2 &&
	        checksum(contents.substring(0, contents.length() - 1)) == contents.charAt(contents.length() - 1);
	}

	// Compute the check digit in the range [0, 9] for the given digits, without a checksum.
	// Digits an odd number of places before the check digit weigh 3, the others 1.
	private static char checksum(String digits) {
	    int sum = 0;
	    int remaining = digits.length();
	    for (int i = 0; i < digits.length(); i++) {
	        char c = digits.charAt(i);
	        int z = c - '0';
	        // Weight is 3 when remaining is odd and 1 when even, so the last data digit weighs 3.
	        // For "12": 1×1 + 2×3 = 7.
	        sum += (z + z) * (remaining & 1) + z;
	        remaining--;
	    }

	    // The outer modulo turns a sum ending in 0 into check digit 0 rather than 10. A sum of 7
	    // gives 3.
	    return (char) ((10 - sum % 10) % 10 + '0');
	}
}
