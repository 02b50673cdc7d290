/*
 * Holds an immutable HTTP header name and value, with value-based equality, a matching hash and a
 * readable string form.
 */
package ads2;

import android.text.TextUtils;

public final class HttpHeader {
   public final String name;
   public final String value;

   public HttpHeader(String name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other == null || HttpHeader.class != other.getClass()) {
            return false;
         }

         HttpHeader header = (HttpHeader)other;
         // TextUtils.equals treats two nulls as equal, so headers with null parts still compare
         // without error.
         if (!TextUtils.equals(this.name, header.name) || !TextUtils.equals(this.value, header.value)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on both strings, so it needs a non-null name and value.
      // For name N and value V the result is V.hashCode() + 31 * N.hashCode().
      return this.value.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // A null name or value is printed as "null" by StringBuilder.append.
      StringBuilder builder = new StringBuilder("Header[name=");
      String part = this.name;
      builder.append(part);
      builder.append(",value=");
      part = this.value;
      builder.append(part);
      builder.append("]");
      return builder.toString();
   }
}
