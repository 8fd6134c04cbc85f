// Plain stand-in for the upload answer of the reporting SDK's CCT backend (Google's data transport),
// which no registry serves (package logresponse): only the members that the app's classes call.
package logresponse;

public final class LogResponseValue extends LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponseValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
