/*
 * Puts every persistence annotation on a nested class and on a field, then reads each one back by
 * reflection. This checks that each value is still there at run time.
 */
package com.lorrolin.id.persistence.anno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class AnnotationsTest {
    @Table("EMP") @Where({"ACTIVE = 1"}) @Join({"DEPT"}) @JoinKey({"DEPT_ID", "ID"})
    static class Emp {
        @Alias("E_NAME") @Type("VARCHAR2") String name;
    }

    @Test
    public void annotationsAreReadBackAtRunTime() throws Exception {
        assertEquals("EMP", Emp.class.getAnnotation(Table.class).value());
        assertArrayEquals(new String[] {"ACTIVE = 1"}, Emp.class.getAnnotation(Where.class).value());
        assertArrayEquals(new String[] {"DEPT"}, Emp.class.getAnnotation(Join.class).value());
        assertArrayEquals(new String[] {"DEPT_ID", "ID"}, Emp.class.getAnnotation(JoinKey.class).value());
        // getDeclaredField finds this package-private field; getField would not, since it only
        // returns public fields.
        Field name = Emp.class.getDeclaredField("name");
        assertEquals("E_NAME", name.getAnnotation(Alias.class).value());
        assertEquals("VARCHAR2", name.getAnnotation(Type.class).value());
    }
}
