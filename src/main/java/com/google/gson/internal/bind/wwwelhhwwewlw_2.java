/*
 * Builds reflection-based adapters that read and write a class as a JSON object, with one entry
 * per field name. The factory method returns null for primitive types. For any other type it pairs
 * an instance constructor with a LinkedHashMap of bound fields, which dalderix collects from the
 * class and each superclass up to Object. Each bound field holds its JSON name and whether it is
 * written, read or both, and it gets and sets the field itself. The nested adapter uses only that
 * map: reading fills a fresh instance name by name, and writing walks the map in insertion order.
 */
package com.google.gson.internal.bind;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;
import com.google.gson.walhaaleelhl_2;
import com.google.gson.whlheeaaehww_2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class wwwelhhwwewlw_2 implements walhaaleelhl_2 {
   /**
    * Supplies the instance constructor for each type this factory handles.
    */
   private final com.google.gson.internal.wwelhewhewhee_2 haeeeeeaaa;
   /**
    * Gives the JSON name of every field that has no FieldName annotation.
    */
   private final com.google.gson.heealllewhla_2 hlaeawelaw;
   /**
    * Asked about both directions by the inclusion check.
    */
   private final com.google.gson.internal.heealllewhla_2 hawwhaah;
   /**
    * Asked for an adapter when a field carries FieldAdapter.
    */
   private final welehlahee_2 hwleeeeeaw;
   /**
    * Called once on each included field before its type is worked out.
    */
   private final com.google.gson.internal.reflect.wwelhewhewhee_2 whehelehwa = com.google.gson.internal.reflect.wwelhewhewhee_2.whehwlwaelh();

   public wwwelhhwwewlw_2(com.google.gson.internal.wwelhewhewhee_2 constructorConstructor, com.google.gson.heealllewhla_2 fieldNamingPolicy, com.google.gson.internal.heealllewhla_2 excluder, welehlahee_2 jsonAdapterFactory) {
      this.haeeeeeaaa = constructorConstructor;
      this.hlaeawelaw = fieldNamingPolicy;
      this.hawwhaah = excluder;
      this.hwleeeeeaw = jsonAdapterFactory;
   }

   // The annotated name followed by its alternates, or the naming strategy's name when not annotated.
   private List<String> ellator(Field f) {
      annotations.FieldName annotation = (annotations.FieldName)f.getAnnotation(annotations.FieldName.class);
      if (annotation == null) {
         return Collections.singletonList(this.hlaeawelaw.translateName(f));
      } else {
         String serializedName = annotation.value();
         String[] alternates = annotation.alternate();
         if (alternates.length == 0) {
            return Collections.singletonList(serializedName);
         } else {
            // Sized for the primary name plus every alternate, e.g. value "id" with alternates
            // {"key","uid"} gives ["id","key","uid"]; order matters because only index 0 is
            // written.
            List<String> fieldNames = new ArrayList(alternates.length + 1);
            fieldNames.add(serializedName);
            String[] alternateArray = alternates;
            int alternateCount = alternates.length;

            for(int index = 0; index < alternateCount; ++index) {
               String alternate = alternateArray[index];
               fieldNames.add(alternate);
            }

            return fieldNames;
         }
      }
   }

   /**
    * Field discovery runs once per call here, and the resulting map is reused for every object the
    * adapter handles.
    */
   public <T> whlheeaaehww_2<T> wlwhleall(com.google.gson.wlwhleall_2 gson, com.google.gson.reflect.whehwlwaelh_2<T> type) {
      Class<? super T> raw = type.ellator();
      // Only primitive raw types fail this test, and no adapter is made for them.
      if (!Object.class.isAssignableFrom(raw)) {
         return null;
      } else {
         com.google.gson.internal.wlalwhlawh_2<T> constructor = this.haeeeeeaaa.whehwlwaelh(type);
         return new wwwelhhwwewlw_2.wwelhewhewhee_2(constructor, this.dalderix(gson, type, raw));
      }
   }

   /**
    * Instance form of the inclusion check, bound to this factory's excluder; serialize selects
    * which direction is asked about.
    */
   public boolean wwelhewhewhee(Field f, boolean serialize) {
      return heealllewhla(f, serialize, this.hawwhaah);
   }

   // True when neither the field's type nor the field itself is excluded.
   static boolean heealllewhla(Field f, boolean serialize, com.google.gson.internal.heealllewhla_2 excluder) {
      return !excluder.wehewaeh(f.getType(), serialize) && !excluder.hheleehw(f, serialize);
   }

   // Collects bound fields of the class and its superclasses, keyed by JSON name.
   private Map<String, wwwelhhwwewlw_2.heealllewhla_2> dalderix(com.google.gson.wlwhleall_2 context, com.google.gson.reflect.whehwlwaelh_2<?> type, Class<?> raw) {
      // LinkedHashMap keeps insertion order, and that is the order objects are written in: the
      // class's own fields first, then each superclass's.
      Map<String, wwwelhhwwewlw_2.heealllewhla_2> result = new LinkedHashMap();
      // An interface yields an empty map, so it is written as an empty JSON object.
      if (raw.isInterface()) {
         return result;
      } else {
         // Kept only for the duplicate-name error message.
         Type declaredType = type.wwhahewllhhw();

         // After each class, currentType becomes the resolved superclass token and raw is taken
         // from it, so the walk ends once raw reaches Object.
         for(com.google.gson.reflect.whehwlwaelh_2 currentType = type; raw != Object.class; raw = currentType.ellator()) {
            Field[] fields = raw.getDeclaredFields();
            Field[] fieldArray = fields;
            int fieldCount = fields.length;

            for(int index = 0; index < fieldCount; ++index) {
               Field field = fieldArray[index];
               // The two checks are independent, so a field can be read-only or write-only; a
               // field excluded both ways gets no entry.
               boolean serialize = this.wwelhewhewhee(field, true);
               boolean deserialize = this.wwelhewhewhee(field, false);
               if (serialize || deserialize) {
                  this.whehelehwa.wwelhewhewhee(field);
                  // fieldType comes from the type the walk is currently at, its raw class and the
                  // field's generic type, not from the field declaration alone.
                  Type fieldType = $Gson$Types.whwwlawewal(currentType.wwhahewllhhw(), raw, field.getGenericType());
                  List<String> fieldNames = this.ellator(field);
                  // previous holds the first bound field that this field's names pushed out of the
                  // map, if any.
                  wwwelhhwwewlw_2.heealllewhla_2 previous = null;
                  int i = 0;

                  for(int size = fieldNames.size(); i < size; ++i) {
                     String name = (String)fieldNames.get(i);
                     // Alternate names are only used for reading.
                     if (i != 0) {
                        serialize = false;
                     }

                     wwwelhhwwewlw_2.heealllewhla_2 boundField = this.whehwlwaelh(context, field, name, com.google.gson.reflect.whehwlwaelh_2.heealllewhla(fieldType), serialize, deserialize);
                     // put returns the entry already stored under the name, e.g. a superclass
                     // field also called id, or a repeated alternate.
                     wwwelhhwwewlw_2.heealllewhla_2 replaced = (wwwelhhwwewlw_2.heealllewhla_2)result.put(name, boundField);
                     if (previous == null) {
                        previous = replaced;
                     }
                  }

                  // The check runs after all names are put, so a clash on any name, primary or
                  // alternate, aborts the whole build, e.g. "declares multiple JSON fields named
                  // id".
                  if (previous != null) {
                     throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.whehwlwaelh);
                  }
               }
            }

            // The superclass is resolved against the child's type in the same way as field types.
            currentType = com.google.gson.reflect.whehwlwaelh_2.heealllewhla($Gson$Types.whwwlawewal(currentType.wwhahewllhhw(), raw, raw.getGenericSuperclass()));
         }

         return result;
      }
   }

   private wwwelhhwwewlw_2.heealllewhla_2 whehwlwaelh(final com.google.gson.wlwhleall_2 context, final Field field, final String name, final com.google.gson.reflect.whehwlwaelh_2<?> fieldType, boolean serialize, boolean deserialize) {
      final boolean isPrimitive = com.google.gson.internal.waahllwe_2.whehwlwaelh(fieldType.ellator());
      annotations.FieldAdapter annotation = (annotations.FieldAdapter)field.getAnnotation(annotations.FieldAdapter.class);
      whlheeaaehww_2<?> mapped = null;
      // The annotation's factory is tried first; if it returns null, the context's adapter for the
      // field type is used and jsonAdapterPresent stays false.
      if (annotation != null) {
         mapped = this.hwleeeeeaw.whehwlwaelh(this.haeeeeeaaa, context, fieldType, annotation);
      }

      final boolean jsonAdapterPresent = mapped != null;
      if (mapped == null) {
         mapped = context.whwwlawewal(fieldType);
      }

      final whlheeaaehww_2<?> typeAdapter = (whlheeaaehww_2)mapped;
      return new wwwelhhwwewlw_2.heealllewhla_2(name, serialize, deserialize) {
         public boolean heealllewhla(Object value) throws IOException, IllegalAccessException {
            if (!this.wwelhewhewhee) {
               return false;
            } else {
               // A field holding the object itself is not written.
               return field.get(value) != value;
            }
         }

         void wwelhewhewhee(com.google.gson.stream.heealllewhla_2 writer, Object value) throws IOException, IllegalAccessException {
            Object fieldValue = field.get(value);
            // An annotated adapter is used as is; otherwise a new hehlwawa_2 is built on each
            // write from the context, the adapter and the field's declared type.
            whlheeaaehww_2 t = jsonAdapterPresent ? typeAdapter : new hehlwawa_2(context, typeAdapter, fieldType.wwhahewllhhw());
            t.waahllwe(writer, fieldValue);
         }

         void whehwlwaelh(com.google.gson.stream.whehwlwaelh_2 reader, Object object) throws IOException, IllegalAccessException {
            // Reading uses the adapter directly, with no wrapper.
            Object fieldValue = typeAdapter.dalderix(reader);
            // Primitive fields keep their value when the JSON value is null.
            if (fieldValue != null || !isPrimitive) {
               field.set(object, fieldValue);
            }

         }
      };
   }

   /**
    * One JSON name of one field: whehwlwaelh is the name, wwelhewhewhee says whether it is written
    * and heealllewhla says whether it is read.
    */
   static abstract class heealllewhla_2 {
      final String whehwlwaelh;
      final boolean wwelhewhewhee;
      final boolean heealllewhla;

      protected heealllewhla_2(String name, boolean serialized, boolean deserialized) {
         this.whehwlwaelh = name;
         this.wwelhewhewhee = serialized;
         this.heealllewhla = deserialized;
      }

      /**
       * Decides whether this field of value is written; the writer asks before emitting the name.
       */
      abstract boolean heealllewhla(Object value) throws IOException, IllegalAccessException;

      abstract void whehwlwaelh(com.google.gson.stream.whehwlwaelh_2 reader, Object object) throws IOException, IllegalAccessException;

      abstract void wwelhewhewhee(com.google.gson.stream.heealllewhla_2 writer, Object value) throws IOException, IllegalAccessException;
   }

   /**
    * Keeps no per-object state, only the constructor and the bound-field map shared by every read
    * and write.
    */
   public static final class wwelhewhewhee_2<T> extends whlheeaaehww_2<T> {
      private final com.google.gson.internal.wlalwhlawh_2<T> whehwlwaelh;
      private final Map<String, wwwelhhwwewlw_2.heealllewhla_2> wwelhewhewhee;

      wwelhewhewhee_2(com.google.gson.internal.wlalwhlawh_2<T> constructor, Map<String, wwwelhhwwewlw_2.heealllewhla_2> boundFields) {
         this.whehwlwaelh = constructor;
         this.wwelhewhewhee = boundFields;
      }

      public T dalderix(com.google.gson.stream.whehwlwaelh_2 in) throws IOException {
         // A JSON null is consumed and yields null without constructing an instance.
         if (in.wllhwwlaah() == JsonToken.NULL) {
            in.hewewelwl();
            return null;
         } else {
            // The instance exists before any field is read, so fields with no matching JSON name
            // keep whatever the constructor gave them.
            T instance = this.whehwlwaelh.whehwlwaelh();

            try {
               in.wwelhewhewhee();

               // Each name is handled on its own; a repeated name is read again, and the later
               // value overwrites the earlier one.
               while(in.whlheeaaehww()) {
                  String name = in.welwhalewhl();
                  wwwelhhwwewlw_2.heealllewhla_2 field = (wwwelhhwwewlw_2.heealllewhla_2)this.wwelhewhewhee.get(name);
                  // Names with no entry, and entries marked not to be read, go to hhaeeehe and are
                  // never bound.
                  if (field != null && field.heealllewhla) {
                     field.whehwlwaelh(in, instance);
                  } else {
                     in.hhaeeehe();
                  }
               }
            } catch (IllegalStateException e) {
               throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
               throw new AssertionError(e);
            }

            in.hwllahwwahl();
            return instance;
         }
      }

      public void waahllwe(com.google.gson.stream.heealllewhla_2 out, T value) throws IOException {
         // A null object is written through hhhhllaa, and no fields are visited.
         if (value == null) {
            out.hhhhllaa();
         } else {
            out.wwhahewllhhw();

            try {
               Iterator<wwwelhhwwewlw_2.heealllewhla_2> iterator = this.wwelhewhewhee.values().iterator();

               // Entries for alternate names have writing switched off, so each field is written
               // at most once, under its primary name.
               while(iterator.hasNext()) {
                  wwwelhhwwewlw_2.heealllewhla_2 boundField = (wwwelhhwwewlw_2.heealllewhla_2)iterator.next();
                  // The name is emitted only after heealllewhla passes, so a skipped field leaves
                  // no name behind.
                  if (boundField.heealllewhla(value)) {
                     out.hlaehaahhwea(boundField.whehwlwaelh);
                     boundField.wwelhewhewhee(out, value);
                  }
               }
            } catch (IllegalAccessException e) {
               throw new AssertionError(e);
            }

            out.hwllahwwahl();
         }
      }
   }
}
