/*
 * Serializes and deserializes BindVerifyResponse with a required status and three optional
 * elements: bound_email, inventory and merge_ticket. Absent optional elements are recorded in a
 * bit mask for the response constructor.
 */
package app.service;

public final class BindVerifyResponseSerializer implements uc.z_2 {
   public static final BindVerifyResponseSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   static {
      BindVerifyResponseSerializer serializer = new BindVerifyResponseSerializer();
      INSTANCE = serializer;
      // The k flag differs by element: status is registered with false and the other three with
      // true. Encoding relies on this.
      uc.s0 pluginDescriptor = new uc.s0("com.evvetec.app.service.BindVerifyResponse", serializer, 4);
      pluginDescriptor.k("status", false);
      pluginDescriptor.k("bound_email", true);
      pluginDescriptor.k("inventory", true);
      pluginDescriptor.k("merge_ticket", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final qc.a_2[] b() {
      kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
      // Status uses the plain string serializer. bound_email and merge_ticket reuse the same
      // string serializer, wrapped by n8.ia_2.b, and inventory uses BindInventorySerializer
      // wrapped the same way. The order matches the element indexes 0 to 3.
      return new qc.a_2[]{stringSerializer, n8.ia_2.b(stringSerializer), n8.ia_2.b(BindInventorySerializer.INSTANCE), n8.ia_2.b(stringSerializer)};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      tc.a_2 composite = decoder.b(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seen = 0;
      String status = null;
      String boundEmail = null;
      BindInventory inventory = null;
      String mergeTicket = null;

      while (reading) {
         int index = composite.m(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            // Status is read with its own string call rather than the h call used for the other
            // elements.
            status = composite.t(descriptor, 0);
            // Bits follow the element index. For example, status plus merge_ticket gives seen = 1
            // | 8 = 9, and the response then fills boundEmail and inventory with its defaults.
            seen |= 1;
            break;
         case 1:
            boundEmail = (String) composite.h(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, boundEmail);
            seen |= 2;
            break;
         case 2:
            inventory = (BindInventory) composite.h(descriptor, 2, BindInventorySerializer.INSTANCE, inventory);
            seen |= 4;
            break;
         case 3:
            mergeTicket = (String) composite.h(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, mergeTicket);
            seen |= 8;
            break;
         default:
            // An unknown index goes to oc.a_2.d, and the method returns null without ending the
            // composite.
            oc.a_2.d(index);
            return null;
         }
      }

      composite.a(descriptor);
      return new BindVerifyResponse(seen, status, boundEmail, inventory, mergeTicket);
   }

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      BindVerifyResponse response = (BindVerifyResponse) value;
      tc.b_2 composite = encoder.b(descriptor);
      String status = response.status;
      String mergeTicket = response.mergeTicket;
      BindInventory inventory = response.inventory;
      String boundEmail = response.boundEmail;
      // Status is written with no condition, unlike the optional elements below. Each of those is
      // written only when non-null or when composite.h forces defaults out.
      composite.y(descriptor, 0, status);
      if (composite.h(descriptor) || boundEmail != null) {
         composite.s(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, boundEmail);
      }

      if (composite.h(descriptor) || inventory != null) {
         composite.s(descriptor, 2, BindInventorySerializer.INSTANCE, inventory);
      }

      if (composite.h(descriptor) || mergeTicket != null) {
         composite.s(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, mergeTicket);
      }

      composite.a(descriptor);
   }
}
