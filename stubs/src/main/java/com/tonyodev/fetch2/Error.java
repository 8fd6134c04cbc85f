// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE, UNKNOWN, HTTP_ERROR, CONNECTION_ERROR, FILE_ERROR, REQUEST_ALREADY_EXISTS, DOES_NOT_EXIST
}
