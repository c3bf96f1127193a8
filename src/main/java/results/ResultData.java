/*
 * Declares compute, which maps a raw List to any Object result.
 */
package results;

import java.util.List;

public interface ResultData {
    Object compute(List list);
}
