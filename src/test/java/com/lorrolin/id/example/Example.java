/*
 * Runs the library end to end. The table and column names come from Person's annotations and the
 * column types from TypeMap. ConvertString turns the text rows into typed values, which are then
 * inserted, read back and printed. Every Person field needs an @Alias, because reading a missing
 * one gives null and the loop fails.
 */
package com.lorrolin.id.example;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.StringJoiner;

import com.lorrolin.id.bean.creator.ConvertString;
import com.lorrolin.id.persistence.anno.Alias;
import com.lorrolin.id.persistence.anno.Table;
import com.lorrolin.id.persistence.ora.DataSource;
import com.lorrolin.id.persistence.ora.TypeMap;

/** The library's example; the README says how to run it. */
public class Example {
   @Table("PERSON")
   public static class Person {
      @Alias("FULL_NAME") public String name;
      @Alias("BORN") public Timestamp born;
      @Alias("SALARY") public BigDecimal salary;
   }

   public static void main(String[] args) throws Exception {
      String table = Person.class.getAnnotation(Table.class).value();
      Field[] fields = Person.class.getFields();
      StringJoiner columns = new StringJoiner(", ");
      for (Field f : fields)
         columns.add(f.getAnnotation(Alias.class).value() + " " + TypeMap.getSQLType(f.getType()));
      // Row values follow the field order, since index i ties a text value, a field and a column
      // together.
      String[][] rows = {{"Ada Lovelace", "10-Dec-1815", "1200.50"}, {"Alan Turing", "23-Jun-1912", "990"}};
      try (Connection con = DataSource.getConnection()) {
         con.createStatement().execute("CREATE TABLE " + table + " (" + columns + ")");
         // Builds one placeholder per field, so with three fields this gives VALUES (?, ?, ?).
         PreparedStatement insert = con.prepareStatement("INSERT INTO " + table + " VALUES (" + "?, ".repeat(fields.length - 1) + "?)");
         for (String[] row : rows) {
            Person person = new Person();
            for (int i = 0; i < fields.length; i++) {
               // The converted value is stored on the person and read back, so the bound parameter
               // is exactly what the field holds.
               fields[i].set(person, ConvertString.to(fields[i].getType(), row[i]));
               insert.setObject(i + 1, fields[i].get(person));
            }
            insert.executeUpdate();
         }
         ResultSet rs = con.createStatement().executeQuery("SELECT * FROM " + table);
         // Column three is SALARY because of creation order, and toPlainString prints it without
         // exponent notation.
         while (rs.next())
            System.out.println(rs.getString(1) + " | " + rs.getString(2) + " | " + rs.getBigDecimal(3).toPlainString());
      }
   }
}
