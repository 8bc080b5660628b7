package app.service;

import java.util.Map;

/**
 * Defers building a request until invoked; each invoke calls buildRequest again with the same
 * path, method, body, params and flag.
 */
public final class LazyWordbookFactory implements ub.Function0 {
   public final String path;
   public final String method;
   public final vc.RequestBodyValue body;
   public final Map params;
   public final boolean enabled;

   public LazyWordbookFactory(String path, String method, vc.RequestBodyValue body, Map params, boolean enabled) {
      this.path = path;
      this.method = method;
      this.body = body;
      this.params = params;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      ApiClient3 client = ApiClient3.INSTANCE;
      return ApiClient3.buildRequest(this.path, this.method, this.body, this.params, this.enabled);
   }
}
