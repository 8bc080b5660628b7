/*
 * Packs a variable number of j_2 pairs into a new Android Bundle, reading each pair's g field as
 * the String key and its h field as the value, and picking the typed put method from the value's
 * runtime class. The instanceof chain is tested top to bottom, so the first matching branch wins
 * and the order of the checks decides where overlapping types land. A value that matches no branch
 * stops the build with an IllegalArgumentException that names the type and the key.
 */
package app.lessons;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import fb.j_2;

import java.io.Serializable;

/** 将键值对转换为 Bundle */
public abstract class BundleUtils {
   /**
    * An empty argument list returns an empty Bundle; a repeated key is written again by the later
    * pair, replacing the earlier entry.
    */
   public static final Bundle bundleOf(j_2... pairs) {
      // 1. 创建一个预分配为 pairs.length 大小的 Bundle
      Bundle bundle = new Bundle(pairs.length);

      // 2. 遍历所有键值对
      for (j_2 pair : pairs) {
         // 3. 解构当前键值对
         String key = (String)pair.g;
         Object value = pair.h;

         // 4. 根据值的类型选择正确的 Bundle.putXxx 方法
         if (value == null) {
            // A null value is stored with putString, so the key is present but maps to null.
            bundle.putString(key, (String)null);
         } else if (value instanceof Boolean) {
            // Boxed primitives are matched here, before the Serializable branch below, which would
            // otherwise also accept them.
            bundle.putBoolean(key, (Boolean) value);
         } else if (value instanceof java.lang.Byte) {
            bundle.putByte(key, ((java.lang.Byte)value).byteValue());
         } else if (value instanceof java.lang.Character) {
            bundle.putChar(key, ((java.lang.Character)value).charValue());
         } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
         } else if (value instanceof java.lang.Float) {
            bundle.putFloat(key, ((java.lang.Float)value).floatValue());
         } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number)value).intValue());
         } else if (value instanceof java.lang.Long) {
            bundle.putLong(key, ((java.lang.Long)value).longValue());
         } else if (value instanceof java.lang.Short) {
            bundle.putShort(key, ((java.lang.Short)value).shortValue());
         } else if (value instanceof Bundle) {
            // Bundle is itself Parcelable, so this check has to come before the Parcelable branch
            // for putBundle to be used.
            bundle.putBundle(key, (Bundle)value);
         } else if (value instanceof CharSequence) {
            // A String ends up in putCharSequence here, not putSerializable, because CharSequence
            // is tested first.
            bundle.putCharSequence(key, (CharSequence)value);
         } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
         }
         // 6. 处理基本类型数组
         else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[])value);
         } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
         } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
         } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[])value);
         } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[])value);
         } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[])value);
         } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[])value);
         } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[])value);
         } else if (value instanceof Object[]) {
            // 7. 处理对象数组 - 需要找到数组组件类型
            Class elementType = value.getClass().getComponentType();
            elementType.getClass();
            // The component type picks the put method; a String[] reaches putStringArray because
            // Parcelable does not match and String is checked before CharSequence.
            if (Parcelable.class.isAssignableFrom(elementType)) {
               bundle.putParcelableArray(key, (Parcelable[])value);
            } else if (String.class.isAssignableFrom(elementType)) {
               bundle.putStringArray(key, (String[])value);
            } else if (CharSequence.class.isAssignableFrom(elementType)) {
               bundle.putCharSequenceArray(key, (CharSequence[])value);
            } else {
               if (!Serializable.class.isAssignableFrom(elementType)) {
                  String canonicalName = elementType.getCanonicalName();
                  throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"");
               }

               // Any other array whose element type is Serializable, such as Integer[], is stored
               // whole as one Serializable; an Object[] fails the check above and throws.
               bundle.putSerializable(key, (Serializable)value);
            }
         }
         // 8. 处理 Serializable 和特殊类型
         else if (value instanceof Serializable) {
            // Reached only by non-array Serializable values that no earlier branch caught, for
            // example a java.util.ArrayList.
            bundle.putSerializable(key, (Serializable)value);
         } else if (value instanceof IBinder) {
            bundle.putBinder(key, (IBinder)value);
         } else if (value instanceof Size) {
            bundle.putSize(key, (Size)value);
         } else {
            // IBinder, Size and SizeF are checked after Serializable, so such a value that also
            // implements Serializable goes to putSerializable.
            if (!(value instanceof SizeF)) {
               String canonicalName = value.getClass().getCanonicalName();
               throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
            }

            bundle.putSizeF(key, (SizeF)value);
         }
      }

      return bundle;
   }
}
