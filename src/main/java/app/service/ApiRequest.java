/*
 * Holds the five arguments of one request. Each time it is invoked as a no-argument function, it
 * passes them in the same order to ApiClient3.buildRequest and returns that result.
 */
package app.service;

import java.util.Map;

public final class ApiRequest implements ub.Function0<yc.v_2> {
   public final String path;
   public final String method;
   public final kotlinx.serialization.json.JsonElement body;
   public final Map<String, String> params;
   public final boolean enabled;

   public ApiRequest(String path, String method, kotlinx.serialization.json.JsonElement body, Map<String, String> params, boolean enabled) {
      this.path = path;
      this.method = method;
      this.body = body;
      this.params = params;
      this.enabled = enabled;
   }

   @Override
   public final yc.v_2 invoke() {
      ApiClient3 client = ApiClient3.INSTANCE;
      // Reads the fields at each call, so repeated invocations rebuild the request from the same
      // stored values.
      return ApiClient3.buildRequest(this.path, this.method, this.body, this.params, this.enabled);
   }
}
