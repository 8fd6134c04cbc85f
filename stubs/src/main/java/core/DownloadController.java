// Plain stand-in for a part of an SDK that the build merged into the app (package core), whose files
// CachedFileHolder reads: only the type that the app's classes name.
package core;

public class DownloadController {
}
