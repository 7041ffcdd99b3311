package com.utils.barcode;

final class Internals {

	private Internals() {
	}

	// True if the string is not empty and holds only the digits 0 to 9.
	static boolean isDigits(String s) {
	    if (s == null || s.isEmpty()) {
	        return false;
	    }
	    for (int i = 0; i < s.length(); i++) {
	        if (s.charAt(i) < '0' || s.charAt(i) > '9') {
	            return false;
	        }
	    }
	    return true;
	}
}
