// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the live settings of
// a download list; a tells whether downloads left running by an earlier start were put back.
package oj;

public class m0_2 {
    public final String namespace;
    public volatile boolean a;

    public m0_2(String namespace) {
        this.namespace = namespace;
    }
}
