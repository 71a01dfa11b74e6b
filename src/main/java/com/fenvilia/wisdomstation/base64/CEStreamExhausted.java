package com.fenvilia.wisdomstation.base64;

import java.io.IOException;

/**
Defines an Exception class indicating that enough has been read already.

@exclude
*/
public class CEStreamExhausted extends IOException {
/**
Constructs a CEStreamExhausted that describes the problem sufficiently.
*/
public CEStreamExhausted() {
}
}
