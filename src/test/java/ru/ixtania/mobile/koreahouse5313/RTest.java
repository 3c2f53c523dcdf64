/*
 * Reflects over R's nested classes, requiring every id to carry top byte 0x7f, all ids of one
 * nested class to share one type byte, different classes to use different type bytes, and no id to
 * repeat.
 */
package ru.ixtania.mobile.koreahouse5313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f020001 yields 0x02.
                kindTypes.add((id >> 16) & 0xff);
                assertTrue("repeated id " + field, ids.add(id));
            }
            assertEquals(kind + " type bytes", 1, kindTypes.size());
            // addAll returns false if an earlier class already claimed this class's only type
            // byte.
            assertTrue("shared type byte " + kind, types.addAll(kindTypes));
        }
    }
}
