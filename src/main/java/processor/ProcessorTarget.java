/*
 * Carries one public StateStore reference, this$0; StateStore.StateHolder extends it.
 */
package processor;

import state.StateStore;

public class ProcessorTarget {
    public StateStore this$0;
}
