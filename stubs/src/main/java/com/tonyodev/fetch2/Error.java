// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE, UNKNOWN, HTTP_ERROR, CONNECTION_ERROR, FILE_ERROR, REQUEST_ALREADY_EXISTS, DOES_NOT_EXIST
}
