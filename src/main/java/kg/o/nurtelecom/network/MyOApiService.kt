/*
 * Dagger module that turns Retrofit service interfaces into injectable singletons. Each provider
 * gets a Retrofit instance chosen by its @Endpoint qualifier and calls create on it, so the URL
 * constant on the parameter decides which base the interface's relative paths resolve against.
 * @Singleton keeps one proxy per component, so every injection point of NetworkApi, for example,
 * shares the same object. Several interfaces share one endpoint: NetworkApi, BonusApi, ServiceApi
 * and others use LK_API, while AuthApi and InAppApi use LK_WA_API.
 */
package kg.o.nurtelecom.network

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network.api.AuthApi
import kg.o.nurtelecom.network.api.BonusApi
import kg.o.nurtelecom.network.api.ChangeNumberApi
import kg.o.nurtelecom.network.api.ConfigurablePricePlanApi
import kg.o.nurtelecom.network.api.GetBonusApi
import kg.o.nurtelecom.network.api.InAppApi
import kg.o.nurtelecom.network.api.ManageNumbersApi
import kg.o.nurtelecom.network.api.MmpEventApi
import kg.o.nurtelecom.network.api.NetworkApi
import kg.o.nurtelecom.network.api.OnlineSupportApi
import kg.o.nurtelecom.network.api.QaHelperApi
import kg.o.nurtelecom.network.api.ServiceApi
import kg.o.nurtelecom.network.api.SupportApi
import kg.o.nurtelecom.network.api.TariffGroupApi
import kg.o.nurtelecom.network.api.WhereServiceApi
import kg.o.nurtelecom.network.api.YandexApi
import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL

import retrofit2.Retrofit

@Module
class MyOApiService {
	@Provides
	@Singleton
	@JvmName("provideAuthApiService\$app_productRelease")
	internal fun provideAuthApiService(@Endpoint(URL.LK_WA_API) retrofit: Retrofit): AuthApi =
			retrofit.create(AuthApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideNetworkApiService\$app_productRelease")
	internal fun provideNetworkApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): NetworkApi =
			retrofit.create(NetworkApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideBonusApiService\$app_productRelease")
	internal fun provideBonusApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): BonusApi =
		retrofit.create(BonusApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideServiceApiService\$app_productRelease")
	internal fun provideServiceApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): ServiceApi =
			retrofit.create(ServiceApi::class.java)

	/**
	 * SupportApi is the only interface bound to LK_MEDIA_API_TRUSTED, so its paths resolve against
	 * that base and not LK_API.
	 */
	@Provides
	@Singleton
	@JvmName("provideSupportApiService\$app_productRelease")
	internal fun provideSupportApiService(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): SupportApi =
			retrofit.create(SupportApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideOnlineSupportApiService\$app_productRelease")
	internal fun provideOnlineSupportApiService(retrofit: Retrofit): OnlineSupportApi =
		retrofit.create(OnlineSupportApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideTariffGroupApiService\$app_productRelease")
	internal fun provideTariffGroupApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): TariffGroupApi =
			retrofit.create(TariffGroupApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideSubNumApiService\$app_productRelease")
	internal fun provideSubNumApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): ManageNumbersApi =
			retrofit.create(ManageNumbersApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideWhereApiService\$app_productRelease")
	internal fun provideWhereApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): WhereServiceApi =
			retrofit.create(WhereServiceApi::class.java)

	/**
	 * YandexApi, QaHelperApi and MmpEventApi take the LK_URL instance, so their relative paths
	 * resolve from that base.
	 */
	@Provides
	@Singleton
	@JvmName("provideYandexApi\$app_productRelease")
	internal fun provideYandexApi(@Endpoint(URL.LK_URL) retrofit: Retrofit): YandexApi =
			retrofit.create(YandexApi::class.java)

	//Change number
	@Provides
	@Singleton
	@JvmName("provideChangeNumberApiService\$app_productRelease")
	internal fun provideChangeNumberApiService(@Endpoint(URL.MSISDN_MANAGEMENT) retrofit: Retrofit): ChangeNumberApi =
			retrofit.create(ChangeNumberApi::class.java)

	/**
	 * Shares MSISDN_MANAGEMENT with ChangeNumberApi, so changing that endpoint moves both
	 * interfaces to the new base.
	 */
	@Provides
	@Singleton
	@JvmName("provideConfigurablePricePlanApi\$app_productRelease")
	internal fun provideConfigurablePricePlanApi(@Endpoint(URL.MSISDN_MANAGEMENT) retrofit: Retrofit): ConfigurablePricePlanApi =
			retrofit.create(ConfigurablePricePlanApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideQaHelperApi\$app_productRelease")
	internal fun provideQaHelperApi(@Endpoint(URL.LK_URL) retrofit: Retrofit): QaHelperApi =
			retrofit.create(QaHelperApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideMmpEventApi\$app_productRelease")
	internal fun provideMmpEventApi(@Endpoint(URL.LK_URL) retrofit: Retrofit): MmpEventApi =
			retrofit.create(MmpEventApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideGetBonusApi\$app_productRelease")
	internal fun provideGetBonusApi(@Endpoint(URL.LK_API) retrofit: Retrofit): GetBonusApi =
			retrofit.create(GetBonusApi::class.java)

	@Provides
	@Singleton
	@JvmName("provideInAppApi\$app_productRelease")
	internal fun provideInAppApi(@Endpoint(URL.LK_WA_API) retrofit: Retrofit): InAppApi =
			retrofit.create(InAppApi::class.java)
}
