/* Stand-in for the maker's picture picker library (com.stark.picselect, not served): media kinds. */
package com.stark.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE, VIDEO, AUDIO
    }
}
