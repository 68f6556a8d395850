/*
 * Provides GetBonusRepository instances for Dagger from four Providers: a GetBonusApi, an
 * InfoblockApi, app preferences and a scheduler. get resolves the four providers and passes them
 * to newInstance, which calls the constructor. Each call therefore yields a new repository built
 * from whatever the providers currently return.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi;
import kg.o.nurtelecom.network_api.wallet.api.GetBonusApi;

import storage.prefs.AppPreferences;

public final class GetBonusRepository_Factory implements Factory<GetBonusRepository> {
  /**
   * This GetBonusApi is kg.o.nurtelecom.network_api.wallet.api.GetBonusApi, a different type from
   * the network.api GetBonusApi that AccountRepository_Factory takes.
   */
  private final Provider<GetBonusApi> getBonusApiProvider;

  private final Provider<InfoblockApi> infoblockApiProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GetBonusRepository_Factory(Provider<GetBonusApi> getBonusApiProvider, Provider<InfoblockApi> infoblockApiProvider, Provider<AppPreferences> prefProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.getBonusApiProvider = getBonusApiProvider;
    this.infoblockApiProvider = infoblockApiProvider;
    this.prefProvider = prefProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBonusRepository get() {
    return newInstance(getBonusApiProvider.get(), infoblockApiProvider.get(), prefProvider.get(), schedulerProvider.get());
  }

  public static GetBonusRepository_Factory create(Provider<GetBonusApi> getBonusApiProvider, Provider<InfoblockApi> infoblockApiProvider, Provider<AppPreferences> prefProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new GetBonusRepository_Factory(getBonusApiProvider, infoblockApiProvider, prefProvider, schedulerProvider);
  }

  /**
   * Arguments go to the constructor in the order they are received.
   */
  public static GetBonusRepository newInstance(GetBonusApi getBonusApi, InfoblockApi infoblockApi, AppPreferences pref, SchedulerProvider schedulerProvider) {
    return new GetBonusRepository(getBonusApi, infoblockApi, pref, schedulerProvider);
  }
}
