/*
 * Provides the lottery Retrofit API to the component graph.
 */
package kg.o.nurtelecom.lottery.wallet.di.provider

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.lottery.wallet.network.WalletLotteryApi
import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL
import retrofit2.Retrofit

@Module
class WalletLotteryModule {

  /**
   * Built from the Retrofit bound to the LK_URL endpoint, so the relative paths in
   * WalletLotteryApi resolve against that base; Singleton keeps one API proxy per component.
   */
  @Singleton
  @Provides
  @JvmName("provideWalletLotteryApi\$wallet_productRelease")
  internal fun provideWalletLotteryApi(@Endpoint(URL.LK_URL) retrofit: Retrofit) =
      retrofit.create(WalletLotteryApi::class.java)
}
