// Plain stand-in for a part of the ad SDK that the build merged into the app (package client); ads are
// not rebuilt: only the members that the app's classes call.
package client;

import ads.ConfigFlag;

/** The ad SDK's configuration: each flag at its default value, as no config server is reached. */
public class AppConfigHolder {
    public static final AppConfigHolder instance = new AppConfigHolder();

    public final Flags flags = new Flags();

    public static class Flags {
        /** The value of a flag: its default. */
        public Object get(Object flag) {
            return flag instanceof ConfigFlag ? ((ConfigFlag) flag).get() : null;
        }

        public Object read(Object flag) {
            return get(flag);
        }
    }
}
