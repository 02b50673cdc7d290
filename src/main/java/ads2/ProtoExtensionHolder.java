/*
 * A protobuf-style message holding a detail message and a name, with a default instance registered
 * when the class loads. dispatch maps the framework's numbered requests to a marker byte, message
 * info, new instances, builders or the default. getDefaultInstance and getSharedInstance return
 * the same object.
 */
package ads2;

public final class ProtoExtensionHolder extends ProtoMessage implements ProtoMessageView {
   private static final ProtoExtensionHolder DEFAULT_INSTANCE;
   private ProtoExtensionDetail detail;
   private String name;

   static {
      ProtoExtensionHolder instance = new ProtoExtensionHolder();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefault(ProtoExtensionHolder.class, instance);
   }

   public ProtoExtensionHolder() {
      this.name = "";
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
         return new ProtoExtensionHolder();
      case 4:
         return new ProtoExtensionHolderBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public static ProtoExtensionHolder getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoExtensionHolder getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoExtensionHolder parseFrom(ProtoBytes bytes, ProtoExtensions extensions) {
      return (ProtoExtensionHolder)ProtoMessage.parse(DEFAULT_INSTANCE, bytes, extensions);
   }

   /**
    * hasDetail tells an unset detail apart from a set one, which getDetail cannot show because it
    * substitutes a default.
    */
   public final boolean hasDetail() {
      return this.detail != null;
   }

   public final ProtoExtensionDetail getDetail() {
      ProtoExtensionDetail current = this.detail;
      ProtoExtensionDetail result = current;
      // An unset detail reads back as ProtoExtensionDetail's default instance instead of null.
      if (current == null) {
         result = ProtoExtensionDetail.getDefaultInstance();
      }

      return result;
   }

   public final String getName() {
      return this.name;
   }
}
