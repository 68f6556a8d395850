/*
 * Supplies one LkLotteryApi per component, built from the Retrofit instance qualified with the
 * LK_API endpoint.
 */
package kg.o.nurtelecom.lottery.lk.di.provider

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.lottery.lk.network.LkLotteryApi
import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL
import retrofit2.Retrofit

@Module
class LkLotteryModule {

    @Provides
    @Singleton
    @JvmName("provideLkLotteryApi\$lk_productRelease")
    internal fun provideLkLotteryApi(@Endpoint(URL.LK_API) retrofit: Retrofit): LkLotteryApi {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(LkLotteryApi::class.java)
    }



}
