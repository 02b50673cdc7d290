/*
 * A protobuf-style message with a bit field and session id bytes, and a default instance
 * registered when the class loads. Static helpers clear the bits and set the bytes in place, and
 * dispatch maps the framework's numbered requests to a marker byte, message info, new instances,
 * builders or the default.
 */
package ads2;

public final class ProtoSessionInfo extends ProtoMessage implements ProtoMessageView {
   private static final ProtoSessionInfo DEFAULT_INSTANCE;
   private int bitField;
   private ProtoBytes sessionIdBytes;

   static {
      ProtoSessionInfo instance = new ProtoSessionInfo();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefault(ProtoSessionInfo.class, instance);
   }

   public ProtoSessionInfo() {
      // Starting from ProtoBytes.EMPTY means a fresh message returns a non-null value from
      // getSessionIdBytes.
      this.sessionIdBytes = ProtoBytes.EMPTY;
   }

   @Override
   public final Object dispatch(ProtoMessage message, int method) {
      // Code 1 returns byte 1, 3 the message info, 4 a new instance, 5 a builder and 6 the default
      // instance; 2 and any other code return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
         return new ProtoSessionInfo();
      case 4:
         return new ProtoSessionInfoBuilder(0);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   /**
    * Only the bit field is reset; sessionIdBytes is left as it was.
    */
   public static void clearBitField(ProtoSessionInfo info) {
      info.bitField = 0;
   }

   /**
    * Takes a ProtoByteArray but stores it in the ProtoBytes field, replacing the empty starting
    * value.
    */
   public static void setSessionIdBytes(ProtoSessionInfo info, ProtoByteArray bytes) {
      info.sessionIdBytes = bytes;
   }

   public static ProtoSessionInfoBuilder newBuilder() {
      return (ProtoSessionInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoSessionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoSessionInfo parseFrom(ProtoBytes bytes, ProtoExtensions extensions) {
      return (ProtoSessionInfo)ProtoMessage.parse(DEFAULT_INSTANCE, bytes, extensions);
   }

   public final int getBitField() {
      return this.bitField;
   }

   public final ProtoBytes getSessionIdBytes() {
      return this.sessionIdBytes;
   }
}
