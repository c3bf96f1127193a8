/*
 * Holds one public Object value; nested StateHolder extends ProcessorTarget.
 */
package state;

import processor.ProcessorTarget;

public class StateStore {

    public Object value;

    public static class StateHolder extends ProcessorTarget {
    }
}
