// Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid is not served): the id and
// token of this app install.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
