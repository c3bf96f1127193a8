/* Stand-in for the maker's about screen (com.stark.more, not served): a type only. */
package com.stark.more.about;

public class DefAboutItemAdapter {
}
