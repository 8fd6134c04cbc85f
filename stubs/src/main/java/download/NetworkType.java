// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the names are those the app files use): the networks a
// download may use.
package download;

public enum NetworkType {
    ALL, WIFI_ONLY
}
