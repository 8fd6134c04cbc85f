// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): a setting that
// Appx hands to the configuration; the configuration only keeps it.
package kj;

public class g_2 {
}
