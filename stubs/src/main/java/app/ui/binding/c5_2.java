// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the set of download
// ids of a list that are running now.
package app.ui.binding;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class c5_2 {
    public final String namespace;
    public final Set<Integer> running = ConcurrentHashMap.newKeySet();

    public c5_2(String namespace) {
        this.namespace = namespace;
    }
}
