package z5

import coil3.network.NetworkClient
import coil3.network.okhttp.asNetworkClient
import okhttp3.OkHttpClient

/**
 * R8's merged lambda of coil-network-okhttp as PlanImages' image loader builds it (new a_2(0)): kind 0 makes the
 * network client over a new OkHttpClient that the network fetcher uses.
 */
class a_2(private val kind: Int) : () -> NetworkClient {
    override fun invoke(): NetworkClient = OkHttpClient().asNetworkClient()
}
