/*
 * Pending request that pairs a bounds supplier with the continuation waiting on it.
 */
package app.common;

public final class ScrollRequest {
    public final d0.f_2 currentBounds;
    public final fc.k_2 continuation;

    public ScrollRequest(d0.f_2 currentBounds, fc.k_2 continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        fc.k_2 continuation = this.continuation;
        kotlinx.coroutines.CoroutineName name = (kotlinx.coroutines.CoroutineName) continuation.k.z(fc.x_2.h);
        int hashCode = hashCode();
        m8.d0_2.a(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        // Hash in base 16, with the coroutine name in brackets when the context has one. A hash of
        // 255 with no name starts "Request@ff(". currentBounds is invoked on every call.
        return "Request@" + hex + (name == null ? "(" : "[" + name.getName() + "](") + "currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + continuation + ")";
    }
}
