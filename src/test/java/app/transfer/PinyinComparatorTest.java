/*
 * Installs nine apps whose labels mix Latin letters, Chinese characters, digits and a symbol,
 * wraps each as a StarterBean by package name, and sorts them with PinyinComparator. It then
 * checks the order of the labels and the sortLetter and key fields that the beans carry after
 * sorting.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import flc.ast.Apps;
import model.StarterBean;

@RunWith(RobolectricTestRunner.class)
public class PinyinComparatorTest {

    @Test
    public void lettersAndChineseFirst_byPinyinInitial_chineseBeforeLatin_shorterNameFirst() {
        String[] labels = {"#x", "b", "abc", "1x", "吧", "a", "ab", "阿", "0x"};
        List<StarterBean> beans = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            // Package names run "app.c0" to "app.c8", so a bean's index into labels can be read
            // back from its package name.
            Apps.install("app.c" + i, labels[i], null, false);
            beans.add(new StarterBean("app.c" + i));
        }
        Collections.sort(beans, new PinyinComparator());
        List<String> order = new ArrayList<>();
        for (StarterBean bean : beans) {
            // substring(5) drops "app.c", leaving the index; for example "app.c7" gives 7, which
            // is "阿".
            order.add(labels[Integer.parseInt(bean.packageName.substring(5))]);
        }
        assertEquals("[阿, a, ab, abc, 吧, b, 1x, #x, 0x]", order.toString());
        // Position 6 holds "#x", whose sort letter is "#".
        assertEquals("#", beans.get(6).sortLetter);
        // Position 4 holds "吧", whose key is "B".
        assertEquals("B", beans.get(4).key);
    }
}
