/*
 * Checks how JavaStringTool masks names and ID numbers, and how ConstantTestUrl rotates through
 * its URL list when no picture path is given.
 */
package com.pritator.jc.base;

import static org.junit.Assert.assertEquals;

import com.pritator.jc.base.common.ConstantTestUrl;
import com.pritator.jc.base.utils.JavaStringTool;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Masking of names and ID numbers, and the test-image URL rotation. */
public class StringRulesTest {

    @Test
    public void namesAndIdNumbersAreMasked() {
        // A name keeps its first character and has one asterisk per remaining character; a
        // one-character name comes back unchanged.
        assertEquals("张*", JavaStringTool.replaceName("张三"));
        assertEquals("欧**", JavaStringTool.replaceName("欧阳修"));
        assertEquals("张", JavaStringTool.replaceName("张"));
        // An 18-character ID keeps its first and last four characters, a 6-character one is fully
        // masked, and null is returned as null.
        assertEquals("2202**********1234", JavaStringTool.replaceIdNum("220202198501011234"));
        assertEquals("******", JavaStringTool.replaceIdNum("123456"));
        assertEquals(null, JavaStringTool.replaceIdNum(null));
    }

    @Test
    public void nullPicturePathTakesTheNextUrlAndWrapsAround() {
        ConstantTestUrl.setArrayList(new ArrayList<>(Arrays.asList("a", "b", "c")));
        ConstantTestUrl.setIndex(0);
        assertEquals("a", ConstantTestUrl.INSTANCE.getURL(null));
        // A non-null path comes back as is and does not advance the index, so the next null call
        // gives b.
        assertEquals("own", ConstantTestUrl.INSTANCE.getURL("own"));
        assertEquals("b", ConstantTestUrl.INSTANCE.getURL(null));
        assertEquals("c", ConstantTestUrl.INSTANCE.getURL(null));
        assertEquals("a", ConstantTestUrl.INSTANCE.getURL(null));
        // After wrapping from c back to a, the index has moved on to 1.
        assertEquals(1, ConstantTestUrl.getIndex());

        ConstantTestUrl.setIndex(5);
        // An index past the end (5 with three entries) restarts at the first URL.
        assertEquals("a", ConstantTestUrl.INSTANCE.getURL(null));
    }
}
