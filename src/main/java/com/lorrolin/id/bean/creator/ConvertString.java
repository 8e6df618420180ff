/*
 * Converts text to a value of a requested Java type, producing Timestamps from the day-month-year
 * pattern below.
 */
package com.lorrolin.id.bean.creator;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ConvertString {
   private static SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
 
   public static Object to(Class<?> type,String text) throws ParseException {
      if (type.equals(String.class))
         return text;
      // Blank or whitespace-only text yields null for every non-String type, so it never reaches a
      // parser.
      if (text.trim().isEmpty())
         return null;
      if (type.equals(Integer.class))
         return Integer.parseInt(text);
      if (type.equals(BigDecimal.class))
          return new BigDecimal(text);
      if (type.equals(Double.class))
            return Double.parseDouble(text);
      if (type.equals(Float.class))
            return Float.parseFloat(text);
      if (type.equals(Timestamp.class))
            synchronized (df) { return new Timestamp(df.parse(text).getTime()); }
      // Any type not handled above also yields null.
      return null;
   }
}
