// Stand-in for Firebase A/B Testing's AbtException (firebase-abt is not served): an experiment update
// that failed.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
