// Stand-in for the Firebase Realtime Database's WebSocketException (its web socket client).
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }
}
