/*
 * Checks ConvertString.to, which turns text into a value of the requested class. It covers each
 * supported type, blank and unsupported input, many date conversions run at once, and a date
 * written in the wrong layout.
 */
package com.lorrolin.id.bean.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

public class ConvertStringTest {
   @Test
   public void convertsTextToEachType() throws ParseException {
      assertEquals("abc", ConvertString.to(String.class, "abc"));
      assertEquals(42, ConvertString.to(Integer.class, "42"));
      assertEquals(new BigDecimal("12.50"), ConvertString.to(BigDecimal.class, "12.50"));
      assertEquals(1.5d, ConvertString.to(Double.class, "1.5"));
      assertEquals(2.5f, ConvertString.to(Float.class, "2.5"));
      // The date text gives day, month abbreviation and year, and the result is midnight of that
      // day as a Timestamp.
      assertEquals(Timestamp.valueOf("2026-12-12 00:00:00"), ConvertString.to(Timestamp.class, "12-Dec-2026"));
   }

   @Test
   public void blankTextStaysForStringOnlyAndUnsupportedTypesGiveNull() throws ParseException {
      // Only String keeps blank text as it is; other types give null for it. Long gives null even
      // for a valid number, because it has no conversion.
      assertEquals(" ", ConvertString.to(String.class, " "));
      assertNull(ConvertString.to(Integer.class, " "));
      assertNull(ConvertString.to(Timestamp.class, ""));
      assertNull(ConvertString.to(Long.class, "5"));
   }

   @Test
   public void convertsDatesOnManyThreadsAtOnce() throws Exception {
      ExecutorService pool = Executors.newFixedThreadPool(8);
      // Each Future.get rethrows a failed task's exception, so any error or wrong result fails the
      // test.
      for (var date : pool.invokeAll(Collections.nCopies(4000, () -> ConvertString.to(Timestamp.class, "12-Dec-2026"))))
         assertEquals(Timestamp.valueOf("2026-12-12 00:00:00"), date.get());
      pool.shutdown();
   }

   @Test(expected = ParseException.class)
   public void unparseableDateThrows() throws ParseException {
      ConvertString.to(Timestamp.class, "2026-12-12");
   }
}
