package com.fenvilia.wisdomstation.base64;

import java.io.IOException;

/**
Defines an Exception class describing an error in the format of some
encoding.

@exclude
*/
public class CEFormatException extends IOException {
/**
Constructs a CEFormatException that describes the problem sufficiently.
*/
public CEFormatException ( String s ) {
	// The message goes unchanged to IOException, so handlers catching IOException see it.
	super ( s );
}
}
