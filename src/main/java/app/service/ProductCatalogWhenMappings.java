package app.service;

/**
 * ProductCatalog's switch table: a ProductId's ordinal to its case (1 monthly, 2 yearly, 3 lifetime,
 * 4 monthly-once, 5 yearly-once).
 */
final class ProductCatalogWhenMappings {
    static final int[] productIdMapping = new int[ProductId.values().length];

    static {
        productIdMapping[ProductId.monthly.ordinal()] = 1;
        productIdMapping[ProductId.yearly.ordinal()] = 2;
        productIdMapping[ProductId.lifetime.ordinal()] = 3;
        productIdMapping[ProductId.monthlyOnce.ordinal()] = 4;
        productIdMapping[ProductId.yearlyOnce.ordinal()] = 5;
    }
}
