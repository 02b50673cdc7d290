/*
 * A generated-style protobuf message with one config field. A static default instance is
 * registered with ProtoMessage when the class loads, and dispatch answers the framework's numbered
 * requests. Instances come from newBuilder, parseFrom or the default, and setConfig fills the
 * field.
 */
package ads2;

public final class ProtoConfigHolder extends ProtoMessage implements ProtoMessageView {
   private static final ProtoConfigHolder DEFAULT_INSTANCE;
   private ProtoConfig config;

   static {
      ProtoConfigHolder instance = new ProtoConfigHolder();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefault(ProtoConfigHolder.class, instance);
   }

   @Override
   public final Object dispatch(ProtoMessage message, int method) {
      // Codes are offset by one. 1 returns byte 1, 3 the message info, 4 a new instance, 5 a
      // builder and 6 the default instance; 2 and any other code return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
         return new ProtoConfigHolder();
      case 4:
         return new ProtoConfigHolderBuilder(0);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public static ProtoConfigHolderBuilder newBuilder() {
      return (ProtoConfigHolderBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoConfigHolder getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoConfigHolder parseFrom(ProtoBytes bytes, ProtoExtensions extensions) {
      return (ProtoConfigHolder)ProtoMessage.parse(DEFAULT_INSTANCE, bytes, extensions);
   }

   public final ProtoConfig getConfig() {
      ProtoConfig current = this.config;
      ProtoConfig result = current;
      // An unset config reads back as ProtoConfig's default instance, so this getter never returns
      // null.
      if (current == null) {
         result = ProtoConfig.getDefaultInstance();
      }

      return result;
   }

   /**
    * Static setter that changes the holder in place. It takes null too, which later reads back as
    * the default.
    */
   public static void setConfig(ProtoConfigHolder holder, ProtoConfig config) {
      holder.config = config;
   }
}
