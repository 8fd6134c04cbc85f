// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

public class ConfigDefaults {
    public static final Setting serviceClientSetting = new Setting(null);

    /** A setting with its default value. */
    public static class Setting {
        private final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
