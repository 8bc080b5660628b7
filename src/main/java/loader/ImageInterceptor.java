package loader;

/** R8's lambda of coil's ComponentRegistry.Builder.add(Decoder.Factory): the lazy decoder list holding the one factory. */
public final class ImageInterceptor implements kotlin.jvm.functions.Function0 {
    public final Object factory;
    public final int kind;

    public ImageInterceptor(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return java.util.Collections.singletonList(factory);
    }
}
