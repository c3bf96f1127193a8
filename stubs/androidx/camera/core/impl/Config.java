/* Stand-in for androidx.camera's Config (not served; the camera is a device): its option types. */
package androidx.camera.core.impl;

public interface Config {

    interface Option {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
