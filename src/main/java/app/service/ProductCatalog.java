/*
 * A PracticeSource that serves products without billing. load and reset both return gb.l_2.b0
 * applied to the shared items list, and count returns null. fetch answers every purchase with a
 * FailedResult2 carrying billing_unavailable. filter maps each product key through
 * ApiClient2.findTypeByKey and a when-mapping table to a StoreProduct with a fixed yen price, and
 * drops keys that have no known type.
 */
package app.service;

import app.billing.PaymentChannel;
import app.check.AssertionLogger;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ProductCatalog implements PracticeSource {
    public static final ProductCatalog instance = new ProductCatalog();
    public static final ArrayList items = new ArrayList<>();

    @Override
    public final Object load() {
        return gb.l_2.b0(items);
    }

    @Override
    public final String count() {
        return null;
    }

    @Override
    public final List reset() {
        return gb.l_2.b0(items);
    }

    @Override
    public final Object fetch(StoreProduct product, PaymentChannel channel, Continuation continuation) {
        SubscriptionManager manager = SubscriptionManager.INSTANCE;
        return new FailedResult2("billing_unavailable");
    }

    @Override
    public final ArrayList filter(List list) {
        ArrayList products = new ArrayList<>();
        for (String productKey : (List<String>) list) {
            ProductId productId = ApiClient2.findTypeByKey(productKey);
            // The mapping table turns the ProductId ordinal into a case number. An unknown key,
            // where findTypeByKey returns null, gives -1 and is left out of the result.
            int index = productId == null ? -1 : ProductCatalogWhenMappings.productIdMapping[productId.ordinal()];
            StoreProduct product;
            // Cases 1 and 4 are priced at ¥30, cases 2 and 5 at ¥198, and case 3 at ¥398. Only
            // case 2 gets a SubscriptionIntroOffer. The price string and the numeric amount must
            // change together.
            switch (index) {
                case -1:
                    product = null;
                    break;
                case 1:
                    product = new StoreProduct(productKey, "\u00a530", 30.0, (SubscriptionIntroOffer) null);
                    break;
                case 2:
                    product = new StoreProduct(productKey, "\u00a5198", 198.0, new SubscriptionIntroOffer());
                    break;
                case 3:
                    product = new StoreProduct(productKey, "\u00a5398", 398.0, (SubscriptionIntroOffer) null);
                    break;
                case 4:
                    product = new StoreProduct(productKey, "\u00a530", 30.0, (SubscriptionIntroOffer) null);
                    break;
                case 5:
                    product = new StoreProduct(productKey, "\u00a5198", 198.0, (SubscriptionIntroOffer) null);
                    break;
                // Any other case number, such as 0, logs an unexpected branch and makes the whole
                // filter call return null instead of a partial list.
                default:
                    AssertionLogger.unexpectedBranch();
                    return null;
            }

            if (product != null) {
                products.add(product);
            }
        }

        return products;
    }
}
