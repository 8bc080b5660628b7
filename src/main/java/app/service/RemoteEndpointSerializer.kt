/*
 * Turns an EndpointManager.RemoteEndpoint into and out of three elements: url, region_hint and
 * priority. url is written unconditionally. The other two are written only when they differ from
 * "global" and 1, or when output.h(descriptor) is true. Reading collects whatever arrives plus a
 * bitmask and hands both to the RemoteEndpoint constructor.
 */
package app.service

internal object RemoteEndpointSerializer : uc.z_2<EndpointManager.RemoteEndpoint> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        uc.s0("com.evvetec.app.service.EndpointManager.RemoteEndpoint", this, 3).apply {
            k("url", false)
            k("region_hint", true)
            k("priority", true)
        }

    override fun a(encoder: tc.d_2, value: EndpointManager.RemoteEndpoint) {
        val output: tc.b_2 = encoder.b(descriptor)
        val url = value.url
        val priority = value.priority
        val regionHint = value.regionHint
        output.y(descriptor, 0, url)
        if (output.h(descriptor) || regionHint != "global") {
            output.y(descriptor, 1, regionHint)
        }
        if (output.h(descriptor) || priority != 1) {
            // D takes the index first and the descriptor last, unlike y.
            output.D(2, priority, descriptor)
        }
        output.a(descriptor)
    }

    override fun b(): Array<qc.a_2<*>> {
        // The third entry, uc.f0_2.a, pairs with the Int priority, which is read through k and
        // written through D.
        return arrayOf<qc.a_2<*>>(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, uc.f0_2.a)
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun e(decoder: tc.c_2): EndpointManager.RemoteEndpoint? {
        val input: tc.a_2 = decoder.b(descriptor)
        // Bit n is set once element n has been read
        var bitMask = 0
        var continueLoop = true
        var discriminator: Int
        var url: String? = null
        // priority starts at 0, not 1, so the constructor depends on the bitmask to know whether a
        // 0 came from input; input with only url and priority gives bitMask 1 or 4 = 5.
        var priority = 0
        var regionHint: String? = null
        while (continueLoop) {
            discriminator = input.m(descriptor)
            when (discriminator) {
                -1 -> continueLoop = false
                0 -> {
                    url = input.t(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    regionHint = input.t(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    priority = input.k(descriptor, 2)
                    bitMask = bitMask or 4
                }

                else -> {
                    oc.a_2.d(discriminator)
                    return null
                }
            }
        }
        input.a(descriptor)
        // The arguments here are bitMask, priority, url, regionHint, which is not the element
        // order.
        return EndpointManager.RemoteEndpoint(bitMask, priority, url, regionHint)
    }

}
